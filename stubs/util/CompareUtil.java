// Stand-in for Kotlin helpers: buildList's builder (createWeekList / asReadOnly), listOf(element), compareValues.
package util;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import listbuilder.WeekList;

public final class CompareUtil {
    private CompareUtil() {
    }

    /** A new, empty, writable list to fill by add. */
    public static <E> WeekList<E> createWeekList() {
        return new WeekList<>();
    }

    /** Makes the built list read-only and returns it (the same items; later changes throw). */
    public static <E> WeekList<E> asReadOnly(WeekList<E> list) {
        return list.makeReadOnly();
    }

    /** A read-only list of the one item. */
    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    /** Natural order with null before any value. */
    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
