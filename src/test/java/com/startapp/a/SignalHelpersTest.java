package com.startapp.a;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SignalHelpersTest {
    @Test
    public void blendedScoreStartsAtZeroAndSettlesNearSixTenths() {
        c_2 score = new c_2();
        // Before any input, a() reads exactly 0.
        assertEquals(0.0, score.a(), 0.0);
        for (int i = 0; i < 20000; i++) {
            // After 20000 calls of a(1000, 1000), the test expects a() within 0.001 of 0.6.
            score.a(1000.0, 1000.0);
        }
        assertEquals(0.6, score.a(), 0.001);
    }

    private static e_2 fedSine(double threshold) {
        // The third argument is a b_2 lambda that always returns 0.0.
        e_2 counter = new e_2(2.0, threshold, () -> 0.0);
        // A 1 Hz sine of height 1 against a flat 0, sampled at 100 Hz for 5 s.
        for (int i = 0; i <= 500; i++) {
            // Step i is at i × 10,000,000, and sin(2πi/100) repeats every 100 steps, so 501
            // samples cover five full periods.
            counter.a(i * 10_000_000L, Math.sin(2 * Math.PI * i / 100.0));
        }
        return counter;
    }

    @Test
    public void crossingCounterCountsDownwardCrossingsAfterHighPeaks() {
        e_2 counter = fedSine(0.5);
        assertEquals(1.0, counter.a(), 0.1);
        assertEquals(1.0, counter.b(), 1e-9);

        // With a threshold of 1.5, above the sine's peak of 1, both readings stay exactly 0.
        e_2 quiet = fedSine(1.5);
        assertEquals(0.0, quiet.a(), 0.0);
        assertEquals(0.0, quiet.b(), 0.0);
    }
}
