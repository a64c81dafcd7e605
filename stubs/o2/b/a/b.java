// Stands in for the fragment-stack library's settings (Fragmentation): c = the installed instance.
package o2.b.a;

public final class b {
    /** The settings in force, set by the app at start. */
    public static volatile b c;
    public final int stackViewMode;

    public b(a builder) {
        this.stackViewMode = builder.b;
    }
}
