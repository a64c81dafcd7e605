// Stands in for kotlin.jvm.functions.Function1 under its shortened name: a(p) is invoke(p).
package m2.v.b;

public interface b<P, R> extends kotlin.jvm.functions.Function1<P, R> {
    R a(P p);

    @Override
    default R invoke(P p) {
        return a(p);
    }
}
