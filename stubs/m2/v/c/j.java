// Stands in for kotlin.jvm.internal.Lambda under its shortened name.
package m2.v.c;

public abstract class j<R> extends kotlin.jvm.internal.Lambda<R> {
    public j(int arity) {
        super(arity);
    }
}
