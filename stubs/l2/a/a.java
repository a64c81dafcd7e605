// Stands in for javax.inject.Provider under its short name l2.a.a: get() gives an instance.
package l2.a;

public interface a<T> {
    T get();
}
