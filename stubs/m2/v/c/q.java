// Stands in for kotlin.jvm.internal.Ref.LongRef (final in Kotlin): a mutable long holder, a = element.
package m2.v.c;

public final class q implements java.io.Serializable {
    public long a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
