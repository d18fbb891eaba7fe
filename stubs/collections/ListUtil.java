// Stand-in for Kotlin's MutableList.removeFirst() (kotlin.collections.CollectionsKt.removeFirst).
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtil {
    private ListUtil() {
    }

    /** Removes and returns the first item; throws NoSuchElementException on an empty list. */
    public static <T> T removeFirst(List<T> list) {
        return CollectionsKt.removeFirst(list);
    }
}
