/*
 * Holds a section's start and end time strings as an immutable value with field-by-field equality.
 */
package app.bridge;

import kotlin.jvm.internal.Intrinsics;

public final class NativeSectionTime {
    public final String startTime;
    public final String endTime;

    public NativeSectionTime(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeSectionTime)) {
            return false;
        }
        NativeSectionTime other = (NativeSectionTime) obj;
        return Intrinsics.areEqual(this.startTime, other.startTime) && Intrinsics.areEqual(this.endTime, other.endTime);
    }

    public final int hashCode() {
        // Both strings are dereferenced, so hashing needs both non-null even though equals accepts
        // null. For example, start "a" and end "b" hash to 97 × 31 + 98 = 3105.
        return this.endTime.hashCode() + (this.startTime.hashCode() * 31);
    }

    public final String toString() {
        return "NativeSectionTime(startTime=" + this.startTime + ", endTime=" + this.endTime + ")";
    }
}
