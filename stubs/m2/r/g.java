// Stands in for kotlin.collections.ArraysKt / CollectionsKt helpers under their shortened names.
package m2.r;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class g {
    private g() {
    }

    /** sortWith: sorts the array in place (stable) when it has more than one element. */
    public static <T> void a(T[] array, Comparator<? super T> comparator) {
        if (array.length > 1) {
            Arrays.sort(array, comparator);
        }
    }

    /** arrayListOf(elements): a new mutable list holding the elements. */
    @SafeVarargs
    public static <T> ArrayList<T> a(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    /** asList: a list view over the array. */
    public static <T> List<T> b(T[] array) {
        return Arrays.asList(array);
    }
}
