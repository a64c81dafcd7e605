// Stands in for kotlin.Unit under its shortened name: a is the real Unit.INSTANCE.
package m2;

public final class p {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private p() {
    }
}
