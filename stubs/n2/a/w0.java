// Stands in for kotlinx.coroutines.GlobalScope under its shortened name: a = INSTANCE, a scope with no job.
package n2.a;

public final class w0 implements kotlinx.coroutines.CoroutineScope {
    public static final w0 a = new w0();

    private w0() {
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return kotlinx.coroutines.GlobalScope.INSTANCE.getCoroutineContext();
    }
}
