/*
 * Immutable value object describing a during-class progress snapshot: integer progress units and
 * percent, several display strings, a list of break-point units and a per-second update flag.
 * equals, hashCode and toString cover every instance field, and the last two also include the
 * shared constant, so two snapshots built from the same inputs compare equal and hash alike.
 */
package app.bridge;

import hash.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import support.PrimeHashUtil;

import java.util.List;

public final class DuringClassProgress {
    /**
     * Static, so equals never looks at it, while hashCode still seeds from it (1000 * 31 = 31000)
     * and toString prints it as if it were a field.
     */
    static final int progressMax = 1000;

    public final int progressUnits;

    public final int progressPercent;

    public final String nextMilestoneDisplayText;

    public final String finalDismissDisplayText;

    public final String compactDisplayText;

    public final String criticalTimeText;

    public final List<Integer> breakPointUnits;

    public final boolean updatesEverySecond;

    public DuringClassProgress(int progressUnits, int progressPercent, String nextMilestoneDisplayText, String finalDismissDisplayText, String compactDisplayText, String criticalTimeText, List<Integer> breakPointUnits, boolean updatesEverySecond) {
        // Only criticalTimeText is checked, yet equals calls methods directly on
        // finalDismissDisplayText, compactDisplayText and breakPointUnits, so callers must pass
        // those non-null too.
        Intrinsics.checkNotNullParameter(criticalTimeText, "criticalTimeText");
        this.progressUnits = progressUnits;
        this.progressPercent = progressPercent;
        this.nextMilestoneDisplayText = nextMilestoneDisplayText;
        this.finalDismissDisplayText = finalDismissDisplayText;
        this.compactDisplayText = compactDisplayText;
        this.criticalTimeText = criticalTimeText;
        this.breakPointUnits = breakPointUnits;
        this.updatesEverySecond = updatesEverySecond;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true; otherwise comparison stops at the first differing
        // field, and nextMilestoneDisplayText and criticalTimeText are compared null-safely.
        if (this != obj) {
            return (obj instanceof DuringClassProgress) && this.progressUnits == ((DuringClassProgress) obj).progressUnits && this.progressPercent == ((DuringClassProgress) obj).progressPercent && Intrinsics.areEqual(this.nextMilestoneDisplayText, ((DuringClassProgress) obj).nextMilestoneDisplayText) && this.finalDismissDisplayText.equals(((DuringClassProgress) obj).finalDismissDisplayText) && this.compactDisplayText.equals(((DuringClassProgress) obj).compactDisplayText) && Intrinsics.areEqual(this.criticalTimeText, ((DuringClassProgress) obj).criticalTimeText) && this.breakPointUnits.equals(((DuringClassProgress) obj).breakPointUnits) && this.updatesEverySecond == ((DuringClassProgress) obj).updatesEverySecond;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = PrimeHashUtil.mixInt(this.progressPercent, PrimeHashUtil.mixInt(this.progressUnits, Integer.hashCode(progressMax) * 31, 31), 31);
        String milestoneText = this.nextMilestoneDisplayText;
        // A null nextMilestoneDisplayText contributes 0, consistent with equals treating two nulls
        // as equal.
        result = (result + (milestoneText == null ? 0 : milestoneText.hashCode())) * 31;
        result = HashUtil.mixHash(this.criticalTimeText, HashUtil.mixHash(this.compactDisplayText, HashUtil.mixHash(this.finalDismissDisplayText, result, 31), 31), 31);
        result = (this.breakPointUnits.hashCode() + result) * 31;
        // The flag is added last without a further multiply; Boolean.hashCode gives 1231 for true
        // and 1237 for false.
        return Boolean.hashCode(this.updatesEverySecond) + result;
    }

    @Override
    public final String toString() {
        return "DuringClassProgress(progressMax=" + progressMax + ", progressUnits=" + this.progressUnits + ", progressPercent=" + this.progressPercent + ", nextMilestoneDisplayText=" + this.nextMilestoneDisplayText + ", finalDismissDisplayText=" + this.finalDismissDisplayText + ", compactDisplayText=" + this.compactDisplayText + ", criticalTimeText=" + this.criticalTimeText + ", breakPointUnits=" + this.breakPointUnits + ", updatesEverySecond=" + this.updatesEverySecond + ")";
    }
}
