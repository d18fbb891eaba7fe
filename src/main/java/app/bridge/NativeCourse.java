/*
 * Holds one timetable course entry as an immutable value with field-by-field equality, hashing and
 * text form. Its isInWeek method decides whether the course runs in a given week from four inputs:
 * the suspended weeks, the custom weeks, the week range and the parity flags. Equality and the
 * hash cover every field, so two entries built from the same values are equal.
 */
package app.bridge;

import kotlin.collections.CollectionsKt;
import support.PrimeHashUtil;
import helpers.HashUtil;
import kotlin.jvm.internal.Intrinsics;

import java.util.AbstractList;
import java.util.List;

public final class NativeCourse {
    public final String id;
    public final String name;
    public final String shortName;
    public final String teacher;
    public final String location;
    public final int dayOfWeek;
    public final int startSection;
    public final int endSection;
    public final String startTime;
    public final String endTime;
    public final int startWeek;
    public final int endWeek;
    public final boolean isOddWeek;
    public final boolean isEvenWeek;
    /**
     * Both week lists may be null and are read as lists of week numbers. contains boxes the int
     * argument, so only Integer elements can match.
     */
    public final List customWeeks;
    public final List suspendedWeeks;
    public final String note;

    public NativeCourse(String id, String name, String shortName, String teacher, String location, int dayOfWeek, int startSection, int endSection, String startTime, String endTime, int startWeek, int endWeek, boolean isOddWeek, boolean isEvenWeek, AbstractList customWeeks, AbstractList suspendedWeeks, String note) {
        this.id = id;
        this.name = name;
        this.shortName = shortName;
        this.teacher = teacher;
        this.location = location;
        this.dayOfWeek = dayOfWeek;
        this.startSection = startSection;
        this.endSection = endSection;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startWeek = startWeek;
        this.endWeek = endWeek;
        this.isOddWeek = isOddWeek;
        this.isEvenWeek = isEvenWeek;
        this.customWeeks = customWeeks;
        this.suspendedWeeks = suspendedWeeks;
        this.note = note;
    }

    // Suspended weeks win, then a non-empty custom week list, then the week range with the odd/even rules.
    public final boolean isInWeek(int week) {
        // A suspended week rejects the course even when the custom list or the range would include
        // it. For example, suspended [3] with range 1 to 16 gives false for week 3.
        List suspended = this.suspendedWeeks;
        if (suspended != null && suspended.contains(week)) {
            return false;
        }
        List custom = this.customWeeks;
        List weeks = null;
        if (custom != null) {
            // Duplicates are dropped and the list is sorted before use, e.g. [5, 3, 3] becomes [3,
            // 5]. An empty result falls through to the range rules, so an empty custom list
            // behaves like no list.
            List normalized = CollectionsKt.sorted(CollectionsKt.distinct(custom));
            if (!normalized.isEmpty()) {
                weeks = normalized;
            }
        }
        // When custom weeks are present, the range and parity flags are ignored: [3, 5] gives
        // false for week 4 even with a range of 1 to 16.
        if (weeks != null) {
            return weeks.contains(week);
        }
        if (week < this.startWeek || week > this.endWeek) {
            return false;
        }
        // With range 1 to 16, isOddWeek rejects week 4 and keeps week 5, and isEvenWeek does the
        // reverse. With both flags set no week passes, and with neither set every week in range
        // passes.
        if (this.isOddWeek && week % 2 == 0) {
            return false;
        }
        return !this.isEvenWeek || week % 2 == 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeCourse)) {
            return false;
        }
        NativeCourse other = (NativeCourse) obj;
        return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.shortName, other.shortName) && Intrinsics.areEqual(this.teacher, other.teacher) && Intrinsics.areEqual(this.location, other.location) && this.dayOfWeek == other.dayOfWeek && this.startSection == other.startSection && this.endSection == other.endSection && Intrinsics.areEqual(this.startTime, other.startTime) && Intrinsics.areEqual(this.endTime, other.endTime) && this.startWeek == other.startWeek && this.endWeek == other.endWeek && this.isOddWeek == other.isOddWeek && this.isEvenWeek == other.isEvenWeek && Intrinsics.areEqual(this.customWeeks, other.customWeeks) && Intrinsics.areEqual(this.suspendedWeeks, other.suspendedWeeks) && Intrinsics.areEqual(this.note, other.note);
    }

    /**
     * Folds the fields in declaration order with multiplier 31, the same order equals checks them.
     * The last field, note, is added without a final multiply.
     */
    public final int hashCode() {
        // id is dereferenced directly, so hashing needs a non-null id even though equals accepts a
        // null one. shortName, customWeeks, suspendedWeeks and note are null-checked inline and
        // add 0 when null.
        int idHash = this.id.hashCode() * 31;
        int nameHash = HashUtil.mixString(this.name, idHash, 31);
        String shortName = this.shortName;
        int shortNameHash = (nameHash + (shortName == null ? 0 : shortName.hashCode())) * 31;
        int teacherHash = HashUtil.mixString(this.teacher, shortNameHash, 31);
        int locationHash = HashUtil.mixString(this.location, teacherHash, 31);
        int dayHash = PrimeHashUtil.mixInt(this.dayOfWeek, locationHash, 31);
        int startSectionHash = PrimeHashUtil.mixInt(this.startSection, dayHash, 31);
        int endSectionHash = PrimeHashUtil.mixInt(this.endSection, startSectionHash, 31);
        int startTimeHash = HashUtil.mixString(this.startTime, endSectionHash, 31);
        int endTimeHash = HashUtil.mixString(this.endTime, startTimeHash, 31);
        int startWeekHash = PrimeHashUtil.mixInt(this.startWeek, endTimeHash, 31);
        int parityHash = PrimeHashUtil.mixBoolean(PrimeHashUtil.mixBoolean(PrimeHashUtil.mixInt(this.endWeek, startWeekHash, 31), 31, this.isOddWeek), 31, this.isEvenWeek);
        List custom = this.customWeeks;
        int customHash = (parityHash + (custom == null ? 0 : custom.hashCode())) * 31;
        List suspended = this.suspendedWeeks;
        int suspendedHash = (customHash + (suspended == null ? 0 : suspended.hashCode())) * 31;
        String note = this.note;
        return suspendedHash + (note != null ? note.hashCode() : 0);
    }

    public final String toString() {
        return "NativeCourse(id=" + this.id + ", name=" + this.name + ", shortName=" + this.shortName + ", teacher=" + this.teacher + ", location=" + this.location
                + ", dayOfWeek=" + this.dayOfWeek + ", startSection=" + this.startSection + ", endSection=" + this.endSection + ", startTime=" + this.startTime + ", endTime="
                + this.endTime + ", startWeek=" + this.startWeek + ", endWeek=" + this.endWeek + ", isOddWeek=" + this.isOddWeek + ", isEvenWeek=" + this.isEvenWeek
                + ", customWeeks=" + this.customWeeks + ", suspendedWeeks=" + this.suspendedWeeks + ", note=" + this.note + ")";
    }
}
