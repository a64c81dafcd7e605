// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl: b(result) is invokeSuspend(result).
package m2.s.m.a;

public abstract class c extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @SuppressWarnings("unchecked")
    public c(kotlin.coroutines.Continuation<?> completion) {
        super((kotlin.coroutines.Continuation<Object>) completion);
    }

    public abstract Object b(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return b(result);
    }
}
