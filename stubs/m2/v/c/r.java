// Stands in for kotlin.jvm.internal.Ref.IntRef (final in Kotlin): a mutable int holder, a = element.
package m2.v.c;

public final class r implements java.io.Serializable {
    public int a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
