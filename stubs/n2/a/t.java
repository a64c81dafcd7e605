// Stands in for kotlinx.coroutines' ContinuationInterceptor key holder: a_3 = ContinuationInterceptor.Key.
package n2.a;

public final class t {
    public static final kotlin.coroutines.CoroutineContext.Key<?> a_3 = kotlin.coroutines.ContinuationInterceptor.Key;

    private t() {
    }
}
