// Stands in for kotlin.coroutines.Continuation under its shortened name.
package m2.s;

public interface d<T> extends kotlin.coroutines.Continuation<T> {
}
