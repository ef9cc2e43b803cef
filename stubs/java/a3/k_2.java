// Stand-in for Glide's DownsampleStrategy (a fit-center, b center-inside, c center-outside).
package a3;

public class k_2 {
    /**
     * Bare constants: unlike Glide's strategies, they compute no scale factor.
     */
    public static final k_2 a = new k_2();
    public static final k_2 b = new k_2();
    public static final k_2 c = new k_2();
}
