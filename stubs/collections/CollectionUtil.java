// Stand-in for Kotlin's kotlin.collections.CollectionsKt extension functions the callers use; hands on to it.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static <T> List<T> toList(Iterable<? extends T> values) {
        return CollectionsKt.toList(values);
    }

    /** The values sorted in natural order, each value once. */
    public static <T extends Comparable<? super T>> List<T> normalized(Iterable<? extends T> values) {
        return CollectionsKt.sorted(CollectionsKt.distinct(values));
    }

    /** Throws NoSuchElementException on an empty list. */
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** Throws NoSuchElementException on an empty list. */
    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** The first n items (all of them when there are fewer); n must not be negative. */
    public static <T> List<T> take(int n, List<? extends T> list) {
        return CollectionsKt.take(list, n);
    }

    /** The item at index, or null when index is out of range. */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
