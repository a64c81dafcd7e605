// Stands in for kotlin.jvm.internal.Intrinsics (null checks) and kotlin.LazyKt.lazy under their shortened names.
package h2.q;

public final class a {
    private a() {
    }

    /** A non-null parameter was given null: throws NullPointerException naming the parameter. */
    public static void a(String paramName) {
        throw sanitized(new NullPointerException("Parameter specified as non-null is null: parameter " + paramName));
    }

    /** checkNotNullExpressionValue: throws NullPointerException when a platform expression gave null. */
    public static void a(Object value, String expression) {
        if (value == null) {
            throw sanitized(new NullPointerException(expression + " must not be null"));
        }
    }

    /** lazy(initializer): synchronized, computed once on first getValue(). */
    public static <T> m2.c<T> a(kotlin.jvm.functions.Function0<? extends T> initializer) {
        final kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(initializer);
        return new m2.c<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }

    /** Drops this class's own frame so the trace starts at the caller. */
    private static <T extends Throwable> T sanitized(T error) {
        StackTraceElement[] trace = error.getStackTrace();
        int skip = 0;
        while (skip < trace.length && a.class.getName().equals(trace[skip].getClassName())) {
            skip++;
        }
        error.setStackTrace(java.util.Arrays.copyOfRange(trace, skip, trace.length));
        return error;
    }
}
