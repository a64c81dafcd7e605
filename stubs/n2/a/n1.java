// Stands in for kotlinx.coroutines.JobSupportKt: b(state) = unboxState.
package n2.a;

public final class n1 {
    private n1() {
    }

    /** The state of a finished n2.a.c is the result itself (or an n2.a.p), so it is returned as is. */
    public static Object b(Object state) {
        return state;
    }
}
