/*
 * Holds two Comparable keys in public final fields that the constructor sets once; either key may
 * be null.
 */
package app.bridge;

/**
 * A course row's two sort keys, read by SelectorFunction.
 */
public final class CourseEntry {
    public final Comparable primarySortKey;
    public final Comparable secondarySortKey;

    public CourseEntry(Comparable primarySortKey, Comparable secondarySortKey) {
        this.primarySortKey = primarySortKey;
        this.secondarySortKey = secondarySortKey;
    }
}
