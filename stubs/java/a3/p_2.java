// Stand-in for Glide's FitCenter transformation; the ImageView's scale type does the fitting.
package a3;

public class p_2 {
}
