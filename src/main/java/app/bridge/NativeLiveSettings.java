/*
 * Carries the settings for a live class status display as one immutable value. It holds the
 * section list and the semester week count, then display flags, text styles and time display
 * modes. A mirrored set of the same kinds of fields sits under the liveDuringEnd prefix. Label and
 * icon styling follows for both groups, then minute and second thresholds and a quick action
 * string. The class only stores the values and gives them equals, hashCode and toString; nothing
 * here reads or applies them. Equality covers every field, so changing any one setting makes two
 * values unequal.
 */
package app.bridge;

import support.PrimeHashUtil;
import helpers.HashUtil;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class NativeLiveSettings {
    /**
     * Compared with ArrayList.equals, so both element order and element equality matter. It must
     * be non-null because equals and hashCode call it directly.
     */
    public final ArrayList sections;
    /**
     * Compared with ==. No range is checked anywhere in this class, so zero or negative counts are
     * stored as given.
     */
    public final int semesterWeekCount;
    public final boolean liveShowCourseName;
    public final boolean liveShowLocation;
    public final boolean liveShowCountdown;
    /**
     * Text style strings like this one are compared by calling equals on the receiver, so they
     * must be non-null whenever equals runs.
     */
    public final String liveCountdownTextStyle;
    public final boolean liveShowStageText;
    /**
     * The stage switches are stored as given; nothing here enforces that at least one is on or
     * that they agree with each other.
     */
    public final boolean liveEnableBeforeClass;
    public final boolean liveEnableDuringClass;
    public final boolean liveEnableBeforeEnd;
    public final boolean livePromoteDuringClass;
    public final boolean liveShowDuringClassNotification;
    public final boolean liveUseShortName;
    public final boolean liveHidePrefixText;
    /**
     * Display mode strings follow the same non-null rule as the text styles: equals calls equals
     * on them, and hashCode passes them to the string helper.
     */
    public final String liveDuringClassTimeDisplayMode;
    public final boolean liveEnableMiuiIslandLabelImage;
    /**
     * The liveDuringEnd fields mirror the kinds of the earlier display fields and take the same
     * relative place in equals, hashCode and toString. A field added to one group needs its
     * matching entry in all three methods.
     */
    public final boolean liveDuringEndShowCourseName;
    public final boolean liveDuringEndShowLocation;
    public final boolean liveDuringEndShowCountdown;
    public final String liveDuringEndCountdownTextStyle;
    public final boolean liveDuringEndShowStageText;
    public final boolean liveDuringEndUseShortName;
    public final boolean liveDuringEndHidePrefixText;
    /**
     * An ordinary boolean here. This class gives it no effect on the other liveDuringEnd fields,
     * which are still compared and hashed when it is set.
     */
    public final boolean liveDuringEndFollowBeforeClass;
    public final String liveDuringEndTimeDisplayMode;
    public final boolean liveDuringEndEnableMiuiIslandLabelImage;
    /**
     * Label style, content, font color, font weight and render quality strings, in both groups,
     * must be non-null, since each is compared by calling equals on the receiver.
     */
    public final String liveMiuiIslandLabelStyle;
    public final String liveMiuiIslandLabelContent;
    public final String liveMiuiIslandLabelFontColor;
    public final String liveMiuiIslandLabelFontWeight;
    public final String liveMiuiIslandLabelRenderQuality;
    /**
     * Float fields are compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
     * Float.hashCode agrees with that, so equal values always get equal hashes.
     */
    public final float liveMiuiIslandLabelFontSize;
    public final float liveMiuiIslandLabelOffsetX;
    public final float liveMiuiIslandLabelOffsetY;
    /**
     * Nullable: equals uses Intrinsics.areEqual and hashCode adds 0 for null, so a missing logo
     * path is a valid state.
     */
    public final String liveMiuiIslandLabelLogoPath;
    public final float liveMiuiIslandLabelLogoCornerRadius;
    /**
     * Unlike the icon path after it, the icon mode is compared by calling equals on the receiver
     * and must be non-null.
     */
    public final String liveMiuiIslandExpandedIconMode;
    /**
     * Nullable, like the logo path, with the same null-tolerant comparison and a 0 hash
     * contribution.
     */
    public final String liveMiuiIslandExpandedIconPath;
    /**
     * Starts the second label group, whose fields repeat the null rules of the first group one for
     * one: only its logo path and expanded icon path may be null.
     */
    public final String liveDuringEndMiuiIslandLabelStyle;
    public final String liveDuringEndMiuiIslandLabelContent;
    public final String liveDuringEndMiuiIslandLabelFontColor;
    public final String liveDuringEndMiuiIslandLabelFontWeight;
    public final String liveDuringEndMiuiIslandLabelRenderQuality;
    public final float liveDuringEndMiuiIslandLabelFontSize;
    public final float liveDuringEndMiuiIslandLabelOffsetX;
    public final float liveDuringEndMiuiIslandLabelOffsetY;
    public final String liveDuringEndMiuiIslandLabelLogoPath;
    public final float liveDuringEndMiuiIslandLabelLogoCornerRadius;
    public final String liveDuringEndMiuiIslandExpandedIconMode;
    public final String liveDuringEndMiuiIslandExpandedIconPath;
    /**
     * Minute and second counts are ints compared with ==. They are not clamped or validated here,
     * so zero and negative values pass through unchanged.
     */
    public final int liveShowBeforeClassMinutes;
    public final int liveClassReminderStartMinutes;
    public final int liveEndSecondsCountdownThreshold;
    public final int liveTimeCorrectionSeconds;
    /**
     * Must be non-null: it is the last term of equals, and its hashCode is added to the final hash
     * directly.
     */
    public final String liveBeforeClassQuickAction;

    /**
     * Assigns each argument to the field of the same name without copying or checking. The list
     * and string references are shared with the caller, and the ArrayList can still be changed
     * through the caller's reference even though the field is final.
     */
    public NativeLiveSettings(ArrayList sections, int semesterWeekCount, boolean liveShowCourseName, boolean liveShowLocation, boolean liveShowCountdown, String liveCountdownTextStyle, boolean liveShowStageText, boolean liveEnableBeforeClass, boolean liveEnableDuringClass, boolean liveEnableBeforeEnd, boolean livePromoteDuringClass, boolean liveShowDuringClassNotification, boolean liveUseShortName, boolean liveHidePrefixText, String liveDuringClassTimeDisplayMode, boolean liveEnableMiuiIslandLabelImage, boolean liveDuringEndShowCourseName, boolean liveDuringEndShowLocation, boolean liveDuringEndShowCountdown, String liveDuringEndCountdownTextStyle, boolean liveDuringEndShowStageText, boolean liveDuringEndUseShortName, boolean liveDuringEndHidePrefixText, boolean liveDuringEndFollowBeforeClass, String liveDuringEndTimeDisplayMode, boolean liveDuringEndEnableMiuiIslandLabelImage, String liveMiuiIslandLabelStyle, String liveMiuiIslandLabelContent, String liveMiuiIslandLabelFontColor, String liveMiuiIslandLabelFontWeight, String liveMiuiIslandLabelRenderQuality, float liveMiuiIslandLabelFontSize, float liveMiuiIslandLabelOffsetX, float liveMiuiIslandLabelOffsetY, String liveMiuiIslandLabelLogoPath, float liveMiuiIslandLabelLogoCornerRadius, String liveMiuiIslandExpandedIconMode, String liveMiuiIslandExpandedIconPath, String liveDuringEndMiuiIslandLabelStyle, String liveDuringEndMiuiIslandLabelContent, String liveDuringEndMiuiIslandLabelFontColor, String liveDuringEndMiuiIslandLabelFontWeight, String liveDuringEndMiuiIslandLabelRenderQuality, float liveDuringEndMiuiIslandLabelFontSize, float liveDuringEndMiuiIslandLabelOffsetX, float liveDuringEndMiuiIslandLabelOffsetY, String liveDuringEndMiuiIslandLabelLogoPath, float liveDuringEndMiuiIslandLabelLogoCornerRadius, String liveDuringEndMiuiIslandExpandedIconMode, String liveDuringEndMiuiIslandExpandedIconPath, int liveShowBeforeClassMinutes, int liveClassReminderStartMinutes, int liveEndSecondsCountdownThreshold, int liveTimeCorrectionSeconds, String liveBeforeClassQuickAction) {
        // The assignment order follows the parameter order, which equals, hashCode and toString
        // also follow.
        this.sections = sections;
        this.semesterWeekCount = semesterWeekCount;
        this.liveShowCourseName = liveShowCourseName;
        this.liveShowLocation = liveShowLocation;
        this.liveShowCountdown = liveShowCountdown;
        this.liveCountdownTextStyle = liveCountdownTextStyle;
        this.liveShowStageText = liveShowStageText;
        this.liveEnableBeforeClass = liveEnableBeforeClass;
        this.liveEnableDuringClass = liveEnableDuringClass;
        this.liveEnableBeforeEnd = liveEnableBeforeEnd;
        this.livePromoteDuringClass = livePromoteDuringClass;
        this.liveShowDuringClassNotification = liveShowDuringClassNotification;
        this.liveUseShortName = liveUseShortName;
        this.liveHidePrefixText = liveHidePrefixText;
        this.liveDuringClassTimeDisplayMode = liveDuringClassTimeDisplayMode;
        this.liveEnableMiuiIslandLabelImage = liveEnableMiuiIslandLabelImage;
        this.liveDuringEndShowCourseName = liveDuringEndShowCourseName;
        this.liveDuringEndShowLocation = liveDuringEndShowLocation;
        this.liveDuringEndShowCountdown = liveDuringEndShowCountdown;
        this.liveDuringEndCountdownTextStyle = liveDuringEndCountdownTextStyle;
        this.liveDuringEndShowStageText = liveDuringEndShowStageText;
        this.liveDuringEndUseShortName = liveDuringEndUseShortName;
        this.liveDuringEndHidePrefixText = liveDuringEndHidePrefixText;
        this.liveDuringEndFollowBeforeClass = liveDuringEndFollowBeforeClass;
        this.liveDuringEndTimeDisplayMode = liveDuringEndTimeDisplayMode;
        this.liveDuringEndEnableMiuiIslandLabelImage = liveDuringEndEnableMiuiIslandLabelImage;
        this.liveMiuiIslandLabelStyle = liveMiuiIslandLabelStyle;
        this.liveMiuiIslandLabelContent = liveMiuiIslandLabelContent;
        this.liveMiuiIslandLabelFontColor = liveMiuiIslandLabelFontColor;
        this.liveMiuiIslandLabelFontWeight = liveMiuiIslandLabelFontWeight;
        this.liveMiuiIslandLabelRenderQuality = liveMiuiIslandLabelRenderQuality;
        this.liveMiuiIslandLabelFontSize = liveMiuiIslandLabelFontSize;
        this.liveMiuiIslandLabelOffsetX = liveMiuiIslandLabelOffsetX;
        this.liveMiuiIslandLabelOffsetY = liveMiuiIslandLabelOffsetY;
        this.liveMiuiIslandLabelLogoPath = liveMiuiIslandLabelLogoPath;
        this.liveMiuiIslandLabelLogoCornerRadius = liveMiuiIslandLabelLogoCornerRadius;
        this.liveMiuiIslandExpandedIconMode = liveMiuiIslandExpandedIconMode;
        this.liveMiuiIslandExpandedIconPath = liveMiuiIslandExpandedIconPath;
        this.liveDuringEndMiuiIslandLabelStyle = liveDuringEndMiuiIslandLabelStyle;
        this.liveDuringEndMiuiIslandLabelContent = liveDuringEndMiuiIslandLabelContent;
        this.liveDuringEndMiuiIslandLabelFontColor = liveDuringEndMiuiIslandLabelFontColor;
        this.liveDuringEndMiuiIslandLabelFontWeight = liveDuringEndMiuiIslandLabelFontWeight;
        this.liveDuringEndMiuiIslandLabelRenderQuality = liveDuringEndMiuiIslandLabelRenderQuality;
        this.liveDuringEndMiuiIslandLabelFontSize = liveDuringEndMiuiIslandLabelFontSize;
        this.liveDuringEndMiuiIslandLabelOffsetX = liveDuringEndMiuiIslandLabelOffsetX;
        this.liveDuringEndMiuiIslandLabelOffsetY = liveDuringEndMiuiIslandLabelOffsetY;
        this.liveDuringEndMiuiIslandLabelLogoPath = liveDuringEndMiuiIslandLabelLogoPath;
        this.liveDuringEndMiuiIslandLabelLogoCornerRadius = liveDuringEndMiuiIslandLabelLogoCornerRadius;
        this.liveDuringEndMiuiIslandExpandedIconMode = liveDuringEndMiuiIslandExpandedIconMode;
        this.liveDuringEndMiuiIslandExpandedIconPath = liveDuringEndMiuiIslandExpandedIconPath;
        this.liveShowBeforeClassMinutes = liveShowBeforeClassMinutes;
        this.liveClassReminderStartMinutes = liveClassReminderStartMinutes;
        this.liveEndSecondsCountdownThreshold = liveEndSecondsCountdownThreshold;
        this.liveTimeCorrectionSeconds = liveTimeCorrectionSeconds;
        this.liveBeforeClassQuickAction = liveBeforeClassQuickAction;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(obj instanceof NativeLiveSettings)) {
            return false;
        }
        NativeLiveSettings other = (NativeLiveSettings) obj;
        // Compares fields in declaration order and stops at the first mismatch. Booleans and ints
        // use ==, required strings and the sections list use equals, the four nullable paths use
        // Intrinsics.areEqual and floats use Float.compare. For example, two values built from the
        // same arguments are equal, while changing only liveTimeCorrectionSeconds from 0 to 5
        // makes them unequal at the second-to-last comparison.
        return this.sections.equals(other.sections) && this.semesterWeekCount == other.semesterWeekCount && this.liveShowCourseName == other.liveShowCourseName && this.liveShowLocation == other.liveShowLocation && this.liveShowCountdown == other.liveShowCountdown && this.liveCountdownTextStyle.equals(other.liveCountdownTextStyle) && this.liveShowStageText == other.liveShowStageText && this.liveEnableBeforeClass == other.liveEnableBeforeClass && this.liveEnableDuringClass == other.liveEnableDuringClass && this.liveEnableBeforeEnd == other.liveEnableBeforeEnd && this.livePromoteDuringClass == other.livePromoteDuringClass && this.liveShowDuringClassNotification == other.liveShowDuringClassNotification && this.liveUseShortName == other.liveUseShortName && this.liveHidePrefixText == other.liveHidePrefixText && this.liveDuringClassTimeDisplayMode.equals(other.liveDuringClassTimeDisplayMode) && this.liveEnableMiuiIslandLabelImage == other.liveEnableMiuiIslandLabelImage && this.liveDuringEndShowCourseName == other.liveDuringEndShowCourseName && this.liveDuringEndShowLocation == other.liveDuringEndShowLocation && this.liveDuringEndShowCountdown == other.liveDuringEndShowCountdown && this.liveDuringEndCountdownTextStyle.equals(other.liveDuringEndCountdownTextStyle) && this.liveDuringEndShowStageText == other.liveDuringEndShowStageText && this.liveDuringEndUseShortName == other.liveDuringEndUseShortName && this.liveDuringEndHidePrefixText == other.liveDuringEndHidePrefixText && this.liveDuringEndFollowBeforeClass == other.liveDuringEndFollowBeforeClass && this.liveDuringEndTimeDisplayMode.equals(other.liveDuringEndTimeDisplayMode) && this.liveDuringEndEnableMiuiIslandLabelImage == other.liveDuringEndEnableMiuiIslandLabelImage && this.liveMiuiIslandLabelStyle.equals(other.liveMiuiIslandLabelStyle) && this.liveMiuiIslandLabelContent.equals(other.liveMiuiIslandLabelContent) && this.liveMiuiIslandLabelFontColor.equals(other.liveMiuiIslandLabelFontColor) && this.liveMiuiIslandLabelFontWeight.equals(other.liveMiuiIslandLabelFontWeight) && this.liveMiuiIslandLabelRenderQuality.equals(other.liveMiuiIslandLabelRenderQuality) && Float.compare(this.liveMiuiIslandLabelFontSize, other.liveMiuiIslandLabelFontSize) == 0 && Float.compare(this.liveMiuiIslandLabelOffsetX, other.liveMiuiIslandLabelOffsetX) == 0 && Float.compare(this.liveMiuiIslandLabelOffsetY, other.liveMiuiIslandLabelOffsetY) == 0 && Intrinsics.areEqual(this.liveMiuiIslandLabelLogoPath, other.liveMiuiIslandLabelLogoPath) && Float.compare(this.liveMiuiIslandLabelLogoCornerRadius, other.liveMiuiIslandLabelLogoCornerRadius) == 0 && this.liveMiuiIslandExpandedIconMode.equals(other.liveMiuiIslandExpandedIconMode) && Intrinsics.areEqual(this.liveMiuiIslandExpandedIconPath, other.liveMiuiIslandExpandedIconPath) && this.liveDuringEndMiuiIslandLabelStyle.equals(other.liveDuringEndMiuiIslandLabelStyle) && this.liveDuringEndMiuiIslandLabelContent.equals(other.liveDuringEndMiuiIslandLabelContent) && this.liveDuringEndMiuiIslandLabelFontColor.equals(other.liveDuringEndMiuiIslandLabelFontColor) && this.liveDuringEndMiuiIslandLabelFontWeight.equals(other.liveDuringEndMiuiIslandLabelFontWeight) && this.liveDuringEndMiuiIslandLabelRenderQuality.equals(other.liveDuringEndMiuiIslandLabelRenderQuality) && Float.compare(this.liveDuringEndMiuiIslandLabelFontSize, other.liveDuringEndMiuiIslandLabelFontSize) == 0 && Float.compare(this.liveDuringEndMiuiIslandLabelOffsetX, other.liveDuringEndMiuiIslandLabelOffsetX) == 0 && Float.compare(this.liveDuringEndMiuiIslandLabelOffsetY, other.liveDuringEndMiuiIslandLabelOffsetY) == 0 && Intrinsics.areEqual(this.liveDuringEndMiuiIslandLabelLogoPath, other.liveDuringEndMiuiIslandLabelLogoPath) && Float.compare(this.liveDuringEndMiuiIslandLabelLogoCornerRadius, other.liveDuringEndMiuiIslandLabelLogoCornerRadius) == 0 && this.liveDuringEndMiuiIslandExpandedIconMode.equals(other.liveDuringEndMiuiIslandExpandedIconMode) && Intrinsics.areEqual(this.liveDuringEndMiuiIslandExpandedIconPath, other.liveDuringEndMiuiIslandExpandedIconPath) && this.liveShowBeforeClassMinutes == other.liveShowBeforeClassMinutes && this.liveClassReminderStartMinutes == other.liveClassReminderStartMinutes && this.liveEndSecondsCountdownThreshold == other.liveEndSecondsCountdownThreshold && this.liveTimeCorrectionSeconds == other.liveTimeCorrectionSeconds && this.liveBeforeClassQuickAction.equals(other.liveBeforeClassQuickAction);
    }

    /**
     * Folds the fields into one int in the order equals checks them, with multiplier 31
     * throughout. int overflow wraps silently, which does not matter for a hash code.
     */
    public final int hashCode() {
        // Seeds the running hash from the sections list. An empty list hashes as 1 under the List
        // contract, which gives 31 here.
        int hash = this.sections.hashCode() * 31;
        // The nested helper calls read inside out: the innermost call mixes semesterWeekCount, the
        // field that comes first, and each enclosing call adds the next boolean in declaration
        // order.
        hash = PrimeHashUtil.mixBoolean(PrimeHashUtil.mixBoolean(PrimeHashUtil.mixBoolean(PrimeHashUtil.mixInt(this.semesterWeekCount, hash, 31), 31, this.liveShowCourseName), 31, this.liveShowLocation), 31, this.liveShowCountdown);
        // Same inside-out pattern: first the countdown text style, then the stage-text, three
        // stage-enable, promote, notification, short-name and prefix booleans in declaration
        // order.
        hash = PrimeHashUtil.mixBoolean(PrimeHashUtil.mixBoolean(PrimeHashUtil.mixBoolean(PrimeHashUtil.mixBoolean(PrimeHashUtil.mixBoolean(PrimeHashUtil.mixBoolean(PrimeHashUtil.mixBoolean(PrimeHashUtil.mixBoolean(HashUtil.mixString(this.liveCountdownTextStyle, hash, 31), 31, this.liveShowStageText), 31, this.liveEnableBeforeClass), 31, this.liveEnableDuringClass), 31, this.liveEnableBeforeEnd), 31, this.livePromoteDuringClass), 31, this.liveShowDuringClassNotification), 31, this.liveUseShortName), 31, this.liveHidePrefixText);
        // Continues with the during-class time display mode and the next four booleans, still in
        // declaration order.
        hash = PrimeHashUtil.mixBoolean(PrimeHashUtil.mixBoolean(PrimeHashUtil.mixBoolean(PrimeHashUtil.mixBoolean(HashUtil.mixString(this.liveDuringClassTimeDisplayMode, hash, 31), 31, this.liveEnableMiuiIslandLabelImage), 31, this.liveDuringEndShowCourseName), 31, this.liveDuringEndShowLocation), 31, this.liveDuringEndShowCountdown);
        // The same steps again for the liveDuringEnd countdown style and its four booleans.
        hash = PrimeHashUtil.mixBoolean(PrimeHashUtil.mixBoolean(PrimeHashUtil.mixBoolean(PrimeHashUtil.mixBoolean(HashUtil.mixString(this.liveDuringEndCountdownTextStyle, hash, 31), 31, this.liveDuringEndShowStageText), 31, this.liveDuringEndUseShortName), 31, this.liveDuringEndHidePrefixText), 31, this.liveDuringEndFollowBeforeClass);
        hash = PrimeHashUtil.mixBoolean(HashUtil.mixString(this.liveDuringEndTimeDisplayMode, hash, 31), 31, this.liveDuringEndEnableMiuiIslandLabelImage);
        // From here each step is written one per line. The required label strings go through the
        // string helper, which takes the running hash and 31 like the other helpers.
        hash = HashUtil.mixString(this.liveMiuiIslandLabelStyle, hash, 31);
        hash = HashUtil.mixString(this.liveMiuiIslandLabelContent, hash, 31);
        hash = HashUtil.mixString(this.liveMiuiIslandLabelFontColor, hash, 31);
        hash = HashUtil.mixString(this.liveMiuiIslandLabelFontWeight, hash, 31);
        hash = HashUtil.mixString(this.liveMiuiIslandLabelRenderQuality, hash, 31);
        // Floats are added through Float.hashCode before the multiply by 31, the same
        // add-then-multiply step used inline for the nullable strings.
        hash = (Float.hashCode(this.liveMiuiIslandLabelFontSize) + hash) * 31;
        hash = (Float.hashCode(this.liveMiuiIslandLabelOffsetX) + hash) * 31;
        hash = (Float.hashCode(this.liveMiuiIslandLabelOffsetY) + hash) * 31;
        String logoPath = this.liveMiuiIslandLabelLogoPath;
        // A null logo path adds 0 before the multiply, which matches the null-tolerant check in
        // equals.
        hash = (hash + (logoPath == null ? 0 : logoPath.hashCode())) * 31;
        hash = (Float.hashCode(this.liveMiuiIslandLabelLogoCornerRadius) + hash) * 31;
        // The expanded icon mode goes through the string helper as a required field, while the
        // path after it gets the inline null check.
        hash = HashUtil.mixString(this.liveMiuiIslandExpandedIconMode, hash, 31);
        String expandedIconPath = this.liveMiuiIslandExpandedIconPath;
        hash = (hash + (expandedIconPath == null ? 0 : expandedIconPath.hashCode())) * 31;
        // The second label group is hashed exactly like the first, field for field, so its
        // nullable paths again add 0 when null.
        hash = HashUtil.mixString(this.liveDuringEndMiuiIslandLabelStyle, hash, 31);
        hash = HashUtil.mixString(this.liveDuringEndMiuiIslandLabelContent, hash, 31);
        hash = HashUtil.mixString(this.liveDuringEndMiuiIslandLabelFontColor, hash, 31);
        hash = HashUtil.mixString(this.liveDuringEndMiuiIslandLabelFontWeight, hash, 31);
        hash = HashUtil.mixString(this.liveDuringEndMiuiIslandLabelRenderQuality, hash, 31);
        hash = (Float.hashCode(this.liveDuringEndMiuiIslandLabelFontSize) + hash) * 31;
        hash = (Float.hashCode(this.liveDuringEndMiuiIslandLabelOffsetX) + hash) * 31;
        hash = (Float.hashCode(this.liveDuringEndMiuiIslandLabelOffsetY) + hash) * 31;
        String duringEndLogoPath = this.liveDuringEndMiuiIslandLabelLogoPath;
        hash = (hash + (duringEndLogoPath == null ? 0 : duringEndLogoPath.hashCode())) * 31;
        hash = (Float.hashCode(this.liveDuringEndMiuiIslandLabelLogoCornerRadius) + hash) * 31;
        hash = HashUtil.mixString(this.liveDuringEndMiuiIslandExpandedIconMode, hash, 31);
        String duringEndExpandedIconPath = this.liveDuringEndMiuiIslandExpandedIconPath;
        hash = (hash + (duringEndExpandedIconPath != null ? duringEndExpandedIconPath.hashCode() : 0)) * 31;
        // The four timing ints are mixed in declaration order through the int helper.
        hash = PrimeHashUtil.mixInt(this.liveShowBeforeClassMinutes, hash, 31);
        hash = PrimeHashUtil.mixInt(this.liveClassReminderStartMinutes, hash, 31);
        hash = PrimeHashUtil.mixInt(this.liveEndSecondsCountdownThreshold, hash, 31);
        hash = PrimeHashUtil.mixInt(this.liveTimeCorrectionSeconds, hash, 31);
        // The quick action string is added last without a trailing multiply, which ends the fold.
        // It must be non-null here, as in equals.
        return this.liveBeforeClassQuickAction.hashCode() + hash;
    }

    /**
     * Prints every field as name=value in declaration order inside NativeLiveSettings(...). Null
     * paths appear as the text null, and floats use Java's default float format, e.g. 12.0.
     */
    public final String toString() {
        return "NativeLiveSettings(sections=" + this.sections + ", semesterWeekCount=" + this.semesterWeekCount + ", liveShowCourseName=" + this.liveShowCourseName
                + ", liveShowLocation=" + this.liveShowLocation + ", liveShowCountdown=" + this.liveShowCountdown + ", liveCountdownTextStyle=" + this.liveCountdownTextStyle
                + ", liveShowStageText=" + this.liveShowStageText + ", liveEnableBeforeClass=" + this.liveEnableBeforeClass + ", liveEnableDuringClass=" + this.liveEnableDuringClass
                + ", liveEnableBeforeEnd=" + this.liveEnableBeforeEnd + ", livePromoteDuringClass=" + this.livePromoteDuringClass + ", liveShowDuringClassNotification="
                + this.liveShowDuringClassNotification + ", liveUseShortName=" + this.liveUseShortName + ", liveHidePrefixText=" + this.liveHidePrefixText + ", liveDuringClassTimeDisplayMode=" + this.liveDuringClassTimeDisplayMode
                + ", liveEnableMiuiIslandLabelImage=" + this.liveEnableMiuiIslandLabelImage + ", liveDuringEndShowCourseName=" + this.liveDuringEndShowCourseName
                + ", liveDuringEndShowLocation=" + this.liveDuringEndShowLocation + ", liveDuringEndShowCountdown=" + this.liveDuringEndShowCountdown
                + ", liveDuringEndCountdownTextStyle=" + this.liveDuringEndCountdownTextStyle + ", liveDuringEndShowStageText=" + this.liveDuringEndShowStageText
                + ", liveDuringEndUseShortName=" + this.liveDuringEndUseShortName + ", liveDuringEndHidePrefixText=" + this.liveDuringEndHidePrefixText
                + ", liveDuringEndFollowBeforeClass=" + this.liveDuringEndFollowBeforeClass + ", liveDuringEndTimeDisplayMode=" + this.liveDuringEndTimeDisplayMode
                + ", liveDuringEndEnableMiuiIslandLabelImage=" + this.liveDuringEndEnableMiuiIslandLabelImage + ", liveMiuiIslandLabelStyle=" + this.liveMiuiIslandLabelStyle
                + ", liveMiuiIslandLabelContent=" + this.liveMiuiIslandLabelContent + ", liveMiuiIslandLabelFontColor=" + this.liveMiuiIslandLabelFontColor
                + ", liveMiuiIslandLabelFontWeight=" + this.liveMiuiIslandLabelFontWeight + ", liveMiuiIslandLabelRenderQuality=" + this.liveMiuiIslandLabelRenderQuality
                + ", liveMiuiIslandLabelFontSize=" + this.liveMiuiIslandLabelFontSize + ", liveMiuiIslandLabelOffsetX=" + this.liveMiuiIslandLabelOffsetX
                + ", liveMiuiIslandLabelOffsetY=" + this.liveMiuiIslandLabelOffsetY + ", liveMiuiIslandLabelLogoPath=" + this.liveMiuiIslandLabelLogoPath
                + ", liveMiuiIslandLabelLogoCornerRadius=" + this.liveMiuiIslandLabelLogoCornerRadius + ", liveMiuiIslandExpandedIconMode=" + this.liveMiuiIslandExpandedIconMode
                + ", liveMiuiIslandExpandedIconPath=" + this.liveMiuiIslandExpandedIconPath + ", liveDuringEndMiuiIslandLabelStyle=" + this.liveDuringEndMiuiIslandLabelStyle
                + ", liveDuringEndMiuiIslandLabelContent=" + this.liveDuringEndMiuiIslandLabelContent + ", liveDuringEndMiuiIslandLabelFontColor=" + this.liveDuringEndMiuiIslandLabelFontColor
                + ", liveDuringEndMiuiIslandLabelFontWeight=" + this.liveDuringEndMiuiIslandLabelFontWeight + ", liveDuringEndMiuiIslandLabelRenderQuality=" + this.liveDuringEndMiuiIslandLabelRenderQuality
                + ", liveDuringEndMiuiIslandLabelFontSize=" + this.liveDuringEndMiuiIslandLabelFontSize + ", liveDuringEndMiuiIslandLabelOffsetX=" + this.liveDuringEndMiuiIslandLabelOffsetX
                + ", liveDuringEndMiuiIslandLabelOffsetY=" + this.liveDuringEndMiuiIslandLabelOffsetY + ", liveDuringEndMiuiIslandLabelLogoPath=" + this.liveDuringEndMiuiIslandLabelLogoPath
                + ", liveDuringEndMiuiIslandLabelLogoCornerRadius=" + this.liveDuringEndMiuiIslandLabelLogoCornerRadius + ", liveDuringEndMiuiIslandExpandedIconMode="
                + this.liveDuringEndMiuiIslandExpandedIconMode + ", liveDuringEndMiuiIslandExpandedIconPath=" + this.liveDuringEndMiuiIslandExpandedIconPath + ", liveShowBeforeClassMinutes=" + this.liveShowBeforeClassMinutes
                + ", liveClassReminderStartMinutes=" + this.liveClassReminderStartMinutes + ", liveEndSecondsCountdownThreshold=" + this.liveEndSecondsCountdownThreshold
                + ", liveTimeCorrectionSeconds=" + this.liveTimeCorrectionSeconds + ", liveBeforeClassQuickAction=" + this.liveBeforeClassQuickAction + ")";
    }
}
