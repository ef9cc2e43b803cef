package com.startapp.a;

/**
 * a() returns i, a slowly blended score that starts at 0.
 */
public final class c_2 implements b_2 {
    private static final double a = signal.SignalMath.coefficient(0.0, 8.0, 2.0);
    private static final double b = signal.SignalMath.coefficient(0.0, 0.2, 20.0);
    private static final double c = signal.SignalMath.coefficient(0.0, 0.2, 6.0);
    private static final double d = signal.SignalMath.coefficient(0.0, 0.4, 5.0);
    private double e;
    private double f;
    private double g;
    private double h;
    private double i;

    @Override
    public final double a() {
        return i;
    }

    public final void a(final double x, final double y) {
        // exponential smoothing of both inputs
        e = x * 0.050000000000000044 + e * 0.95;
        f = y * 0.050000000000000044 + f * 0.95;

        // g and h are only ever fed 0.0, so starting from 0 they stay 0.
        g = Math.abs(0.0) * 0.0050000000000000044 + g * 0.995;
        h = Math.abs(0.0) * 0.0050000000000000044 + h * 0.995;

        // weighted sum of the normalized signals, slowly blended into the output
        final double weightedE = signal.SignalMath.normalize(e, 8.0, 2.0, a) * 2000.0 / 5000.0;
        final double weightedF = signal.SignalMath.normalize(f, 0.2, 20.0, b) * 1000.0 / 5000.0 + weightedE;
        final double weightedG = signal.SignalMath.normalize(g, 0.2, 6.0, c) * 1000.0 / 5000.0 + weightedF;
        // 0.0004999999999999449 is 1 − 0.9995, so i averages over roughly 2000 calls.
        i = (signal.SignalMath.normalize(h, 0.4, 5.0, d) * 1000.0 / 5000.0 + weightedG) * 0.0004999999999999449 + i * 0.9995;
    }
}
