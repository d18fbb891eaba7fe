/*
 * Robolectric tests of the today widget, run against ShadowAppWidgetManager. place() fixes the
 * default zone and the clock, then places one TodayMediumWidgetProvider widget whose id every
 * helper uses. A test writes a JSON snapshot into the "today_widget_prefs" preferences, broadcasts
 * an update for that id, idles the main looper, and reads the drawn views back through text, rows
 * and sizes; resize sets the size options before updating. Because the clock may only move
 * forward, a test's calls to at() must come in rising order, all on the same Sunday. restoreZone
 * puts back the default zone that was saved when the test instance was made.
 */
package com.mutx163.qingyu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The today widget: the stored snapshot drawn by TodayMediumWidgetProvider, on Sunday 2040-03-18 in Shanghai. The app's
 * packages are instrumented so that their System.currentTimeMillis() reads Robolectric's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"app.bridge", "app.support"})
public class TodayWidgetTest {
    // One zone serves both the default TimeZone and at(), so the widget's local clock reads the
    // hours given to at().
    private static final String ZONE = "Asia/Shanghai";
    private final TimeZone savedZone = TimeZone.getDefault();
    private Context context;
    private ShadowAppWidgetManager host;
    private int id;

    @Before
    public void place() {
        TimeZone.setDefault(TimeZone.getTimeZone(ZONE));
        // Each test begins at 09:00, while course a (08:00 to 09:40) is under way.
        at(9, 0);
        context = RuntimeEnvironment.getApplication();
        host = shadowOf(AppWidgetManager.getInstance(context));
        // Every update rebuilds the views from the layout instead of changing the previous ones,
        // so nothing set by an earlier update lingers.
        host.setAlwaysRecreateViewsDuringUpdate(true);
        // Placing the widget already draws it, which is why the placeholders show before any
        // snapshot is stored.
        id = host.createWidget(TodayMediumWidgetProvider.class, R.layout.widget_today);
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(savedZone);
    }

    /** The shadow clock only moves forward, so each test steps through the day from 09:00. */
    private static void at(int hour, int minute) {
        SystemClock.setCurrentTimeMillis(ZonedDateTime.of(2040, 3, 18, hour, minute, 0, 0, ZoneId.of(ZONE)).toInstant().toEpochMilli());
    }

    private static JSONObject course(String id, String name, int day, int section, String start, String end, int fromWeek) throws Exception {
        // Each course spans two sections, section and section + 1, in weeks fromWeek to 16, at
        // location "教" plus its id; dayOfWeek 7 is Sunday and 1 is Monday, as the tests use them.
        return new JSONObject().put("id", id).put("name", name).put("location", "教" + id).put("startTime", start).put("endTime", end)
            .put("dayOfWeek", day).put("startSection", section).put("endSection", section + 1).put("startWeek", fromWeek).put("endWeek", 16);
    }

    /** Week 4, five courses today (Sunday, given out of order), two tomorrow (Monday, week 5). */
    private static JSONObject week4(JSONObject... extra) throws Exception {
        // The order is shuffled so the provider must sort by time: only a has a short name, d and
        // t2 begin in week 5, e runs in odd weeks only, and t1 has an empty location.
        JSONArray courses = new JSONArray()
            .put(course("c", "大学物理", 7, 5, "14:00", "15:40", 1))
            .put(course("a", "高等数学", 7, 1, "08:00", "09:40", 1).put("shortName", "高数"))
            .put(course("b", "大学英语", 7, 3, "10:00", "11:40", 1))
            .put(course("d", "线性代数", 7, 7, "16:00", "17:40", 5))
            .put(course("e", "体育", 7, 9, "19:00", "20:40", 1).put("isOddWeek", true))
            .put(course("t2", "化学", 1, 3, "10:00", "11:40", 5))
            .put(course("t1", "程序设计", 1, 1, "08:00", "09:40", 1).put("location", ""));
        // Extras come after the seven courses; an extra may reuse an id, as d does, and both
        // entries are kept.
        for (JSONObject course : extra) {
            courses.put(course);
        }
        return new JSONObject().put("profileName", "大二下").put("currentWeek", 4).put("courses", courses);
    }

    /** Stores the snapshot as updateWidgetSnapshot does and lets the host send the provider its update. */
    private void show(Object snapshot) {
        // commit() finishes the write before returning, ahead of the broadcast that makes the
        // provider read it.
        context.getSharedPreferences("today_widget_prefs", Context.MODE_PRIVATE).edit().putString("snapshot_json", snapshot.toString()).commit();
        update();
    }

    private void update() {
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(context, TodayMediumWidgetProvider.class)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
        // The broadcast is delivered and the widget drawn on the main looper, so idling it makes
        // the views current before the helpers read them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void resize(int widthDp, int heightDp) {
        Bundle options = new Bundle();
        // Only the minimum width and the maximum height are set, and the tests' size thresholds
        // are stated in these two values.
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, widthDp);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, heightDp);
        AppWidgetManager.getInstance(context).updateAppWidgetOptions(id, options);
        update();
    }

    private String text(int viewId) {
        TextView view = host.getViewFor(id).findViewById(viewId);
        // Hidden views read as null, so one assertion checks visibility and text together.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    /** The rows as "time name", hidden rows left out. */
    private List<String> rows() {
        String[] rows = new String[3];
        int[][] ids = {{R.id.widget_row_1, R.id.widget_row_1_time, R.id.widget_row_1_name},
            {R.id.widget_row_2, R.id.widget_row_2_time, R.id.widget_row_2_name}, {R.id.widget_row_3, R.id.widget_row_3_time, R.id.widget_row_3_name}};
        int shown = 0;
        for (int[] row : ids) {
            if (host.getViewFor(id).findViewById(row[0]).getVisibility() == View.VISIBLE) {
                // Shown rows are packed in order, so a list of one means one visible row,
                // whichever slot holds it.
                rows[shown++] = text(row[1]) + " " + text(row[2]);
            }
        }
        return Arrays.asList(rows).subList(0, shown);
    }

    private List<String> sizes() {
        String[] sizes = new String[5];
        int[] ids = {R.id.widget_header_left, R.id.widget_headline, R.id.widget_status, R.id.widget_footer, R.id.widget_footer_left};
        for (int i = 0; i < ids.length; i++) {
            TextView view = host.getViewFor(id).findViewById(ids[i]);
            sizes[i] = String.valueOf(view.getTextSize() / context.getResources().getDisplayMetrics().scaledDensity);
        }
        return Arrays.asList(sizes);
    }

    @Test
    public void theWidgetShowsTheNextCourseOfTheStoredSnapshot() throws Exception {
        at(12, 0);
        show(week4());
        assertEquals("大二下 · 第4周", text(R.id.widget_header_left));
        // At 12:00, a and b have ended, so c, due at 14:00, leads; it has no short name.
        assertEquals("大学物理", text(R.id.widget_headline));
        assertEquals("14:00 - 15:40", text(R.id.widget_status));
        assertEquals("教c", text(R.id.widget_location));
        assertEquals("教c", text(R.id.widget_footer));
        assertEquals("大二下", text(R.id.widget_footer_left));
        // Without a resize one row shows; the rows list today's other courses in time order, here
        // a under its full name although it has ended.
        assertEquals(Arrays.asList("08:00 - 09:40 高等数学"), rows());
    }

    private void assertPlaceholders() {
        assertEquals(Arrays.asList(context.getString(R.string.widget_require_permissions), context.getString(R.string.widget_tap_prepare),
                context.getString(R.string.widget_weight_detail), context.getString(R.string.widget_subtitle_fallback),
                context.getString(R.string.widget_empty_state)),
            Arrays.asList(text(R.id.widget_header_left), text(R.id.widget_headline), text(R.id.widget_status), text(R.id.widget_footer),
                text(R.id.widget_footer_left)));
        assertEquals(null, text(R.id.widget_location));
        assertEquals(Collections.emptyList(), rows());
    }

    @Test
    public void withoutAReadableSnapshotThePlaceholdersShow() throws Exception {
        assertPlaceholders();
        show(week4());
        assertEquals("高数", text(R.id.widget_headline));
        // A snapshot that does not parse replaces the good one, and the placeholders come back.
        show("{\"courses\": [");
        assertPlaceholders();
    }

    @Test
    public void theCourseUnderWayLeadsAndTheRowsFollowWeekRulesAndHeight() throws Exception {
        resize(250, 209);
        show(week4());
        assertEquals("大二下 · 第4周", text(R.id.widget_header_left));
        assertEquals("高数", text(R.id.widget_headline));
        assertEquals("08:00 - 09:40", text(R.id.widget_status));
        // While a course is under way, its location is hidden and the footer shows the ongoing
        // text instead.
        assertEquals(null, text(R.id.widget_location));
        assertEquals(context.getString(R.string.widget_detail_ongoing), text(R.id.widget_footer));
        // One row below 210 dp; a leads and is not repeated; d (weeks 5-16) and e (odd weeks) are out.
        assertEquals(Arrays.asList("10:00 - 11:40 大学英语"), rows());
        // At 249 dp a second row appears; at 250 dp, below, a third.
        resize(250, 249);
        assertEquals(Arrays.asList("10:00 - 11:40 大学英语", "14:00 - 15:40 大学物理"), rows());
        // Custom week 4 brings d back despite its range; three rows from 250 dp.
        resize(250, 250);
        // customWeeks [6, 4, 4] holds 4, duplicate and all; the first d, which has no custom
        // weeks, stays out, so only one 线性代数 row shows.
        show(week4(course("d", "线性代数", 7, 7, "16:00", "17:40", 5).put("customWeeks", new JSONArray("[6, 4, 4]"))));
        assertEquals(Arrays.asList("10:00 - 11:40 大学英语", "14:00 - 15:40 大学物理", "16:00 - 17:40 线性代数"), rows());
        // Suspending week 4 removes b.
        JSONObject snapshot = week4(course("d", "线性代数", 7, 7, "16:00", "17:40", 5).put("customWeeks", new JSONArray("[4]")));
        // Entry 2 of the courses is b, after c and a.
        snapshot.getJSONArray("courses").getJSONObject(2).put("suspendedWeeks", new JSONArray("[4]"));
        show(snapshot);
        // With b suspended and e out in an even week, only two of the three slots fill.
        assertEquals(Arrays.asList("14:00 - 15:40 大学物理", "16:00 - 17:40 线性代数"), rows());
    }

    @Test
    public void laterTheEndedCoursesHideAndAfterTheLastOneTomorrowShows() throws Exception {
        resize(250, 300);
        at(10, 30);
        show(week4().put("hideCompletedCourses", true));
        assertEquals("大学英语", text(R.id.widget_headline));
        assertEquals("10:00 - 11:40", text(R.id.widget_status));
        // b leads, so the rows skip it and show c.
        assertEquals(Arrays.asList("14:00 - 15:40 大学物理"), rows());
        show(week4());
        assertEquals(Arrays.asList("08:00 - 09:40 高等数学", "14:00 - 15:40 大学物理"), rows());
        // Sunday evening: tomorrow is Monday of week 5, when t2 (weeks 5-16) starts.
        at(21, 0);
        // Only the clock moves; the stored snapshot is read again for the new time.
        update();
        assertEquals("明天：程序设计", text(R.id.widget_headline));
        // The count covers both Monday courses, t1 and t2, while the row lists only t2 because t1
        // heads the widget.
        assertEquals("明天08:00开始，共2节课", text(R.id.widget_status));
        assertEquals("第5周", text(R.id.widget_footer));
        assertEquals(Arrays.asList("10:00 - 11:40 化学"), rows());
    }

    @Test
    public void aHolidayShowsItselfAndTheWeek() throws Exception {
        // 09:00, when course a would be under way: on a holiday no course leads or fills the rows.
        show(week4().put("holidayName", "清明节"));
        assertEquals("清明节，好好休息", text(R.id.widget_headline));
        assertEquals("第4周", text(R.id.widget_footer));
        assertEquals(Collections.emptyList(), rows());
    }

    @Test
    public void theFooterCountsDownToTheExamOrShowsItsDate() throws Exception {
        JSONObject snapshot = week4().put("nextExamName", "高数期末").put("nextExamDate", "2040-03-23").put("nextExamDaysUntil", 5);
        show(snapshot);
        assertEquals("高数期末还有5天", text(R.id.widget_footer_left));
        // put changes the same object, so each later show keeps the earlier settings.
        show(snapshot.put("countdownTextStyle", "date"));
        assertEquals("高数期末 · 2040-03-23", text(R.id.widget_footer_left));
        show(snapshot.put("showCountdown", false));
        assertEquals("大二下", text(R.id.widget_footer_left));
    }

    @Test
    public void shortOrNarrowWidgetsGetSmallerText() throws Exception {
        show(week4());
        // In the order header, headline, status, footer and footer left, in sp; 130 by 150 dp sits
        // just at both thresholds, so every text keeps its larger size.
        resize(130, 150);
        assertEquals(Arrays.asList("11.0", "17.0", "14.0", "12.0", "10.0"), sizes());
        assertEquals(14, host.getViewFor(id).findViewById(R.id.widget_content).getPaddingTop());
        // One dp narrower shrinks only the header, from 11 to 10.
        resize(129, 300);
        assertEquals(Arrays.asList("10.0", "17.0", "14.0", "12.0", "10.0"), sizes());
        // One dp shorter shrinks every text and halves the top padding, from 14 to 7.
        resize(300, 149);
        assertEquals(Arrays.asList("10.0", "15.0", "13.0", "11.0", "9.0"), sizes());
        assertEquals(7, host.getViewFor(id).findViewById(R.id.widget_content).getPaddingTop());
    }

    @Test
    public void updateWidgetSnapshotOnTheChannelRedrawsAPlacedWidget() throws Exception {
        // The activity is built after place(), so the widget is already placed and showing
        // placeholders.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(context.getString(R.string.widget_tap_prepare), text(R.id.widget_headline));
        JSONObject snapshot = week4();
        // The channel call alone redraws the widget: no update() follows, and the looper idling
        // inside send is all that runs before the checks.
        assertEquals(Arrays.asList((Object) null),
            MainActivityTest.call(activity, "updateWidgetSnapshot", Collections.singletonMap("json", snapshot.toString())));
        assertEquals("高数", text(R.id.widget_headline));
        assertEquals(Arrays.asList("10:00 - 11:40 大学英语"), rows());
    }
}
