// Stand-in for Glide's CenterCrop transformation; the ImageView's scale type does the fitting.
package a3;

public class h_2 {
}
