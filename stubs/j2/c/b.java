// Stands in for dagger.internal.Factory under its short name j2.c.b: a Provider that builds a new instance per get().
package j2.c;

public interface b<T> extends l2.a.a<T> {
}
