// Stands in for kotlin.Lazy under its shortened name; h2.q.a.a(Function0) builds one over kotlin's lazy().
package m2;

public interface c<T> extends kotlin.Lazy<T> {
}
