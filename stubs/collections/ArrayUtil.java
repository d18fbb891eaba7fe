// Stand-in for Kotlin's mutableListOf(vararg) helper (kotlin.collections.CollectionsKt.arrayListOf).
package collections;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ArrayUtil {
    private ArrayUtil() {
    }

    /** A new, mutable ArrayList holding the array's items in order. */
    public static <T> ArrayList<T> asMutableList(T[] items) {
        return CollectionsKt.arrayListOf(items);
    }
}
