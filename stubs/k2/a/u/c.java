// Stands in for several Kotlin top-level functions that the shrinker merged under one short name:
// BuildersKt.launch$default, MapsKt.mapOf / mapCapacity, CollectionsKt.listOf,
// ComparisonsKt.compareValues and CloseableKt.closeFinally.
package k2.a.u;

import java.io.Closeable;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class c {
    private c() {
    }

    /**
     * launch$default(scope, context, start, block, mask, marker): bit 1 of mask = context omitted,
     * bit 2 = start omitted. The block is a suspend function; see b(Object) for the forms accepted.
     */
    public static Job a(CoroutineScope scope, CoroutineContext context, Object start, Object block, int mask, Object marker) {
        if ((mask & 1) != 0 || context == null) {
            context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }
        kotlinx.coroutines.CoroutineStart coroutineStart = kotlinx.coroutines.CoroutineStart.DEFAULT;
        if ((mask & 2) == 0 && start instanceof kotlinx.coroutines.CoroutineStart) {
            coroutineStart = (kotlinx.coroutines.CoroutineStart) start;
        }
        return kotlinx.coroutines.BuildersKt.launch(scope, context, coroutineStart, b(block));
    }

    /**
     * The block of a coroutine as kotlin's `suspend CoroutineScope.() -> T`. Accepted: a Function2
     * (scope, continuation), a Function1 (continuation) such as a `suspend () -> T`, and, run
     * without suspending, a Function0 or a Runnable.
     */
    @SuppressWarnings("unchecked")
    public static <T> Function2<CoroutineScope, Continuation<? super T>, Object> b(final Object block) {
        if (block instanceof Function2) {
            return (Function2<CoroutineScope, Continuation<? super T>, Object>) block;
        }
        if (block instanceof Function1) {
            return (scope, continuation) -> ((Function1<Object, Object>) block).invoke(continuation);
        }
        if (block instanceof Function0) {
            return (scope, continuation) -> ((Function0<Object>) block).invoke();
        }
        if (block instanceof Runnable) {
            return (scope, continuation) -> {
                ((Runnable) block).run();
                return kotlin.Unit.INSTANCE;
            };
        }
        throw new IllegalArgumentException("Not a coroutine block: " + block);
    }

    /** mapOf(pairs): an insertion-ordered map of first to second. */
    public static <K, V> Map<K, V> a(m2.g<? extends K, ? extends V>[] pairs) {
        Map<K, V> map = new java.util.LinkedHashMap<>(c(pairs.length));
        for (m2.g<? extends K, ? extends V> pair : pairs) {
            map.put(pair.a_3, pair.b);
        }
        return map;
    }

    /** TypeIntrinsics.asMutableList(list): the list itself, as a List (HomeLoader.tagFiles and
     *  PlayListFragment.assignFileVariants hand back the list they tagged). */
    @SuppressWarnings("unchecked")
    public static <T> List<T> a(Object list) {
        return (List<T>) list;
    }

    /** listOf(element) for a String. */
    public static List<String> d(String element) {
        return java.util.Collections.singletonList(element);
    }

    /** compareValues: nulls first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int a(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    /** closeFinally: closes the resource; a failure while closing is added to the pending cause. */
    public static void a(Closeable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            try {
                resource.close();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    /** mapCapacity: the HashMap capacity that holds the given number of entries without rehashing. */
    public static int c(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
