/*
 * Immutable pair of an integer position and a non-null picture key, with value equality over both;
 * the default mode of SortKeyComparator orders these by position.
 */
package app.bridge;

import kotlin.jvm.internal.Intrinsics;

public final class MilestonePoint {

    public final int position;

    public final String picKey;

    public MilestonePoint(int position, String picKey) {
        // A null key is rejected here, which lets hashCode call picKey.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(picKey, "picKey");
        this.position = position;
        this.picKey = picKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MilestonePoint)) {
            return false;
        }
        MilestonePoint milestonePoint = (MilestonePoint) obj;
        return this.position == milestonePoint.position && Intrinsics.areEqual(this.picKey, milestonePoint.picKey);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * position + picKey.hashCode(); position 3 gives 93 plus the key's hash.
        return this.picKey.hashCode() + (Integer.hashCode(this.position) * 31);
    }

    @Override
    public final String toString() {
        return "MilestonePoint(position=" + this.position + ", picKey=" + this.picKey + ")";
    }
}
