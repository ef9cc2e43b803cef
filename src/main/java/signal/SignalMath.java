/*
 * Static helpers for a logistic curve with midpoint mid and steepness k.
 */
package signal;

/**
 * The logistic curve 1 / (1 + exp(-k * (x - mid))) that the signal helpers blend.
 */
public final class SignalMath {
    private SignalMath() {
    }

    /** The curve's value at x0, the rest point that normalize subtracts. */
    public static double coefficient(double x0, double mid, double k) {
        return 1.0 / (1.0 + Math.exp(-k * (x0 - mid)));
    }

    /** The curve at x rescaled so that the rest value c0 gives 0 and the top gives 1. */
    public static double normalize(double x, double mid, double k, double c0) {
        // Example: with mid 0 and k 1, c0 = coefficient(0, 0, 1) = 0.5. Then x = 0 gives 0, large
        // x approaches 1, and negative x drops below 0. A c0 of 1 divides by zero.
        return (1.0 / (1.0 + Math.exp(-k * (x - mid))) - c0) / (1.0 - c0);
    }
}
