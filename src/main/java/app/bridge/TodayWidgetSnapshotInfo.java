/*
 * Immutable value carrying what the today widget renders: profile and week, display settings,
 * today's and tomorrow's course lists, a highlighted and a next course, the next exam's details
 * and a holiday name. Every field is set once in the constructor. The class only reads the fields
 * in equals, hashCode and toString, and all three cover every field in declaration order.
 */
package app.bridge;

import java.util.List;

import combining.PrimitiveHashes;
import hashing.StringHashes;
import kotlin.jvm.internal.Intrinsics;

public final class TodayWidgetSnapshotInfo {
    public final String profileName;
    public final int currentWeek;
    public final String state;
    public final String backgroundStyle;
    public final boolean showLocation;
    public final boolean showCountdown;
    public final String countdownTextStyle;
    public final boolean hideCompletedCourses;
    public final int heightAdjustment;
    public final int cornerRadius;
    public final int totalTodayCourseCount;
    /**
     * Declared as Object although the constructor takes a List. equals and hashCode therefore use
     * the runtime list's own equality, which for standard lists is element-wise and
     * order-sensitive.
     */
    public final Object todayCourses;
    /**
     * Must be non-null; the constructor throws on null, naming this parameter.
     */
    public final List visibleTodayCourses;
    public final TodayWidgetCourseInfo highlightedCourse;
    public final TodayWidgetCourseInfo nextCourse;
    public final String nextExamName;
    public final String nextExamDate;
    /**
     * Boxed, so it may be null. areEqual compares it by value, not by box identity.
     */
    public final Integer nextExamDaysUntil;
    public final String nextExamLocation;
    public final String nextExamStartTime;
    public final String nextExamEndTime;
    public final String holidayName;
    /**
     * Typed as Object like todayCourses and compared the same way. It must be non-null because
     * equals and hashCode call it directly.
     */
    public final Object tomorrowCourses;
    public final int tomorrowWeek;
    public final int tomorrowDayOfWeek;

    public TodayWidgetSnapshotInfo(String profileName, int currentWeek, String state, String backgroundStyle,
            boolean showLocation, boolean showCountdown, String countdownTextStyle, boolean hideCompletedCourses,
            int heightAdjustment, int cornerRadius, int totalTodayCourseCount, List todayCourses,
            List visibleTodayCourses, TodayWidgetCourseInfo highlightedCourse, TodayWidgetCourseInfo nextCourse,
            String nextExamName, String nextExamDate, Integer nextExamDaysUntil, String nextExamLocation,
            String nextExamStartTime, String nextExamEndTime, String holidayName, List tomorrowCourses,
            int tomorrowWeek, int tomorrowDayOfWeek) {
        // Only visibleTodayCourses is checked here; every other argument is stored as given. A
        // null in profileName, state, backgroundStyle, countdownTextStyle, todayCourses or
        // tomorrowCourses later fails in equals or hashCode.
        Intrinsics.checkNotNullParameter(visibleTodayCourses, "visibleTodayCourses");
        this.profileName = profileName;
        this.currentWeek = currentWeek;
        this.state = state;
        this.backgroundStyle = backgroundStyle;
        this.showLocation = showLocation;
        this.showCountdown = showCountdown;
        this.countdownTextStyle = countdownTextStyle;
        this.hideCompletedCourses = hideCompletedCourses;
        this.heightAdjustment = heightAdjustment;
        this.cornerRadius = cornerRadius;
        this.totalTodayCourseCount = totalTodayCourseCount;
        this.todayCourses = todayCourses;
        this.visibleTodayCourses = visibleTodayCourses;
        this.highlightedCourse = highlightedCourse;
        this.nextCourse = nextCourse;
        this.nextExamName = nextExamName;
        this.nextExamDate = nextExamDate;
        this.nextExamDaysUntil = nextExamDaysUntil;
        this.nextExamLocation = nextExamLocation;
        this.nextExamStartTime = nextExamStartTime;
        this.nextExamEndTime = nextExamEndTime;
        this.holidayName = holidayName;
        this.tomorrowCourses = tomorrowCourses;
        this.tomorrowWeek = tomorrowWeek;
        this.tomorrowDayOfWeek = tomorrowDayOfWeek;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TodayWidgetSnapshotInfo)) {
            return false;
        }
        TodayWidgetSnapshotInfo other = (TodayWidgetSnapshotInfo) obj;
        // Strings and lists that must be present are compared with equals on this side. The
        // nullable course, exam and holiday fields and visibleTodayCourses go through areEqual,
        // which treats two nulls as equal. The && chain stops at the first mismatch.
        return this.profileName.equals(other.profileName) && this.currentWeek == other.currentWeek && this.state.equals(other.state) && this.backgroundStyle.equals(other.backgroundStyle) && this.showLocation == other.showLocation && this.showCountdown == other.showCountdown && this.countdownTextStyle.equals(other.countdownTextStyle) && this.hideCompletedCourses == other.hideCompletedCourses && this.heightAdjustment == other.heightAdjustment && this.cornerRadius == other.cornerRadius && this.totalTodayCourseCount == other.totalTodayCourseCount && this.todayCourses.equals(other.todayCourses) && Intrinsics.areEqual(this.visibleTodayCourses, other.visibleTodayCourses) && Intrinsics.areEqual(this.highlightedCourse, other.highlightedCourse) && Intrinsics.areEqual(this.nextCourse, other.nextCourse) && Intrinsics.areEqual(this.nextExamName, other.nextExamName) && Intrinsics.areEqual(this.nextExamDate, other.nextExamDate) && Intrinsics.areEqual(this.nextExamDaysUntil, other.nextExamDaysUntil) && Intrinsics.areEqual(this.nextExamLocation, other.nextExamLocation) && Intrinsics.areEqual(this.nextExamStartTime, other.nextExamStartTime) && Intrinsics.areEqual(this.nextExamEndTime, other.nextExamEndTime) && Intrinsics.areEqual(this.holidayName, other.holidayName) && this.tomorrowCourses.equals(other.tomorrowCourses) && this.tomorrowWeek == other.tomorrowWeek && this.tomorrowDayOfWeek == other.tomorrowDayOfWeek;
    }

    @Override
    public final int hashCode() {
        // Mirrors equals field for field, so equal snapshots hash alike. Each step adds a field's
        // contribution to the running value and multiplies by 31. combineInt takes the value
        // first, while combineBoolean takes the running hash first and the flag last, so keep that
        // order when adding a field.
        int hashCode = this.profileName.hashCode() * 31;
        int withWeek = PrimitiveHashes.combineInt(this.currentWeek, hashCode, 31);
        int withState = StringHashes.combineString(this.state, withWeek, 31);
        int withFlags = PrimitiveHashes.combineBoolean(PrimitiveHashes.combineBoolean(StringHashes.combineString(this.backgroundStyle, withState, 31), 31, this.showLocation), 31, this.showCountdown);
        int withHideCompleted = PrimitiveHashes.combineBoolean(StringHashes.combineString(this.countdownTextStyle, withFlags, 31), 31, this.hideCompletedCourses);
        int withHeight = PrimitiveHashes.combineInt(this.heightAdjustment, withHideCompleted, 31);
        int withCorner = PrimitiveHashes.combineInt(this.cornerRadius, withHeight, 31);
        int withTotal = PrimitiveHashes.combineInt(this.totalTodayCourseCount, withCorner, 31);
        int withToday = (this.todayCourses.hashCode() + withTotal) * 31;
        int withVisible = (this.visibleTodayCourses.hashCode() + withToday) * 31;
        TodayWidgetCourseInfo highlighted = this.highlightedCourse;
        int withHighlighted = (withVisible + (highlighted == null ? 0 : highlighted.hashCode())) * 31;
        TodayWidgetCourseInfo next = this.nextCourse;
        int withNext = (withHighlighted + (next == null ? 0 : next.hashCode())) * 31;
        String examName = this.nextExamName;
        int withExamName = (withNext + (examName == null ? 0 : examName.hashCode())) * 31;
        String examDate = this.nextExamDate;
        int withExamDate = (withExamName + (examDate == null ? 0 : examDate.hashCode())) * 31;
        Integer daysUntil = this.nextExamDaysUntil;
        int withDaysUntil = (withExamDate + (daysUntil == null ? 0 : daysUntil.hashCode())) * 31;
        String examLocation = this.nextExamLocation;
        int withExamLocation = (withDaysUntil + (examLocation == null ? 0 : examLocation.hashCode())) * 31;
        String examStart = this.nextExamStartTime;
        int withExamStart = (withExamLocation + (examStart == null ? 0 : examStart.hashCode())) * 31;
        String examEnd = this.nextExamEndTime;
        int withExamEnd = (withExamStart + (examEnd == null ? 0 : examEnd.hashCode())) * 31;
        String holiday = this.holidayName;
        // A null field adds 0 before the multiply. For example, with holidayName null, withHoliday
        // is just withExamEnd * 31.
        int withHoliday = (withExamEnd + (holiday == null ? 0 : holiday.hashCode())) * 31;
        int withTomorrow = (this.tomorrowCourses.hashCode() + withHoliday) * 31;
        int withTomorrowWeek = PrimitiveHashes.combineInt(this.tomorrowWeek, withTomorrow, 31);
        // The last field is added without a trailing multiply, the same pattern as the final steps
        // of the other hash methods in this package.
        return Integer.hashCode(this.tomorrowDayOfWeek) + withTomorrowWeek;
    }

    @Override
    public final String toString() {
        // Prints every field, including the full course lists, so the string grows with the number
        // of courses.
        return "TodayWidgetSnapshotInfo(profileName=" + this.profileName + ", currentWeek=" + this.currentWeek + ", state=" + this.state + ", backgroundStyle=" + this.backgroundStyle + ", showLocation=" + this.showLocation + ", showCountdown=" + this.showCountdown + ", countdownTextStyle=" + this.countdownTextStyle + ", hideCompletedCourses=" + this.hideCompletedCourses + ", heightAdjustment=" + this.heightAdjustment + ", cornerRadius=" + this.cornerRadius + ", totalTodayCourseCount=" + this.totalTodayCourseCount + ", todayCourses=" + this.todayCourses + ", visibleTodayCourses=" + this.visibleTodayCourses + ", highlightedCourse=" + this.highlightedCourse + ", nextCourse=" + this.nextCourse + ", nextExamName=" + this.nextExamName + ", nextExamDate=" + this.nextExamDate + ", nextExamDaysUntil=" + this.nextExamDaysUntil + ", nextExamLocation=" + this.nextExamLocation + ", nextExamStartTime=" + this.nextExamStartTime + ", nextExamEndTime=" + this.nextExamEndTime + ", holidayName=" + this.holidayName + ", tomorrowCourses=" + this.tomorrowCourses + ", tomorrowWeek=" + this.tomorrowWeek + ", tomorrowDayOfWeek=" + this.tomorrowDayOfWeek + ")";
    }
}
