/*
 * Holds one timetable course with display strings, weekday, section span and week rules, and
 * answers whether it runs in a given week. isWeekActive first rules out suspended weeks, then
 * matchesWeekRule decides from an explicit list of custom weeks or, when there is none, from a
 * start-end range with optional odd or even filtering. toSnapshot copies the six display strings
 * into a TodayWidgetCourseInfo and drops the scheduling fields.
 */
package app.bridge;

import kotlin.collections.CollectionsKt;
import hash.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import support.PrimeHashUtil;

import java.util.ArrayList;
import java.util.List;

public final class WidgetSourceCourse {
    public final String id;
    public final String name;
    public final String shortName;
    public final String location;
    public final String startTime;
    public final String endTime;
    public final int dayOfWeek;
    public final int startSection;
    public final int endSection;
    public final int startWeek;
    public final int endWeek;
    public final boolean isOddWeek;
    public final boolean isEvenWeek;
    /**
     * Raw lists: customWeeks elements are read as Number, while suspendedWeeks is searched with a
     * boxed Integer, so it must hold Integer values for a match; null means no list.
     */
    public final List customWeeks;
    public final List suspendedWeeks;

    public WidgetSourceCourse(String id, String name, String shortName, String location, String startTime, String endTime, int dayOfWeek, int startSection, int endSection, int startWeek, int endWeek, boolean isOddWeek, boolean isEvenWeek, List customWeeks, List suspendedWeeks) {
        this.id = id;
        this.name = name;
        this.shortName = shortName;
        this.location = location;
        this.startTime = startTime;
        this.endTime = endTime;
        this.dayOfWeek = dayOfWeek;
        this.startSection = startSection;
        this.endSection = endSection;
        this.startWeek = startWeek;
        this.endWeek = endWeek;
        this.isOddWeek = isOddWeek;
        this.isEvenWeek = isEvenWeek;
        this.customWeeks = customWeeks;
        this.suspendedWeeks = suspendedWeeks;
    }

    public final boolean isWeekActive(int week) {
        List weekList = this.suspendedWeeks;
        // A null or non-matching suspended list falls through to the week rule; a suspended week
        // returns false even when the rule would include it.
        if (weekList == null || !weekList.contains(week)) {
            return matchesWeekRule(week);
        }
        return false;
    }

    // Positive custom weeks, when present, take precedence over the range and odd/even rules.
    public final boolean matchesWeekRule(int week) {
        List positiveWeeks;
        List weekList = this.customWeeks;
        if (weekList != null) {
            ArrayList arrayList = new ArrayList();
            for (Object obj : weekList) {
                // Zero and negative entries are dropped before anything else.
                if (((Number) obj).intValue() > 0) {
                    arrayList.add(obj);
                }
            }
            List normalized = CollectionsKt.sorted(CollectionsKt.distinct(arrayList));
            // An empty list after filtering, such as [0, -2], counts as no custom weeks, so the
            // range rule decides; [3, 1, 3] becomes [1, 3], making week 3 active and week 2 not.
            positiveWeeks = normalized.isEmpty() ? null : normalized;
        } else {
            positiveWeeks = null;
        }
        if (positiveWeeks != null) {
            return positiveWeeks.contains(Integer.valueOf(week));
        }
        // Both range ends are inclusive. With startWeek 1, endWeek 16 and isOddWeek set, week 3
        // passes and week 4 fails; if both the odd and even flags are set, no week passes.
        return week >= this.startWeek && week <= this.endWeek && ((!this.isOddWeek || week % 2 != 0) && (!this.isEvenWeek || week % 2 == 0));
    }

    public final TodayWidgetCourseInfo toSnapshot() {
        // Passes id, name, shortName, location, startTime and endTime in that order; the day,
        // section and week fields are not carried over.
        return new TodayWidgetCourseInfo(this.id, this.name, this.shortName, this.location, this.startTime, this.endTime);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetSourceCourse)) {
            return false;
        }
        WidgetSourceCourse widgetSourceCourse = (WidgetSourceCourse) obj;
        // Every reference field, lists included, is compared null-safely, and lists compare
        // element by element in order through List.equals.
        return Intrinsics.areEqual(this.id, widgetSourceCourse.id) && Intrinsics.areEqual(this.name, widgetSourceCourse.name) && Intrinsics.areEqual(this.shortName, widgetSourceCourse.shortName) && Intrinsics.areEqual(this.location, widgetSourceCourse.location) && Intrinsics.areEqual(this.startTime, widgetSourceCourse.startTime) && Intrinsics.areEqual(this.endTime, widgetSourceCourse.endTime) && this.dayOfWeek == widgetSourceCourse.dayOfWeek && this.startSection == widgetSourceCourse.startSection && this.endSection == widgetSourceCourse.endSection && this.startWeek == widgetSourceCourse.startWeek && this.endWeek == widgetSourceCourse.endWeek && this.isOddWeek == widgetSourceCourse.isOddWeek && this.isEvenWeek == widgetSourceCourse.isEvenWeek && Intrinsics.areEqual(this.customWeeks, widgetSourceCourse.customWeeks) && Intrinsics.areEqual(this.suspendedWeeks, widgetSourceCourse.suspendedWeeks);
    }

    @Override
    public final int hashCode() {
        // id is dereferenced directly here, so it must be non-null for hashing even though equals
        // tolerates null; shortName and the two week lists contribute 0 when null.
        int nameHash = HashUtil.mixHash(this.name, this.id.hashCode() * 31, 31);
        String shortName = this.shortName;
        int flagsHash = PrimeHashUtil.mixBoolean(PrimeHashUtil.mixBoolean(PrimeHashUtil.mixInt(this.endWeek, PrimeHashUtil.mixInt(this.startWeek, PrimeHashUtil.mixInt(this.endSection, PrimeHashUtil.mixInt(this.startSection, PrimeHashUtil.mixInt(this.dayOfWeek, HashUtil.mixHash(this.endTime, HashUtil.mixHash(this.startTime, HashUtil.mixHash(this.location, (nameHash + (shortName == null ? 0 : shortName.hashCode())) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31, this.isOddWeek), 31, this.isEvenWeek);
        List customWeeks = this.customWeeks;
        int hash = (flagsHash + (customWeeks == null ? 0 : customWeeks.hashCode())) * 31;
        List suspendedWeeks = this.suspendedWeeks;
        // The suspended-weeks hash is added last without a further multiply.
        return hash + (suspendedWeeks != null ? suspendedWeeks.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "WidgetSourceCourse(id=" + this.id + ", name=" + this.name + ", shortName=" + this.shortName + ", location=" + this.location + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", dayOfWeek=" + this.dayOfWeek + ", startSection=" + this.startSection + ", endSection=" + this.endSection + ", startWeek=" + this.startWeek + ", endWeek=" + this.endWeek + ", isOddWeek=" + this.isOddWeek + ", isEvenWeek=" + this.isEvenWeek + ", customWeeks=" + this.customWeeks + ", suspendedWeeks=" + this.suspendedWeeks + ")";
    }
}
