/*
 * Immutable snapshot of everything needed to render a live class update: the current and optional
 * next NativeCourse, a stage string with start and end times, lead times and thresholds, feature
 * switches, island label and icon styling, a quick action, and progress break offsets with
 * milestone labels and time texts. The class only stores and compares these values and computes
 * nothing from them. equals, hashCode and toString walk the fields in declaration order, so a new
 * field needs matching entries in all three.
 */
package app.bridge;

import hash.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import support.PrimeHashUtil;

import java.util.Arrays;
import java.util.List;

public final class LiveUpdatePayload {

    /**
     * Dereferenced directly by equals and hashCode, so it must be non-null even though the
     * constructor does not check it.
     */
    public final NativeCourse currentCourse;

    /**
     * Nullable: equals compares it with Intrinsics.areEqual and hashCode maps null to 0.
     */
    public final NativeCourse nextCourse;

    /**
     * Not checked by the constructor, but equals calls stage.equals, so it must be non-null
     * whenever payloads are compared.
     */
    public final String stage;

    /**
     * Start and end are stored exactly as given; nothing here requires start to precede end.
     */
    public final long startAtMillis;

    public final long endAtMillis;

    /**
     * Both lead durations are stored unchecked; a zero or negative value passes through unchanged
     * to whatever reads it.
     */
    public final long beforeClassLeadMillis;

    public final long endReminderLeadMillis;

    /**
     * These two ints are compared with == and folded into the hash with PrimeHashUtil.mixInt; the
     * class does no unit conversion between them and the millisecond fields.
     */
    public final int liveClassReminderStartMinutes;

    public final int endSecondsCountdownThreshold;

    /**
     * This flag and the boolean switches that follow are compared with == and each folded into the
     * hash through PrimeHashUtil.mixBoolean, in declaration order.
     */
    public final boolean enableBeforeClass;

    public final boolean enableDuringClass;

    public final boolean enableBeforeEnd;

    public final boolean promoteDuringClass;
    public final boolean showNotificationDuringClass;

    public final boolean showCountdown;
    /**
     * Required non-null by the constructor and compared null-safely by equals.
     */
    public final String countdownTextStyle;

    public final boolean showStageText;

    public final boolean showCourseNameInIsland;

    public final boolean showLocationInIsland;

    public final boolean useShortNameInIsland;

    public final boolean hidePrefixText;

    /**
     * Required non-null at construction, like countdownTextStyle.
     */
    public final String duringClassTimeDisplayMode;

    public final boolean enableMiuiIslandLabelImage;

    /**
     * This and the next four label strings are all required non-null at construction; each is
     * compared with Intrinsics.areEqual and hashed through HashUtil.mixHash.
     */
    public final String miuiIslandLabelStyle;

    public final String miuiIslandLabelContent;

    public final String miuiIslandLabelFontColor;

    public final String miuiIslandLabelFontWeight;

    public final String miuiIslandLabelRenderQuality;

    /**
     * The three label floats and the corner radius are compared with Float.compare, so NaN equals
     * NaN and 0.0f differs from -0.0f, which matches Float.hashCode in hashCode.
     */
    public final float miuiIslandLabelFontSize;

    public final float miuiIslandLabelOffsetX;

    public final float miuiIslandLabelOffsetY;

    /**
     * Nullable, unlike the label strings above; a null path hashes as 0.
     */
    public final String miuiIslandLabelLogoPath;

    public final float miuiIslandLabelLogoCornerRadius;

    /**
     * Required non-null at construction.
     */
    public final String miuiIslandExpandedIconMode;

    /**
     * Nullable; hashCode maps null to 0 and equals compares it null-safely.
     */
    public final String miuiIslandExpandedIconPath;

    /**
     * Not checked by the constructor, yet equals calls beforeClassQuickAction.equals, so it must
     * be non-null when payloads are compared.
     */
    public final String beforeClassQuickAction;

    /**
     * Stored without a copy, so the caller still shares this array; changing its contents
     * afterwards changes this payload's equals and hashCode, which compare by content through
     * Arrays.
     */
    public final long[] progressBreakOffsetsMillis;

    /**
     * Typed Object although the constructor accepts List<String>; readers must cast, and equals
     * and hashCode rely on the list's own content-based equality.
     */
    public final Object progressMilestoneLabels;

    /**
     * Same Object typing and List<String> source as progressMilestoneLabels.
     */
    public final Object progressMilestoneTimeTexts;

    public final boolean validateAgainstSchedule;

    public LiveUpdatePayload(NativeCourse currentCourse, NativeCourse nextCourse, String stage, long startAtMillis, long endAtMillis, long beforeClassLeadMillis, long endReminderLeadMillis, int liveClassReminderStartMinutes, int endSecondsCountdownThreshold, boolean enableBeforeClass, boolean enableDuringClass, boolean enableBeforeEnd, boolean promoteDuringClass, boolean showNotificationDuringClass, boolean showCountdown, String countdownTextStyle, boolean showStageText, boolean showCourseNameInIsland, boolean showLocationInIsland, boolean useShortNameInIsland, boolean hidePrefixText, String duringClassTimeDisplayMode, boolean enableMiuiIslandLabelImage, String miuiIslandLabelStyle, String miuiIslandLabelContent, String miuiIslandLabelFontColor, String miuiIslandLabelFontWeight, String miuiIslandLabelRenderQuality, float miuiIslandLabelFontSize, float miuiIslandLabelOffsetX, float miuiIslandLabelOffsetY, String miuiIslandLabelLogoPath, float miuiIslandLabelLogoCornerRadius, String miuiIslandExpandedIconMode, String miuiIslandExpandedIconPath, String beforeClassQuickAction, long[] progressBreakOffsetsMillis, List<String> progressMilestoneLabels, List<String> progressMilestoneTimeTexts, boolean validateAgainstSchedule) {
        // Eight string parameters are rejected here when null, before any field is assigned; the
        // other reference parameters are accepted as given.
        Intrinsics.checkNotNullParameter(countdownTextStyle, "countdownTextStyle");
        Intrinsics.checkNotNullParameter(duringClassTimeDisplayMode, "duringClassTimeDisplayMode");
        Intrinsics.checkNotNullParameter(miuiIslandLabelStyle, "miuiIslandLabelStyle");
        Intrinsics.checkNotNullParameter(miuiIslandLabelContent, "miuiIslandLabelContent");
        Intrinsics.checkNotNullParameter(miuiIslandLabelFontColor, "miuiIslandLabelFontColor");
        Intrinsics.checkNotNullParameter(miuiIslandLabelFontWeight, "miuiIslandLabelFontWeight");
        Intrinsics.checkNotNullParameter(miuiIslandLabelRenderQuality, "miuiIslandLabelRenderQuality");
        Intrinsics.checkNotNullParameter(miuiIslandExpandedIconMode, "miuiIslandExpandedIconMode");
        this.currentCourse = currentCourse;
        this.nextCourse = nextCourse;
        this.stage = stage;
        this.startAtMillis = startAtMillis;
        this.endAtMillis = endAtMillis;
        this.beforeClassLeadMillis = beforeClassLeadMillis;
        this.endReminderLeadMillis = endReminderLeadMillis;
        this.liveClassReminderStartMinutes = liveClassReminderStartMinutes;
        this.endSecondsCountdownThreshold = endSecondsCountdownThreshold;
        this.enableBeforeClass = enableBeforeClass;
        this.enableDuringClass = enableDuringClass;
        this.enableBeforeEnd = enableBeforeEnd;
        this.promoteDuringClass = promoteDuringClass;
        this.showNotificationDuringClass = showNotificationDuringClass;
        this.showCountdown = showCountdown;
        this.countdownTextStyle = countdownTextStyle;
        this.showStageText = showStageText;
        this.showCourseNameInIsland = showCourseNameInIsland;
        this.showLocationInIsland = showLocationInIsland;
        this.useShortNameInIsland = useShortNameInIsland;
        this.hidePrefixText = hidePrefixText;
        this.duringClassTimeDisplayMode = duringClassTimeDisplayMode;
        this.enableMiuiIslandLabelImage = enableMiuiIslandLabelImage;
        this.miuiIslandLabelStyle = miuiIslandLabelStyle;
        this.miuiIslandLabelContent = miuiIslandLabelContent;
        this.miuiIslandLabelFontColor = miuiIslandLabelFontColor;
        this.miuiIslandLabelFontWeight = miuiIslandLabelFontWeight;
        this.miuiIslandLabelRenderQuality = miuiIslandLabelRenderQuality;
        this.miuiIslandLabelFontSize = miuiIslandLabelFontSize;
        this.miuiIslandLabelOffsetX = miuiIslandLabelOffsetX;
        this.miuiIslandLabelOffsetY = miuiIslandLabelOffsetY;
        this.miuiIslandLabelLogoPath = miuiIslandLabelLogoPath;
        this.miuiIslandLabelLogoCornerRadius = miuiIslandLabelLogoCornerRadius;
        this.miuiIslandExpandedIconMode = miuiIslandExpandedIconMode;
        this.miuiIslandExpandedIconPath = miuiIslandExpandedIconPath;
        this.beforeClassQuickAction = beforeClassQuickAction;
        this.progressBreakOffsetsMillis = progressBreakOffsetsMillis;
        // Assigned as the list passed in, with no copy, so later changes to that list show up in
        // equals and hashCode.
        this.progressMilestoneLabels = progressMilestoneLabels;
        this.progressMilestoneTimeTexts = progressMilestoneTimeTexts;
        this.validateAgainstSchedule = validateAgainstSchedule;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // After the identity shortcut, fields are compared in declaration order and the chain
            // stops at the first mismatch; nullable references use Intrinsics.areEqual, floats use
            // Float.compare, the long array uses Arrays.equals, and the Object-typed lists compare
            // element by element through List.equals.
            return (obj instanceof LiveUpdatePayload) && this.currentCourse.equals(((LiveUpdatePayload) obj).currentCourse) && Intrinsics.areEqual(this.nextCourse, ((LiveUpdatePayload) obj).nextCourse) && this.stage.equals(((LiveUpdatePayload) obj).stage) && this.startAtMillis == ((LiveUpdatePayload) obj).startAtMillis && this.endAtMillis == ((LiveUpdatePayload) obj).endAtMillis && this.beforeClassLeadMillis == ((LiveUpdatePayload) obj).beforeClassLeadMillis && this.endReminderLeadMillis == ((LiveUpdatePayload) obj).endReminderLeadMillis && this.liveClassReminderStartMinutes == ((LiveUpdatePayload) obj).liveClassReminderStartMinutes && this.endSecondsCountdownThreshold == ((LiveUpdatePayload) obj).endSecondsCountdownThreshold && this.enableBeforeClass == ((LiveUpdatePayload) obj).enableBeforeClass && this.enableDuringClass == ((LiveUpdatePayload) obj).enableDuringClass && this.enableBeforeEnd == ((LiveUpdatePayload) obj).enableBeforeEnd && this.promoteDuringClass == ((LiveUpdatePayload) obj).promoteDuringClass && this.showNotificationDuringClass == ((LiveUpdatePayload) obj).showNotificationDuringClass && this.showCountdown == ((LiveUpdatePayload) obj).showCountdown && Intrinsics.areEqual(this.countdownTextStyle, ((LiveUpdatePayload) obj).countdownTextStyle) && this.showStageText == ((LiveUpdatePayload) obj).showStageText && this.showCourseNameInIsland == ((LiveUpdatePayload) obj).showCourseNameInIsland && this.showLocationInIsland == ((LiveUpdatePayload) obj).showLocationInIsland && this.useShortNameInIsland == ((LiveUpdatePayload) obj).useShortNameInIsland && this.hidePrefixText == ((LiveUpdatePayload) obj).hidePrefixText && Intrinsics.areEqual(this.duringClassTimeDisplayMode, ((LiveUpdatePayload) obj).duringClassTimeDisplayMode) && this.enableMiuiIslandLabelImage == ((LiveUpdatePayload) obj).enableMiuiIslandLabelImage && Intrinsics.areEqual(this.miuiIslandLabelStyle, ((LiveUpdatePayload) obj).miuiIslandLabelStyle) && Intrinsics.areEqual(this.miuiIslandLabelContent, ((LiveUpdatePayload) obj).miuiIslandLabelContent) && Intrinsics.areEqual(this.miuiIslandLabelFontColor, ((LiveUpdatePayload) obj).miuiIslandLabelFontColor) && Intrinsics.areEqual(this.miuiIslandLabelFontWeight, ((LiveUpdatePayload) obj).miuiIslandLabelFontWeight) && Intrinsics.areEqual(this.miuiIslandLabelRenderQuality, ((LiveUpdatePayload) obj).miuiIslandLabelRenderQuality) && Float.compare(this.miuiIslandLabelFontSize, ((LiveUpdatePayload) obj).miuiIslandLabelFontSize) == 0 && Float.compare(this.miuiIslandLabelOffsetX, ((LiveUpdatePayload) obj).miuiIslandLabelOffsetX) == 0 && Float.compare(this.miuiIslandLabelOffsetY, ((LiveUpdatePayload) obj).miuiIslandLabelOffsetY) == 0 && Intrinsics.areEqual(this.miuiIslandLabelLogoPath, ((LiveUpdatePayload) obj).miuiIslandLabelLogoPath) && Float.compare(this.miuiIslandLabelLogoCornerRadius, ((LiveUpdatePayload) obj).miuiIslandLabelLogoCornerRadius) == 0 && Intrinsics.areEqual(this.miuiIslandExpandedIconMode, ((LiveUpdatePayload) obj).miuiIslandExpandedIconMode) && Intrinsics.areEqual(this.miuiIslandExpandedIconPath, ((LiveUpdatePayload) obj).miuiIslandExpandedIconPath) && this.beforeClassQuickAction.equals(((LiveUpdatePayload) obj).beforeClassQuickAction) && Arrays.equals(this.progressBreakOffsetsMillis, ((LiveUpdatePayload) obj).progressBreakOffsetsMillis) && this.progressMilestoneLabels.equals(((LiveUpdatePayload) obj).progressMilestoneLabels) && this.progressMilestoneTimeTexts.equals(((LiveUpdatePayload) obj).progressMilestoneTimeTexts) && this.validateAgainstSchedule == ((LiveUpdatePayload) obj).validateAgainstSchedule;
        }
        // An object always equals itself, even when a field that equals would dereference is null.
        return true;
    }

    @Override
    public final int hashCode() {
        // Same field order as equals; each step multiplies the running value by 31 before the next
        // field is added, so reordering fields changes every hash.
        int result = this.currentCourse.hashCode() * 31;
        NativeCourse courseItem = this.nextCourse;
        // A null nextCourse contributes 0, so a payload with no next course still hashes.
        result = HashUtil.mixHash(this.stage, (result + (courseItem == null ? 0 : courseItem.hashCode())) * 31, 31);
        // Long.hashCode(v) is (int)(v ^ (v >>> 32)); for v = 1000 it is 1000, so result becomes
        // (1000 + result) * 31.
        result = (Long.hashCode(this.startAtMillis) + result) * 31;
        result = (Long.hashCode(this.endAtMillis) + result) * 31;
        result = (Long.hashCode(this.beforeClassLeadMillis) + result) * 31;
        result = (Long.hashCode(this.endReminderLeadMillis) + result) * 31;
        // The two int thresholds fold through PrimeHashUtil.mixInt with the same multiplier 31
        // used for every other field.
        result = PrimeHashUtil.mixInt(this.liveClassReminderStartMinutes, result, 31);
        result = PrimeHashUtil.mixInt(this.endSecondsCountdownThreshold, result, 31);
        result = PrimeHashUtil.mixBoolean(result, 31, this.enableBeforeClass);
        result = PrimeHashUtil.mixBoolean(result, 31, this.enableDuringClass);
        result = PrimeHashUtil.mixBoolean(result, 31, this.enableBeforeEnd);
        result = PrimeHashUtil.mixBoolean(result, 31, this.promoteDuringClass);
        result = PrimeHashUtil.mixBoolean(result, 31, this.showNotificationDuringClass);
        result = PrimeHashUtil.mixBoolean(result, 31, this.showCountdown);
        result = HashUtil.mixHash(this.countdownTextStyle, result, 31);
        result = PrimeHashUtil.mixBoolean(result, 31, this.showStageText);
        result = PrimeHashUtil.mixBoolean(result, 31, this.showCourseNameInIsland);
        result = PrimeHashUtil.mixBoolean(result, 31, this.showLocationInIsland);
        result = PrimeHashUtil.mixBoolean(result, 31, this.useShortNameInIsland);
        result = PrimeHashUtil.mixBoolean(result, 31, this.hidePrefixText);
        result = HashUtil.mixHash(this.duringClassTimeDisplayMode, result, 31);
        result = PrimeHashUtil.mixBoolean(result, 31, this.enableMiuiIslandLabelImage);
        result = HashUtil.mixHash(this.miuiIslandLabelStyle, result, 31);
        result = HashUtil.mixHash(this.miuiIslandLabelContent, result, 31);
        result = HashUtil.mixHash(this.miuiIslandLabelFontColor, result, 31);
        result = HashUtil.mixHash(this.miuiIslandLabelFontWeight, result, 31);
        result = HashUtil.mixHash(this.miuiIslandLabelRenderQuality, result, 31);
        // Float.hashCode uses the float's bit pattern, so 1.0f contributes 1065353216 and 0.0f and
        // -0.0f hash differently, in step with Float.compare in equals.
        result = (Float.hashCode(this.miuiIslandLabelFontSize) + result) * 31;
        result = (Float.hashCode(this.miuiIslandLabelOffsetX) + result) * 31;
        result = (Float.hashCode(this.miuiIslandLabelOffsetY) + result) * 31;
        String logoPath = this.miuiIslandLabelLogoPath;
        // A null logo path contributes 0, as does a null expanded icon path a few steps later.
        result = (result + (logoPath == null ? 0 : logoPath.hashCode())) * 31;
        result = (Float.hashCode(this.miuiIslandLabelLogoCornerRadius) + result) * 31;
        result = HashUtil.mixHash(this.miuiIslandExpandedIconMode, result, 31);
        String iconPath = this.miuiIslandExpandedIconPath;
        result = (result + (iconPath != null ? iconPath.hashCode() : 0)) * 31;
        result = HashUtil.mixHash(this.beforeClassQuickAction, result, 31);
        // Arrays.hashCode hashes the array contents and returns 0 for null, so two arrays with
        // equal elements hash alike even when they are different objects.
        result = (Arrays.hashCode(this.progressBreakOffsetsMillis) + result) * 31;
        // The Object-typed milestone lists hash through their own hashCode, which for a List
        // depends on the elements in order.
        result = (this.progressMilestoneLabels.hashCode() + result) * 31;
        result = (this.progressMilestoneTimeTexts.hashCode() + result) * 31;
        // The last field is added without a following multiply; Boolean.hashCode yields 1231 for
        // true and 1237 for false.
        return Boolean.hashCode(this.validateAgainstSchedule) + result;
    }

    @Override
    public final String toString() {
        // Prints the break offsets through Arrays.toString so their values appear instead of an
        // array identity string; course objects print through their own toString.
        return "LiveUpdatePayload(currentCourse=" + this.currentCourse + ", nextCourse=" + this.nextCourse + ", stage=" + this.stage + ", startAtMillis=" + this.startAtMillis + ", endAtMillis=" + this.endAtMillis + ", beforeClassLeadMillis=" + this.beforeClassLeadMillis + ", endReminderLeadMillis=" + this.endReminderLeadMillis + ", liveClassReminderStartMinutes=" + this.liveClassReminderStartMinutes + ", endSecondsCountdownThreshold=" + this.endSecondsCountdownThreshold + ", enableBeforeClass=" + this.enableBeforeClass + ", enableDuringClass=" + this.enableDuringClass + ", enableBeforeEnd=" + this.enableBeforeEnd + ", promoteDuringClass=" + this.promoteDuringClass + ", showNotificationDuringClass=" + this.showNotificationDuringClass + ", showCountdown=" + this.showCountdown + ", countdownTextStyle=" + this.countdownTextStyle + ", showStageText=" + this.showStageText + ", showCourseNameInIsland=" + this.showCourseNameInIsland + ", showLocationInIsland=" + this.showLocationInIsland + ", useShortNameInIsland=" + this.useShortNameInIsland + ", hidePrefixText=" + this.hidePrefixText + ", duringClassTimeDisplayMode=" + this.duringClassTimeDisplayMode + ", enableMiuiIslandLabelImage=" + this.enableMiuiIslandLabelImage + ", miuiIslandLabelStyle=" + this.miuiIslandLabelStyle + ", miuiIslandLabelContent=" + this.miuiIslandLabelContent + ", miuiIslandLabelFontColor=" + this.miuiIslandLabelFontColor + ", miuiIslandLabelFontWeight=" + this.miuiIslandLabelFontWeight + ", miuiIslandLabelRenderQuality=" + this.miuiIslandLabelRenderQuality + ", miuiIslandLabelFontSize=" + this.miuiIslandLabelFontSize + ", miuiIslandLabelOffsetX=" + this.miuiIslandLabelOffsetX + ", miuiIslandLabelOffsetY=" + this.miuiIslandLabelOffsetY + ", miuiIslandLabelLogoPath=" + this.miuiIslandLabelLogoPath + ", miuiIslandLabelLogoCornerRadius=" + this.miuiIslandLabelLogoCornerRadius + ", miuiIslandExpandedIconMode=" + this.miuiIslandExpandedIconMode + ", miuiIslandExpandedIconPath=" + this.miuiIslandExpandedIconPath + ", beforeClassQuickAction=" + this.beforeClassQuickAction + ", progressBreakOffsetsMillis=" + Arrays.toString(this.progressBreakOffsetsMillis) + ", progressMilestoneLabels=" + this.progressMilestoneLabels + ", progressMilestoneTimeTexts=" + this.progressMilestoneTimeTexts + ", validateAgainstSchedule=" + this.validateAgainstSchedule + ")";
    }
}
