/*
 * Immutable value that holds a current course, an optional next course, a stage string, three
 * millisecond timestamps, and progress breakpoints with their label and time-text lists. It is
 * compared, hashed and printed by content across every field.
 */
package app.bridge;

import java.util.ArrayList;
import java.util.Arrays;

import hashing.StringHashes;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduledSelection {
    public final TodayWidgetCourseInfo currentCourse;
    public final TodayWidgetCourseInfo nextCourse;
    public final String stage;
    public final long triggerAtMillis;
    public final long startAtMillis;
    public final long endAtMillis;
    /**
     * The constructor stores the array reference as given, so later writes to that array change
     * this object's equals and hashCode results.
     */
    public final long[] progressBreakOffsetsMillis;
    public final ArrayList progressMilestoneLabels;
    public final ArrayList progressMilestoneTimeTexts;

    public ScheduledSelection(TodayWidgetCourseInfo currentCourse, TodayWidgetCourseInfo nextCourse, String stage, long triggerAtMillis,
            long startAtMillis, long endAtMillis, long[] progressBreakOffsetsMillis, ArrayList progressMilestoneLabels,
            ArrayList progressMilestoneTimeTexts) {
        this.currentCourse = currentCourse;
        this.nextCourse = nextCourse;
        this.stage = stage;
        this.triggerAtMillis = triggerAtMillis;
        this.startAtMillis = startAtMillis;
        this.endAtMillis = endAtMillis;
        this.progressBreakOffsetsMillis = progressBreakOffsetsMillis;
        this.progressMilestoneLabels = progressMilestoneLabels;
        this.progressMilestoneTimeTexts = progressMilestoneTimeTexts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduledSelection)) {
            return false;
        }
        ScheduledSelection scheduledSelection = (ScheduledSelection) obj;
        // currentCourse, stage and both lists are called with equals on this side, so they must be
        // non-null; only nextCourse may be null. Arrays.equals compares the offsets element by
        // element, so two separate arrays holding the same values match.
        return this.currentCourse.equals(scheduledSelection.currentCourse) && Intrinsics.areEqual(this.nextCourse, scheduledSelection.nextCourse) && this.stage.equals(scheduledSelection.stage) && this.triggerAtMillis == scheduledSelection.triggerAtMillis && this.startAtMillis == scheduledSelection.startAtMillis && this.endAtMillis == scheduledSelection.endAtMillis && Arrays.equals(this.progressBreakOffsetsMillis, scheduledSelection.progressBreakOffsetsMillis) && this.progressMilestoneLabels.equals(scheduledSelection.progressMilestoneLabels) && this.progressMilestoneTimeTexts.equals(scheduledSelection.progressMilestoneTimeTexts);
    }

    @Override
    public final int hashCode() {
        // Uses the same fields in the same order as equals, so equal objects hash alike. Each step
        // adds a field's hash to the running total and multiplies by 31, and a null nextCourse
        // adds 0.
        int hashCode = this.currentCourse.hashCode() * 31;
        TodayWidgetCourseInfo courseSnapshot = this.nextCourse;
        int withNextCourse = (hashCode + (courseSnapshot == null ? 0 : courseSnapshot.hashCode())) * 31;
        int withStage = StringHashes.combineString(this.stage, withNextCourse, 31);
        // Long.hashCode XORs the high and low 32 bits, so a value below 2^32, such as 5,
        // contributes just 5.
        int withTrigger = (Long.hashCode(this.triggerAtMillis) + withStage) * 31;
        int withStart = (Long.hashCode(this.startAtMillis) + withTrigger) * 31;
        int withEnd = (Long.hashCode(this.endAtMillis) + withStart) * 31;
        int withOffsets = (Arrays.hashCode(this.progressBreakOffsetsMillis) + withEnd) * 31;
        int withLabels = (this.progressMilestoneLabels.hashCode() + withOffsets) * 31;
        return this.progressMilestoneTimeTexts.hashCode() + withLabels;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the offsets' values instead of the array's identity.
        return "ScheduledSelection(currentCourse=" + this.currentCourse + ", nextCourse=" + this.nextCourse + ", stage=" + this.stage + ", triggerAtMillis=" + this.triggerAtMillis + ", startAtMillis=" + this.startAtMillis + ", endAtMillis=" + this.endAtMillis + ", progressBreakOffsetsMillis=" + Arrays.toString(this.progressBreakOffsetsMillis) + ", progressMilestoneLabels=" + this.progressMilestoneLabels + ", progressMilestoneTimeTexts=" + this.progressMilestoneTimeTexts + ")";
    }
}
