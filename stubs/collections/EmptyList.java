// Stand-in for Kotlin's kotlin.collections.EmptyList object (the shared read-only empty list).
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyList {
    /** Kotlin's shared empty list (emptyList()). */
    @SuppressWarnings("rawtypes")
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyList() {
    }
}
