// Stands in for RxJava's io.reactivex.functions.Function under its shortened name: a(t) = apply(t).
package k2.a.w;

public interface c<T, R> {
    R a(T t) throws Exception;
}
