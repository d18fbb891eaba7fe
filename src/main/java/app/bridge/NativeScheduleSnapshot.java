/*
 * Bundles the state a live schedule display works from into one immutable value. It holds the
 * current week, an optional semester start time, a reminder lead time, holiday flags and date
 * sets, the course list and a NativeLiveSettings. Equality is deep: it reaches into the settings
 * value and the elements of the course list, so two snapshots built from the same data compare
 * equal.
 */
package app.bridge;

import support.PrimeHashUtil;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class NativeScheduleSnapshot {
    public final int currentWeek;
    /**
     * The only nullable fields are semesterStartMillis and isHolidayDate: equals compares them
     * with Intrinsics.areEqual, and hashCode adds 0 for null. The sets, the course list and the
     * settings are dereferenced directly and must be non-null.
     */
    public final Long semesterStartMillis;
    public final long endReminderLeadMillis;
    public final boolean isHoliday;
    public final String isHolidayDate;
    /**
     * LinkedHashSet equality is set equality, so two snapshots holding the same holiday dates in a
     * different insertion order are equal and hash alike.
     */
    public final LinkedHashSet holidayDates;
    public final LinkedHashSet adjustedWorkdayDates;
    public final boolean holidayOverrideEnabled;
    public final boolean enableHolidayMarking;
    /**
     * Course list equality depends on order: the same courses in another order make two snapshots
     * unequal.
     */
    public final ArrayList courses;
    public final NativeLiveSettings settings;

    public NativeScheduleSnapshot(int currentWeek, Long semesterStartMillis, long endReminderLeadMillis, boolean isHoliday, String isHolidayDate, LinkedHashSet holidayDates, LinkedHashSet adjustedWorkdayDates, boolean holidayOverrideEnabled, boolean enableHolidayMarking, ArrayList courses, NativeLiveSettings settings) {
        this.currentWeek = currentWeek;
        this.semesterStartMillis = semesterStartMillis;
        this.endReminderLeadMillis = endReminderLeadMillis;
        this.isHoliday = isHoliday;
        this.isHolidayDate = isHolidayDate;
        this.holidayDates = holidayDates;
        this.adjustedWorkdayDates = adjustedWorkdayDates;
        this.holidayOverrideEnabled = holidayOverrideEnabled;
        this.enableHolidayMarking = enableHolidayMarking;
        this.courses = courses;
        this.settings = settings;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeScheduleSnapshot)) {
            return false;
        }
        NativeScheduleSnapshot other = (NativeScheduleSnapshot) obj;
        return this.currentWeek == other.currentWeek && Intrinsics.areEqual(this.semesterStartMillis, other.semesterStartMillis) && this.endReminderLeadMillis == other.endReminderLeadMillis && this.isHoliday == other.isHoliday && Intrinsics.areEqual(this.isHolidayDate, other.isHolidayDate) && this.holidayDates.equals(other.holidayDates) && this.adjustedWorkdayDates.equals(other.adjustedWorkdayDates) && this.holidayOverrideEnabled == other.holidayOverrideEnabled && this.enableHolidayMarking == other.enableHolidayMarking && this.courses.equals(other.courses) && this.settings.equals(other.settings);
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so week 3 starts the hash at 93.
        // Long.hashCode folds the high and low 32 bits together, so a lead of 600000 ms
        // contributes 600000.
        int weekHash = Integer.hashCode(this.currentWeek) * 31;
        Long semesterStart = this.semesterStartMillis;
        int holidayHash = PrimeHashUtil.mixBoolean((Long.hashCode(this.endReminderLeadMillis) + ((weekHash + (semesterStart == null ? 0 : semesterStart.hashCode())) * 31)) * 31, 31, this.isHoliday);
        String holidayDate = this.isHolidayDate;
        // Continues the fold in declaration order and ends with the settings hash added without a
        // final multiply, so any settings change also changes the snapshot hash.
        return this.settings.hashCode() + ((this.courses.hashCode() + PrimeHashUtil.mixBoolean(PrimeHashUtil.mixBoolean((this.adjustedWorkdayDates.hashCode() + ((this.holidayDates.hashCode() + ((holidayHash + (holidayDate != null ? holidayDate.hashCode() : 0)) * 31)) * 31)) * 31, 31, this.holidayOverrideEnabled), 31, this.enableHolidayMarking)) * 31);
    }

    public final String toString() {
        return "NativeScheduleSnapshot(currentWeek=" + this.currentWeek + ", semesterStartMillis=" + this.semesterStartMillis + ", endReminderLeadMillis=" + this.endReminderLeadMillis + ", isHoliday=" + this.isHoliday + ", isHolidayDate=" + this.isHolidayDate + ", holidayDates=" + this.holidayDates + ", adjustedWorkdayDates=" + this.adjustedWorkdayDates + ", holidayOverrideEnabled=" + this.holidayOverrideEnabled + ", enableHolidayMarking=" + this.enableHolidayMarking + ", courses=" + this.courses + ", settings=" + this.settings + ")";
    }
}
