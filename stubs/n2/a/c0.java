// Stands in for kotlinx.coroutines.CoroutineStart under its shortened name.
package n2.a;

public enum c0 {
    DEFAULT(kotlinx.coroutines.CoroutineStart.DEFAULT);

    public final kotlinx.coroutines.CoroutineStart start;

    c0(kotlinx.coroutines.CoroutineStart start) {
        this.start = start;
    }
}
