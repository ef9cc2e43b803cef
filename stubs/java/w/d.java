// Stand-in for the shrunk precondition helper: b(value, message) refuses an empty string.
package w;

public final class d {
    public static String b(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }
}
