// Stand-in for Glide's CenterInside transformation; the ImageView's scale type does the fitting.
package a3;

public class i_2 {
}
