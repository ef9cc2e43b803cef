// Stand-in for Glide's BaseRequestOptions (shrunk: a the set flags, n transformations allowed, y transformation required).
package j3;

import a3.k_2;

public class a_2 implements Cloneable {
    public int a;
    public boolean n = true;
    public boolean y;

    public static boolean f(int flags, int flag) {
        return (flags & flag) != 0;
    }

    /** Drops the placeholder (no placeholder is drawn here). */
    public a_2 i() {
        return this;
    }

    /** Drops the error drawable (none is drawn here). */
    public a_2 e() {
        return this;
    }

    /** Marks the options transformed; the ImageView's scale type does the fitting here. */
    public a_2 g(k_2 strategy, Object transformation) {
        a |= 2048;
        return this;
    }
}
