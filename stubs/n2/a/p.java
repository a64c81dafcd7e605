// Stands in for kotlinx.coroutines.CompletedExceptionally: the final state of a failed coroutine, a_3 = cause.
package n2.a;

public class p {
    public final Throwable a_3;

    public p(Throwable cause) {
        this.a_3 = cause;
    }

    @Override
    public String toString() {
        return "CompletedExceptionally[" + a_3 + "]";
    }
}
