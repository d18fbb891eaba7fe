package app.bridge;

import util.CompareUtil;
import pair.LongPair;

import java.util.Comparator;

/**
 * Raw comparator whose mode picks the element type: 0 is LongPair by first, 1 and 2 are NativeCourse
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
                return CompareUtil.compareValues((Long) ((LongPair) left).first, (Long) ((LongPair) right).first);
            case 1:
                return CompareUtil.compareValues(((NativeCourse) left).startSection, ((NativeCourse) right).startSection);
            case 2:
                return CompareUtil.compareValues(((NativeCourse) left).startSection, ((NativeCourse) right).startSection);
            default:
                return CompareUtil.compareValues(((MilestonePoint) left).position, ((MilestonePoint) right).position);
        }
    }
}
