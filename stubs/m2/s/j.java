// Stands in for kotlin.coroutines.CoroutineContext under its shortened name: holds the real context.
package m2.s;

public final class j {
    public final kotlin.coroutines.CoroutineContext context;

    public j(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }
}
