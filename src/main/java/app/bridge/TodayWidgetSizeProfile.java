/*
 * Holds a widget size in dp and classifies it as narrow or short against fixed cutoffs.
 */
package app.bridge;

public final class TodayWidgetSizeProfile {
    public final int widthDp;
    public final int heightDp;

    public TodayWidgetSizeProfile(int i, int i2) {
        this.widthDp = i;
        this.heightDp = i2;
    }

    public final boolean isNarrowWidth() {
        // The comparison is strict: 129 is narrow, 130 is not.
        return this.widthDp < 130;
    }

    public final boolean isShortHeight() {
        // Likewise, 149 counts as short and 150 does not.
        return this.heightDp < 150;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TodayWidgetSizeProfile)) {
            return false;
        }
        TodayWidgetSizeProfile todayWidgetSizeProfile = (TodayWidgetSizeProfile) obj;
        return this.widthDp == todayWidgetSizeProfile.widthDp && this.heightDp == todayWidgetSizeProfile.heightDp;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so 120 by 200 hashes to 120 * 31 + 200 =
        // 3920.
        int hashCode = Integer.hashCode(this.widthDp) * 31;
        return Integer.hashCode(this.heightDp) + hashCode;
    }

    @Override
    public final String toString() {
        return "TodayWidgetSizeProfile(widthDp=" + this.widthDp + ", heightDp=" + this.heightDp + ")";
    }
}
