// Stands in for kotlin.jvm.internal.Ref.ObjectRef (final in Kotlin): a mutable holder, a = element.
package m2.v.c;

public final class t<T> implements java.io.Serializable {
    public T a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
