package com.startapp.a;

/**
 * a() returns a slowly blended score that starts at 0.
 */
public final class c_2 implements b_2 {
    private static final double X_REST = signal.SignalMath.coefficient(0.0, 8.0, 2.0);
    private static final double Y_REST = signal.SignalMath.coefficient(0.0, 0.2, 20.0);
    private static final double THIRD_REST = signal.SignalMath.coefficient(0.0, 0.2, 6.0);
    private static final double FOURTH_REST = signal.SignalMath.coefficient(0.0, 0.4, 5.0);
    private double xAverage;
    private double yAverage;
    private double thirdAverage;
    private double fourthAverage;
    private double score;

    @Override
    public final double a() {
        return score;
    }

    public final void a(final double x, final double y) {
        // exponential smoothing of both inputs
        xAverage = x * 0.050000000000000044 + xAverage * 0.95;
        yAverage = y * 0.050000000000000044 + yAverage * 0.95;

        // The third and fourth averages are only ever fed 0.0, so starting from 0 they stay 0.
        thirdAverage = Math.abs(0.0) * 0.0050000000000000044 + thirdAverage * 0.995;
        fourthAverage = Math.abs(0.0) * 0.0050000000000000044 + fourthAverage * 0.995;

        // weighted sum of the normalized signals, slowly blended into the output
        final double weightedX = signal.SignalMath.normalize(xAverage, 8.0, 2.0, X_REST) * 2000.0 / 5000.0;
        final double weightedY = signal.SignalMath.normalize(yAverage, 0.2, 20.0, Y_REST) * 1000.0 / 5000.0 + weightedX;
        final double weightedThird = signal.SignalMath.normalize(thirdAverage, 0.2, 6.0, THIRD_REST) * 1000.0 / 5000.0 + weightedY;
        // 0.0004999999999999449 is 1 − 0.9995, so the score averages over roughly 2000 calls.
        score = (signal.SignalMath.normalize(fourthAverage, 0.4, 5.0, FOURTH_REST) * 1000.0 / 5000.0 + weightedThird) * 0.0004999999999999449 + score * 0.9995;
    }
}
