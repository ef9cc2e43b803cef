/*
 * Scans samples for events over a sliding time window. A local maximum of the last three samples
 * standing more than the threshold above the source's output counts as a peak, and the next
 * downward crossing of that output records an event. Window nodes form a linked list fed from a
 * recycling pool; a() gives events per second and b() the mean peak height.
 */
package com.startapp.a;

public final class e_2 {
    private final long b;
    private final double c;
    private final com.startapp.a.b_2 d;
    private final b_2 a = new b_2();
    private int o;
    private a_2 m;
    private a_2 n;
    private double e;
    private double f;
    private double g;
    private long i;
    private long h;
    private long k;
    private double j;
    private long l;
    private double r;
    private double q;
    private double p;

    /**
     * The nested b_2 hides the package's b_2, so the source type needs its full name.
     */
    public e_2(final double windowSeconds, final double threshold, final com.startapp.a.b_2 source) {
        b = (long) (windowSeconds * 1.0E9);
        this.c = threshold;
        this.d = source;
    }

    public final double a() {
        return p;
    }

    public final double b() {
        return q;
    }

    public final void a(final long time, final double value) {
        e = f;
        f = g;
        g = value;
        h = i;
        i = time;

        // drop nodes that fell out of the time window
        final long windowStart = time - b;
        // The head goes only while its successor also precedes the window, so the newest node
        // before the window start stays.
        while (true) {
            final a_2 oldest = m;
            if (oldest == null || oldest.b >= windowStart) {
                break;
            }
            final a_2 next = oldest.a;
            if (next == null || next.b >= windowStart) {
                break;
            }
            m = next;
            o -= oldest.d;
            r -= oldest.e;
            a.a(oldest);
        }

        final a_2 node = a.a();
        node.b = i;
        // Stores the last event time before this sample, so the head's c marks where the rate
        // interval begins.
        node.c = l;

        final double output = d.a();
        // local maximum of the samples rising above the output by more than the threshold
        if (e < f && f > g) {
            final double height = f - output;
            if (height > c) {
                j = height;
                k = h;
            }
        }

        // samples crossed the output downwards after a new peak
        if (f > output && output > g && k > l) {
            l = i;
            node.d = 1;
            node.e = j;
        }

        o += node.d;
        r += node.e;

        if (n != null) {
            n.a = node;
        }
        n = node;
        if (m == null) {
            m = node;
        }

        // Example: 3 events and 1.5e9 between the head's c and the newest event give p = 3 / 1.5 =
        // 2; otherwise p keeps its value.
        final long span = l - m.c;
        if (span > 0L) {
            p = o / (span / 1.0E9);
        }

        if (o > 0) {
            q = r / o;
        } else {
            q = 0.0;
        }
    }

    // pool of recycled nodes
    public static final class b_2 {
        private a_2 a;

        /**
         * Pops and clears a spare node, or allocates one when the pool is empty.
         */
        public final a_2 a() {
            a_2 head = this.a;
            if (head == null) {
                head = new a_2();
            } else {
                this.a = head.a;
                head.a = null;
                head.b = 0L;
                head.c = 0L;
                head.d = 0;
                head.e = 0.0;
            }
            return head;
        }

        public final void a(final a_2 node) {
            node.a = this.a;
            this.a = node;
        }
    }

    public static final class a_2 {
        public a_2 a;
        public long b;
        public long c;
        public int d;
        public double e;
    }
}
