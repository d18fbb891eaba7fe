package app.bridge;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Raw comparator whose mode picks the element type: 0 is Pair by first, 1 and 2 are NativeCourse
 * by startSection, and any other value is MilestonePoint by position. A mismatched element throws
 * ClassCastException.
 */
public final class SortKeyComparator implements Comparator {
    public final int mode;

    public SortKeyComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.mode) {
            case 0:
                return ComparisonsKt.compareValues((Long) ((Pair) left).getFirst(), (Long) ((Pair) right).getFirst());
            case 1:
                return ComparisonsKt.compareValues(((NativeCourse) left).startSection, ((NativeCourse) right).startSection);
            case 2:
                return ComparisonsKt.compareValues(((NativeCourse) left).startSection, ((NativeCourse) right).startSection);
            default:
                return ComparisonsKt.compareValues(((MilestonePoint) left).position, ((MilestonePoint) right).position);
        }
    }
}
