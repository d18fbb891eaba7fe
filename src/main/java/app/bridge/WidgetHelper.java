/*
 * Turns the JSON snapshot stored for the today widget into a TodayWidgetSnapshotInfo, then maps
 * that snapshot and a widget's size to display strings, colours, drawables, padding and the tap
 * intent. loadSnapshot must run first: every other snapshot helper only reads fields it filled,
 * such as state, highlightedCourse and tomorrowCourses, and none of them touch storage. Times are
 * handled as zero-padded "HH:mm" strings from clock and compared as text, which orders them
 * chronologically. All members are static and hold no state between calls.
 */
package app.bridge;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.widget.RemoteViews;

import com.mutx163.qingyu.MainActivity;
import com.mutx163.qingyu.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the today widget's snapshot and works out its texts, colours, drawables and sizes for
 * AppSupport.updateWidget.
 */
public abstract class WidgetHelper {
    /**
     * Parses the JSON stored under "snapshot_json" in "today_widget_prefs" and derives today's and
     * tomorrow's courses and the state from the current time (on a holiday today has none). Null
     * when absent or unparsable.
     */
    public static TodayWidgetSnapshotInfo loadSnapshot(Context context) {
        // The snapshot is read fresh on every call; with nothing saved yet the widget gets null
        // rather than an empty snapshot.
        String json = context.getSharedPreferences("today_widget_prefs", Context.MODE_PRIVATE).getString("snapshot_json", null);
        if (json == null) {
            return null;
        }
        try {
            // Malformed JSON throws JSONException, caught below, so a bad snapshot yields null
            // instead of failing the widget update.
            JSONObject root = new JSONObject(json);
            List<WidgetSourceCourse> courses = new ArrayList<>();
            // A missing or non-array "courses" gives null, which the loop condition treats as no
            // courses; entries that are not objects are skipped.
            JSONArray items = root.optJSONArray("courses");
            for (int i = 0; items != null && i < items.length(); i++) {
                JSONObject item = items.optJSONObject(i);
                if (item != null) {
                    // Blank strings become the fallback through text(), missing numbers read as 0,
                    // missing booleans as false, and absent week lists stay null.
                    courses.add(new WidgetSourceCourse(text(item, "id", ""), text(item, "name", ""),
                        text(item, "shortName", null), text(item, "location", ""), text(item, "startTime", ""),
                        text(item, "endTime", ""), item.optInt("dayOfWeek"), item.optInt("startSection"),
                        item.optInt("endSection"), item.optInt("startWeek"), item.optInt("endWeek"),
                        item.optBoolean("isOddWeek"), item.optBoolean("isEvenWeek"),
                        weeks(item, "customWeeks"), weeks(item, "suspendedWeeks")));
                }
            }
            // One timestamp feeds both the clock string and the weekday, so the two cannot fall on
            // different sides of midnight.
            long nowMillis = System.currentTimeMillis();
            String now = clock(nowMillis);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(nowMillis);
            // Calendar counts Sunday 1 .. Saturday 7; the snapshot counts Monday 1 .. Sunday 7.
            int today = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
            // The weekday line above maps Sunday (1) to (1 + 5) % 7 + 1 = 7 and Monday (2) to 1;
            // this line then wraps Sunday's 7 to Monday's 1 and otherwise adds one.
            int tomorrow = today % 7 + 1;
            int currentWeek = root.optInt("currentWeek", 1);
            // The day after Sunday starts the next teaching week, so only then does the week go
            // up: week 5 on a Sunday gives 6 for tomorrow.
            int tomorrowWeek = today == 7 ? currentWeek + 1 : currentWeek;
            // Read once here because it decides both the visible list below and the value stored
            // in the snapshot.
            boolean hideCompleted = root.optBoolean("hideCompletedCourses", false);
            String holidayName = text(root, "holidayName", null);
            // A holiday has no courses today, so none is under way or next and the holiday shows.
            List<TodayWidgetCourseInfo> todayCourses = holidayName != null ? new ArrayList<>() : coursesOn(courses, today, currentWeek);
            List<TodayWidgetCourseInfo> visible = new ArrayList<>();
            TodayWidgetCourseInfo ongoing = null;
            TodayWidgetCourseInfo next = null;
            // One pass over today's courses, already in start-section order, fills visible,
            // ongoing and next together.
            for (TodayWidgetCourseInfo course : todayCourses) {
                // A course whose end time equals the current minute already counts as ended.
                boolean ended = course.endTime.compareTo(now) <= 0;
                // Ended courses leave visible only when hideCompleted is set; todayCourses keeps
                // them all, so the course count still includes them.
                if (!ended || !hideCompleted) {
                    visible.add(course);
                }
                // The first course starting after now becomes next; a course that has started and
                // not ended is under way, and when several overlap the earliest in order is kept.
                if (course.startTime.compareTo(now) > 0) {
                    next = next == null ? course : next;
                } else if (!ended && ongoing == null) {
                    ongoing = course;
                }
            }
            // Priority is holiday, then ongoing, then upcoming; with neither, an empty day is
            // no_course and a day whose courses have all ended is finished. Example: with courses
            // 08:00–09:40 and 14:00–15:40, 15:00 gives ongoing, 11:00 gives upcoming and 16:00
            // gives finished.
            String state = holidayName != null ? "holiday" : ongoing != null ? "ongoing" : next != null ? "upcoming"
                : todayCourses.isEmpty() ? "no_course" : "finished";
            // isNull is true for a missing key as well as for JSON null, so both give a null day
            // count instead of 0.
            Integer daysUntil = root.isNull("nextExamDaysUntil") ? null : Integer.valueOf(root.optInt("nextExamDaysUntil"));
            // Missing settings take the defaults written here: "solid" background, location and
            // countdown shown, "days" countdown text, no height adjustment and corner radius 28.
            // Tomorrow's courses are looked up without the holiday check that today's get.
            return new TodayWidgetSnapshotInfo(text(root, "profileName", ""), currentWeek, state,
                text(root, "backgroundStyle", "solid"), root.optBoolean("showLocation", true),
                root.optBoolean("showCountdown", true), text(root, "countdownTextStyle", "days"), hideCompleted,
                root.optInt("heightAdjustment", 0), root.optInt("cornerRadius", 28), todayCourses.size(),
                todayCourses, visible, ongoing != null ? ongoing : next, ongoing != null ? ongoing : next, text(root, "nextExamName", null),
                text(root, "nextExamDate", null), daysUntil, text(root, "nextExamLocation", null),
                text(root, "nextExamStartTime", null), text(root, "nextExamEndTime", null), holidayName,
                coursesOn(courses, tomorrow, tomorrowWeek), tomorrowWeek, tomorrow);
        } catch (Exception e) {
            // Any exception while reading is logged and returns null, the same result as having no
            // snapshot.
            Log.w("TodayWidget", "loadSnapshot failed", e);
            return null;
        }
    }

    /**
     * The widget's size in dp: the host's min width and max height, else the provider's minimum
     * size where the host gave none.
     */
    public static TodayWidgetSizeProfile buildSizeProfile(AppWidgetManager manager, int id) {
        // A key the host has not set reads as 0 from the Bundle, and both dimensions are 0 when
        // options is null.
        Bundle options = manager.getAppWidgetOptions(id);
        int widthDp = options != null ? options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) : 0;
        int heightDp = options != null ? options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT) : 0;
        // Only a non-positive dimension is replaced, so a valid host width survives even when the
        // height falls back.
        if (widthDp <= 0 || heightDp <= 0) {
            AppWidgetProviderInfo info = manager.getAppWidgetInfo(id);
            float density = Resources.getSystem().getDisplayMetrics().density;
            if (info != null && widthDp <= 0) {
                // The provider info's minimum sizes are in pixels, hence the division by density:
                // 250 px at density 2.5 gives 100 dp.
                widthDp = Math.round(info.minWidth / density);
            }
            if (info != null && heightDp <= 0) {
                heightDp = Math.round(info.minHeight / density);
            }
        }
        // A dimension stays 0 when neither the host nor the provider info supplies it.
        return new TodayWidgetSizeProfile(widthDp, heightDp);
    }

    /**
     * The main text colour: dark on the light "solid" background, white on the others.
     */
    public static int accentColor(String style) {
        return "solid".equals(style) ? 0xFF1F2937 : 0xFFFFFFFF;
    }

    /**
     * The secondary text colour: grey on the light "solid" background, translucent white on the
     * others.
     */
    public static int subtleTextColor(String style) {
        return "solid".equals(style) ? 0xFF6B7280 : 0xB3FFFFFF;
    }

    /**
     * The widget background for the style, with small corners below a radius of 20.
     */
    public static int backgroundResourceFor(int cornerRadius, String style) {
        // The default cornerRadius of 28 picks the large drawables; 19 or less picks the small
        // ones.
        boolean small = cornerRadius < 20;
        if ("solid".equals(style)) {
            return small ? R.drawable.widget_bg_solid_small : R.drawable.widget_bg_solid_large;
        }
        return small ? R.drawable.widget_bg_translucent_small : R.drawable.widget_bg_translucent_large;
    }

    /**
     * The header pill: a quiet one for "no_course", else the style's own.
     */
    public static int rowBackgroundFor(String key, String style) {
        if ("no_course".equals(key)) {
            return R.drawable.widget_pill_quiet;
        }
        return "solid".equals(style) ? R.drawable.widget_pill_solid : R.drawable.widget_pill_translucent;
    }

    /**
     * The highlighted course's name, or "no_course" without one.
     */
    public static String highlightedCourseName(TodayWidgetSnapshotInfo snapshot) {
        return snapshot.highlightedCourse != null ? snapshot.highlightedCourse.name : "no_course";
    }

    /**
     * Whether the highlighted course is under way at nowMillis (start inclusive, end exclusive).
     */
    public static boolean isOngoing(TodayWidgetSnapshotInfo snapshot, long nowMillis) {
        TodayWidgetCourseInfo course = snapshot.highlightedCourse;
        String now = clock(nowMillis);
        // The check runs against nowMillis rather than the stored state, which was fixed when the
        // snapshot loaded. Example: 08:00–09:40 counts as under way at 08:00 and 09:39 but not at
        // 09:40.
        return course != null && course.startTime.compareTo(now) <= 0 && course.endTime.compareTo(now) > 0;
    }

    /**
     * Whether nothing is left today ("finished" or "no_course") and tomorrow has courses.
     */
    public static boolean showsTomorrow(TodayWidgetSnapshotInfo snapshot) {
        boolean nothingLeft = "finished".equals(snapshot.state) || "no_course".equals(snapshot.state);
        // On a holiday the state is "holiday", so tomorrow is never shown then, even when tomorrow
        // has courses.
        return nothingLeft && !((List<?>) snapshot.tomorrowCourses).isEmpty();
    }

    /**
     * The header: profile name and current week.
     */
    public static String titleText(Context context, TodayWidgetSnapshotInfo snapshot) {
        return context.getString(R.string.widget_title, snapshot.profileName, snapshot.currentWeek);
    }

    /**
     * The highlighted course's short name, or its name when that is blank; null without one.
     */
    public static String ongoingLabel(TodayWidgetSnapshotInfo snapshot) {
        TodayWidgetCourseInfo course = snapshot.highlightedCourse;
        if (course == null) {
            return null;
        }
        // A short name made only of whitespace counts as missing; the full name is returned as it
        // is.
        return course.shortName != null && !course.shortName.isBlank() ? course.shortName : course.name;
    }

    /**
     * The headline when no course is under way: the holiday, tomorrow's first course, the next
     * course, or that today's courses are over.
     */
    public static String upcomingLabel(Context context, TodayWidgetSnapshotInfo snapshot) {
        if (snapshot.holidayName != null) {
            // The holiday outranks everything else, matching its first place in the state order of
            // loadSnapshot.
            return context.getString(R.string.widget_holiday, snapshot.holidayName);
        }
        if (showsTomorrow(snapshot)) {
            // showsTomorrow has just confirmed the list is not empty, so get(0) has an element.
            TodayWidgetCourseInfo first = (TodayWidgetCourseInfo) ((List<?>) snapshot.tomorrowCourses).get(0);
            return context.getString(R.string.widget_tomorrow_course, first.name);
        }
        if (snapshot.nextCourse != null) {
            return snapshot.nextCourse.name;
        }
        return context.getString(R.string.widget_today_done);
    }

    /**
     * The highlighted course's time span, or the generic ongoing text without one.
     */
    public static String ongoingDetail(Context context, TodayWidgetSnapshotInfo snapshot) {
        TodayWidgetCourseInfo course = snapshot.highlightedCourse;
        if (course == null) {
            return context.getString(R.string.widget_detail_ongoing);
        }
        return context.getString(R.string.widget_time_span, course.startTime, course.endTime);
    }

    /**
     * Tomorrow's first start time and course count, or that tomorrow is free.
     */
    public static String tomorrowDetail(Context context, TodayWidgetSnapshotInfo snapshot) {
        List<?> tomorrow = (List<?>) snapshot.tomorrowCourses;
        if (tomorrow.isEmpty()) {
            return context.getString(R.string.widget_tomorrow_free);
        }
        TodayWidgetCourseInfo first = (TodayWidgetCourseInfo) tomorrow.get(0);
        // The first entry has the lowest start section, so its start time opens tomorrow; the
        // count covers all of tomorrow's courses.
        return context.getString(R.string.widget_tomorrow_detail, first.startTime, tomorrow.size());
    }

    /**
     * The next course's time span, or null without a next course.
     */
    public static String nextCourseDetail(Context context, TodayWidgetSnapshotInfo snapshot) {
        TodayWidgetCourseInfo course = snapshot.nextCourse;
        return course != null ? context.getString(R.string.widget_time_span, course.startTime, course.endTime) : null;
    }

    /**
     * The exam countdown, in days or as the date when countdownTextStyle is "date", when
     * showCountdown and an exam is set; else the profile name.
     */
    public static String footerText(Context context, TodayWidgetSnapshotInfo snapshot) {
        String exam = snapshot.nextExamName;
        if (snapshot.showCountdown && exam != null) {
            // The day form needs a known day count; a missing count falls back to the date form
            // even when days were asked for.
            boolean byDate = "date".equals(snapshot.countdownTextStyle) || snapshot.nextExamDaysUntil == null;
            if (!byDate) {
                return context.getString(R.string.widget_exam_days, exam, snapshot.nextExamDaysUntil);
            }
            // With neither a day count nor a date, the exam line is dropped and the profile name
            // shows. Example: exam "Math", 3 days and style "days" give the days text, while style
            // "date" with no date gives the profile name.
            if (snapshot.nextExamDate != null) {
                return context.getString(R.string.widget_exam_date, exam, snapshot.nextExamDate);
            }
        }
        return snapshot.profileName;
    }

    /**
     * The highlighted course's location when showLocation and it is not blank, else null.
     */
    public static String locationText(Context context, TodayWidgetSnapshotInfo snapshot) {
        TodayWidgetCourseInfo course = snapshot.highlightedCourse;
        if (!snapshot.showLocation || course == null || course.location == null || course.location.isBlank()) {
            return null;
        }
        return course.location;
    }

    /**
     * Pads viewId on all sides by baseDp + heightAdjustment * factor dp (never below 0), halved
     * for a short widget.
     */
    public static void applyRowSpacing(RemoteViews views, int viewId, TodayWidgetSizeProfile profile, int baseDp,
            int heightAdjustment, float factor) {
        // Example: base 8, adjustment -4 and factor 1.5 give 8 - 6 = 2 dp, halved to 1 dp on a
        // short widget; an adjustment of -10 would give -7, clamped to 0.
        float dp = Math.max(0f, baseDp + heightAdjustment * factor);
        if (profile.isShortHeight()) {
            dp /= 2f;
        }
        // Converts with the system display density, the same one buildSizeProfile uses: 1 dp at
        // density 3 is 3 px.
        int px = Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
        views.setViewPadding(viewId, px, px, px, px);
    }

    /**
     * An immutable PendingIntent that opens MainActivity.
     */
    public static PendingIntent buildOpenPendingIntent(Context context, int requestCode) {
        Intent intent = new Intent(context, MainActivity.class);
        // Recent Android versions require an explicit mutability flag; FLAG_UPDATE_CURRENT keeps a
        // matching existing PendingIntent and refreshes its extras, while a different requestCode
        // gives a separate PendingIntent.
        return PendingIntent.getActivity(context, requestCode, intent,
            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    // The string under key, or fallback when it is absent, JSON null or blank
    private static String text(JSONObject json, String key, String fallback) {
        // A missing key and JSON null both go straight to the fallback without passing through
        // optString; a non-string value such as a number comes back as its text.
        String value = json.isNull(key) ? null : json.optString(key);
        // Blank means empty or whitespace only: "  " with fallback "" returns "", and a blank
        // shortName becomes null because its fallback is null.
        return value == null || value.isBlank() ? fallback : value;
    }

    // The int array under key as a list, or null when absent
    private static List<Integer> weeks(JSONObject json, String key) {
        JSONArray array = json.optJSONArray(key);
        if (array == null) {
            return null;
        }
        List<Integer> weeks = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // Entries that are not numbers become 0 through optInt; the array's order is kept.
            weeks.add(Integer.valueOf(array.optInt(i)));
        }
        return weeks;
    }

    // The courses meeting on dayOfWeek in week, ordered by startSection
    private static List<TodayWidgetCourseInfo> coursesOn(List<WidgetSourceCourse> courses, int dayOfWeek, int week) {
        List<WidgetSourceCourse> matching = new ArrayList<>();
        for (WidgetSourceCourse course : courses) {
            // Whether the course runs in that week is decided entirely by
            // WidgetSourceCourse.isWeekActive.
            if (course.dayOfWeek == dayOfWeek && course.isWeekActive(week)) {
                matching.add(course);
            }
        }
        // List.sort is stable, so courses sharing a start section keep their order from the
        // snapshot.
        matching.sort(Comparator.comparingInt(course -> course.startSection));
        List<TodayWidgetCourseInfo> result = new ArrayList<>();
        for (WidgetSourceCourse course : matching) {
            result.add(course.toSnapshot());
        }
        return result;
    }

    // The local time of millis as "HH:mm"
    private static String clock(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // Locale.ROOT keeps the digits ASCII so the strings compare as text against the snapshot's
        // times; hours are in 24-hour form, so 2:05 pm gives "14:05".
        return String.format(Locale.ROOT, "%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }
}
