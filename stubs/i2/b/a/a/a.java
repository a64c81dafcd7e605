// Stands in for the shrinker's outlined StringBuilder helpers under the short name i2.b.a.a.a.
package i2.b.a.a;

public final class a {
    /** new StringBuilder(start). */
    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }

    /** Appends value then end, and returns the whole text. */
    public static String a(Object value, StringBuilder builder, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
