/*
 * Immutable value for one course on the today widget: an id, a name and short name, a location,
 * and start and end time strings. It is compared, hashed and printed across all six fields.
 */
package app.bridge;

import hashing.StringHashes;
import kotlin.jvm.internal.Intrinsics;

public final class TodayWidgetCourseInfo {
    public final String id;
    public final String name;
    public final String shortName;
    public final String location;
    public final String startTime;
    public final String endTime;

    public TodayWidgetCourseInfo(String id, String name, String str, String location, String startTime, String endTime) {
        this.id = id;
        this.name = name;
        this.shortName = str;
        this.location = location;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TodayWidgetCourseInfo)) {
            return false;
        }
        TodayWidgetCourseInfo todayWidgetCourseInfo = (TodayWidgetCourseInfo) obj;
        // Each field goes through Intrinsics.areEqual, so two nulls in the same field count as
        // equal.
        return Intrinsics.areEqual(this.id, todayWidgetCourseInfo.id) && Intrinsics.areEqual(this.name, todayWidgetCourseInfo.name) && Intrinsics.areEqual(this.shortName, todayWidgetCourseInfo.shortName) && Intrinsics.areEqual(this.location, todayWidgetCourseInfo.location) && Intrinsics.areEqual(this.startTime, todayWidgetCourseInfo.startTime) && Intrinsics.areEqual(this.endTime, todayWidgetCourseInfo.endTime);
    }

    @Override
    public final int hashCode() {
        // The chain starts from id's hash times 31 and calls id.hashCode and endTime.hashCode
        // directly. Those two must therefore be non-null for hashing, even though equals accepts
        // nulls. A null shortName adds 0.
        int combineString = StringHashes.combineString(this.name, this.id.hashCode() * 31, 31);
        String str = this.shortName;
        return this.endTime.hashCode() + StringHashes.combineString(this.startTime, StringHashes.combineString(this.location, (combineString + (str == null ? 0 : str.hashCode())) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "TodayWidgetCourseInfo(id=" + this.id + ", name=" + this.name + ", shortName=" + this.shortName + ", location=" + this.location + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ")";
    }
}
