// Stands in for kotlin.jvm.internal.Ref.BooleanRef (final in Kotlin): a mutable boolean holder, a = element.
package m2.v.c;

public final class p implements java.io.Serializable {
    public boolean a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
