/*
 * Collects static helpers for an Android app with embedded Flutter. Exam reminders are kept as
 * JSON in shared preferences and scheduled as AlarmManager broadcasts. A home-screen widget is
 * rendered into RemoteViews from a loaded snapshot. General utilities cover deep equality and
 * hashing, progression bounds, date parsing from delimited text, RecyclerView scroll metrics,
 * WorkManager cancellation and manifest metadata. saveSnapshot and loadFires share one preferences
 * file and key, and scheduleAlarm and cancelAlarms both build their PendingIntent through
 * createFireIntent, so a cancel matches an earlier schedule. deepEquals and deepHashCode normalize
 * signed zero the same way, so values that compare equal also hash alike.
 */
package app.support;

import app.bridge.ExamFire;
import app.bridge.TodayWidgetCourseInfo;
import app.bridge.TodayWidgetSizeProfile;
import app.bridge.TodayWidgetSnapshotInfo;
import app.bridge.WidgetHelper;

import codecs.FallbackMessageCodec;

import cookie.DatePatterns;

import embedding.FlutterConfig;

import httputil.TimeZones;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Triple;

import layout.LayoutParamsInfo;

import messaging.BinaryMessenger;
import messaging.MessageCodec;

import metadata.MetaDataKeys;

import recycler.ChildLayoutParams;
import recycler.LayoutManager;
import recycler.OrientationHelper;
import recycler.State;

import registrar.CodecProvider;

import room.SharedStatement;

import sqlite.SqliteStatement;

import tasks.TaskRunner;

import timeout.ReferenceNode;

import webview.AssetManagerApi;
import webview.AssetManagerHandler;

import work.Logger;
import work.Tracer;
import work.TracingRunnable;

import workimpl.Processor;
import workimpl.SchedulerListener;
import workimpl.StopResult;
import workimpl.WorkManagerImpl;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.os.BaseBundle;
import android.os.Build;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import androidx.lifecycle.MutableLiveData;
import androidx.work.impl.WorkDatabase;

import com.mutx163.qingyu.ExamReminderReceiver;
import com.mutx163.qingyu.R;
import com.mutx163.qingyu.TodayMediumWidgetProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class AppSupport {
    /**
     * Serializes every fire into one JSON document and stores it under snapshot_json in
     * exam_reminder_prefs. It replaces the whole previous snapshot rather than merging with it, so
     * callers pass the complete current set. loadFires reads the same keys back, so a field
     * renamed here must be renamed there too.
     */
    public static void saveSnapshot(Context context, ArrayList<ExamFire> fires) {
        try {
            JSONArray items = new JSONArray();
            for (ExamFire fire : fires) {
                JSONObject item = new JSONObject();
                item.put("examId", fire.examId);
                item.put("offsetMinutes", fire.offsetMinutes);
                item.put("fireAtMillis", fire.fireAtMillis);
                item.put("examStartMillis", fire.examStartMillis);
                item.put("title", fire.title);
                item.put("body", fire.body);
                item.put("requestCode", fire.requestCode);
                items.put(item);
            }
            // The document also carries version 1 and the save time, but loadFires reads only the
            // fires array.
            JSONObject root = new JSONObject()
                .put("version", 1)
                .put("updatedAtMillis", System.currentTimeMillis())
                .put("fires", items);
            String str = root.toString();
            // apply() commits the write in the background, so a read right after this call in the
            // same process still sees the new value, but the disk write may not have finished yet.
            context.getSharedPreferences("exam_reminder_prefs", Context.MODE_PRIVATE)
                .edit()
                .putString("snapshot_json", str)
                .apply();
        } catch (Throwable thrown) {
            // JSONObject.put declares the checked JSONException; sneakyThrow rethrows it and any
            // other throwable unchanged without wrapping it or declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets objArr[i] through objArr[i2 - 1] to null; when i >= i2 nothing changes. For example,
     * i=2 and i2=5 clear indexes 2, 3 and 4.
     */
    public static final void fillNulls(Object[] objArr, int i, int i2) {
        Intrinsics.checkNotNullParameter(objArr, "<this>");
        while (i < i2) {
            objArr[i] = null;
            i++;
        }
    }

    /**
     * Arms a wake-up alarm at fire.fireAtMillis that broadcasts to ExamReminderReceiver. Because
     * the PendingIntent is keyed by requestCode, scheduling a fire whose requestCode is already
     * scheduled replaces that earlier alarm instead of adding a second one.
     */
    public static void scheduleAlarm(Context context, ExamFire fire) {
        Object systemService = context.getSystemService(Context.ALARM_SERVICE);
        // A missing or unexpected service becomes null, and the method then does nothing, with no
        // error reported.
        if (!(systemService instanceof AlarmManager)) {
            systemService = null;
        }
        AlarmManager alarmManager = (AlarmManager) systemService;
        if (alarmManager != null) {
            PendingIntent operation = createFireIntent(context, fire);
            long fireAtMillis = fire.fireAtMillis;
            try {
                // From Android S, exact alarms need permission. When canScheduleExactAlarms is
                // false, the inexact setAndAllowWhileIdle is used, so the alarm may fire somewhat
                // later than fireAtMillis. Earlier versions always get the exact call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (alarmManager.canScheduleExactAlarms()) {
                        // With RTC_WAKEUP, fireAtMillis is wall-clock time and the alarm
                        // wakes the device.
                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, fireAtMillis, operation);
                    } else {
                        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, fireAtMillis, operation);
                    }
                } else {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, fireAtMillis, operation);
                }
            } catch (SecurityException e) {
                // If the exact call is refused with a SecurityException, the inexact call is tried
                // once. A failure there is only logged, so the caller never learns that no alarm
                // was set.
                Log.w("ExamReminder", "scheduleAlarm denied for " + fire.requestCode, e);
                try {
                    alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, fireAtMillis, operation);
                } catch (Exception e2) {
                    Log.w("ExamReminder", "fallback schedule failed", e2);
                }
            }
        }
    }

    /**
     * Registers three message-channel handlers for the asset manager API, one for each channel
     * name. Passing a null api clears all three handlers, so the same method both installs and
     * removes them.
     */
    public static void setUpFlutterAssetManager(BinaryMessenger binaryMessenger, AssetManagerApi assetManagerApi) {
        Intrinsics.checkNotNullParameter(binaryMessenger, "binaryMessenger");
        CodecProvider codecProvider = assetManagerApi != null ? assetManagerApi.codecProvider : null;
        // The api's codec provider supplies the codec. Without an api or provider, a
        // FallbackMessageCodec is used, and all three channels share whichever codec was chosen.
        MessageCodec messageCodec = codecProvider != null ? codecProvider.getCodec() : new FallbackMessageCodec(3);
        BasicMessageChannel basicMessageChannel = new BasicMessageChannel(binaryMessenger,
            "dev.flutter.pigeon.webview_flutter_android.FlutterAssetManager.instance", messageCodec, null);
        if (assetManagerApi != null) {
            // The second AssetManagerHandler argument is 0, 1 or 2, one per channel, so a handler
            // knows which of the three calls it serves.
            basicMessageChannel.setMessageHandler(new AssetManagerHandler(assetManagerApi, 0));
        } else {
            basicMessageChannel.setMessageHandler(null);
        }
        BasicMessageChannel basicMessageChannel2 = new BasicMessageChannel(binaryMessenger,
            "dev.flutter.pigeon.webview_flutter_android.FlutterAssetManager.list", messageCodec, null);
        if (assetManagerApi != null) {
            basicMessageChannel2.setMessageHandler(new AssetManagerHandler(assetManagerApi, 1));
        } else {
            basicMessageChannel2.setMessageHandler(null);
        }
        BasicMessageChannel basicMessageChannel3 = new BasicMessageChannel(binaryMessenger,
            "dev.flutter.pigeon.webview_flutter_android.FlutterAssetManager.getAssetFilePathByName", messageCodec, null);
        if (assetManagerApi != null) {
            basicMessageChannel3.setMessageHandler(new AssetManagerHandler(assetManagerApi, 2));
        } else {
            basicMessageChannel3.setMessageHandler(null);
        }
    }

    /**
     * Re-renders every placed instance of TodayMediumWidgetProvider by calling updateWidget for
     * each id. When none are placed, the id array is empty and nothing runs.
     */
    public static void updateAllWidgets(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, (Class<?>) TodayMediumWidgetProvider.class);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
        for (int i : appWidgetIds) {
            int kind = TodayMediumWidgetProvider.widgetKind;
            updateWidget(context, appWidgetManager, i);
        }
    }

    /**
     * Builds the whole widget_today layout from scratch and pushes it with updateAppWidget, so
     * every view must be set on each call. The snapshot, the size profile and the current time
     * together decide the headline, status, footer, location row, up to three course rows and the
     * text sizes.
     */
    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_today);
        TodayWidgetSnapshotInfo snapshot = WidgetHelper.loadSnapshot(context);
        TodayWidgetSizeProfile sizeProfile = WidgetHelper.buildSizeProfile(appWidgetManager, appWidgetId);
        // Without a snapshot, the code uses the style "solid", a corner radius of 28, a height
        // adjustment of 0 and the row-background key "no_course", so the empty widget still gets
        // colors and a background.
        String backgroundStyle = snapshot != null ? snapshot.backgroundStyle : "solid";
        int accentColor = WidgetHelper.accentColor(backgroundStyle);
        int subtleColor = WidgetHelper.subtleTextColor(backgroundStyle);
        remoteViews.setInt(R.id.widget_root, "setBackgroundResource", WidgetHelper.backgroundResourceFor(snapshot != null ? snapshot.cornerRadius : 28, backgroundStyle));
        WidgetHelper.applyRowSpacing(remoteViews, R.id.widget_content, sizeProfile, 14, snapshot != null ? snapshot.heightAdjustment : 0, 0.5f);
        remoteViews.setTextColor(R.id.widget_header_left, subtleColor);
        remoteViews.setTextColor(R.id.widget_headline, accentColor);
        remoteViews.setTextColor(R.id.widget_status, accentColor);
        remoteViews.setTextColor(R.id.widget_footer, subtleColor);
        remoteViews.setTextColor(R.id.widget_location, subtleColor);
        remoteViews.setTextColor(R.id.widget_footer_left, subtleColor);
        remoteViews.setInt(R.id.widget_header_left, "setBackgroundResource", WidgetHelper.rowBackgroundFor(snapshot != null ? WidgetHelper.highlightedCourseName(snapshot) : "no_course", backgroundStyle));
        if (snapshot == null) {
            remoteViews.setTextViewText(R.id.widget_header_left, context.getString(R.string.widget_require_permissions));
            remoteViews.setTextViewText(R.id.widget_headline, context.getString(R.string.widget_tap_prepare));
            remoteViews.setTextViewText(R.id.widget_status, context.getString(R.string.widget_weight_detail));
            remoteViews.setTextViewText(R.id.widget_footer, context.getString(R.string.widget_subtitle_fallback));
            remoteViews.setTextViewText(R.id.widget_footer_left, context.getString(R.string.widget_empty_state));
            // Without a snapshot bindCourseRow is never reached, so these rows
            // stay hidden.
            remoteViews.setViewVisibility(R.id.widget_location, View.GONE);
            remoteViews.setViewVisibility(R.id.widget_row_1, View.GONE);
            remoteViews.setViewVisibility(R.id.widget_row_2, View.GONE);
            remoteViews.setViewVisibility(R.id.widget_row_3, View.GONE);
        } else {
            TodayWidgetCourseInfo nextCourse = snapshot.nextCourse;
            List<TodayWidgetCourseInfo> tomorrowCourses = (List<TodayWidgetCourseInfo>) snapshot.tomorrowCourses;
            // ongoing is computed once from the current time and then reused for the headline,
            // status, footer and location, so all four agree within one render.
            boolean ongoing = WidgetHelper.isOngoing(snapshot, System.currentTimeMillis());
            boolean showsTomorrow = WidgetHelper.showsTomorrow(snapshot);
            remoteViews.setTextViewText(R.id.widget_header_left, WidgetHelper.titleText(context, snapshot));
            String headline;
            if (ongoing) {
                headline = WidgetHelper.ongoingLabel(snapshot);
                // When ongoingLabel returns null, the generic widget_status_ongoing string is used
                // as the headline.
                if (headline == null) {
                    headline = context.getString(R.string.widget_status_ongoing);
                }
            } else {
                headline = WidgetHelper.upcomingLabel(context, snapshot);
            }
            remoteViews.setTextViewText(R.id.widget_headline, headline);
            String status;
            // Status order: an ongoing course wins, then the tomorrow view, then the next-course
            // detail. If nextCourseDetail returns null, the tomorrow detail is used.
            if (ongoing) {
                status = WidgetHelper.ongoingDetail(context, snapshot);
            } else if (showsTomorrow) {
                status = WidgetHelper.tomorrowDetail(context, snapshot);
            } else {
                status = WidgetHelper.nextCourseDetail(context, snapshot);
                if (status == null) {
                    status = WidgetHelper.tomorrowDetail(context, snapshot);
                }
            }
            remoteViews.setTextViewText(R.id.widget_status, status);
            String footer;
            if (ongoing) {
                // Uses the next exam name when ongoing. A null, blank or literal "null" (in any
                // case) value falls back to widget_detail_ongoing, so the text "null" is never
                // shown.
                footer = snapshot.nextExamName;
                if (footer == null) {
                    footer = "";
                }
                if (StringsKt.isBlank(footer) || footer.equalsIgnoreCase("null")) {
                    footer = context.getString(R.string.widget_detail_ongoing);
                }
            } else {
                int todayCount = snapshot.totalTodayCourseCount;
                boolean showLocation = snapshot.showLocation;
                int currentWeek = snapshot.currentWeek;
                // A holiday state shows only the current week, ahead of all location choices.
                if (snapshot.state.equals("holiday")) {
                    footer = context.getString(R.string.widget_week, Integer.valueOf(currentWeek));
                } else if (WidgetHelper.showsTomorrow(snapshot)) {
                    // This branch needs tomorrowCourses to be non-empty, since CollectionsKt.first
                    // throws on an empty list. The first tomorrow course supplies the footer
                    // location, and the rows below skip it.
                    TodayWidgetCourseInfo firstTomorrow = (TodayWidgetCourseInfo) CollectionsKt.first(tomorrowCourses);
                    if (showLocation && !StringsKt.isBlank(firstTomorrow.location)) {
                        footer = firstTomorrow.location;
                    } else {
                        footer = context.getString(R.string.widget_week, Integer.valueOf(snapshot.tomorrowWeek));
                    }
                } else if (!showLocation) {
                    footer = context.getString(R.string.widget_week, Integer.valueOf(currentWeek));
                } else if (nextCourse == null || StringsKt.isBlank(footer = nextCourse.location)) {
                    if (todayCount > 0) {
                        footer = context.getString(R.string.widget_week_count, Integer.valueOf(currentWeek), Integer.valueOf(todayCount));
                    } else {
                        footer = context.getString(R.string.widget_week, Integer.valueOf(currentWeek));
                    }
                }
            }
            remoteViews.setTextViewText(R.id.widget_footer, footer);
            remoteViews.setTextViewText(R.id.widget_footer_left, WidgetHelper.footerText(context, snapshot));
            // The location row is hidden whenever a course is ongoing or locationText returns
            // null. It is made visible only when there is text to show.
            String locationText = ongoing ? null : WidgetHelper.locationText(context, snapshot);
            if (locationText != null) {
                remoteViews.setViewVisibility(R.id.widget_location, View.VISIBLE);
                remoteViews.setTextViewText(R.id.widget_location, locationText);
            } else {
                remoteViews.setViewVisibility(R.id.widget_location, View.GONE);
            }
            int heightDp = sizeProfile.heightDp;
            // The row count follows the widget height in dp: 250 or more gives 3 rows, 210 to 249
            // gives 2, and anything lower gives 1. For example, a height of 230 shows 2 rows.
            int rowCount = heightDp >= 250 ? 3 : heightDp >= 210 ? 2 : 1;
            List todayCourses = snapshot.visibleTodayCourses;
            List rows;
            if (WidgetHelper.showsTomorrow(snapshot)) {
                // Every tomorrow course except the first one
                int restCount = tomorrowCourses.size() - 1;
                List rest;
                // The code builds the list of tomorrow courses after the first. With 1 course the
                // list is empty, with 2 it is just the last one, and with 4 it holds indexes 1 to
                // 3. That list is then cut to rowCount.
                if (restCount <= 0) {
                    rest = EmptyList.INSTANCE;
                } else if (restCount == 1) {
                    rest = CollectionsKt.listOf(CollectionsKt.last(tomorrowCourses));
                } else {
                    ArrayList restCopy = new ArrayList<>(restCount);
                    int size = tomorrowCourses.size();
                    for (int k = 1; k < size; k++) {
                        restCopy.add(tomorrowCourses.get(k));
                    }
                    rest = restCopy;
                }
                rows = CollectionsKt.take(rest, rowCount);
            } else {
                // When there is a next course, any today course with the same id is dropped before
                // taking rows. With next course B and courses A, B, C, the rows come from A and C.
                String nextCourseId = nextCourse != null ? nextCourse.id : null;
                if (nextCourseId != null) {
                    ArrayList filtered = new ArrayList<>();
                    Iterator it = todayCourses.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (!((TodayWidgetCourseInfo) next).id.equals(nextCourseId)) {
                            filtered.add(next);
                        }
                    }
                    todayCourses = filtered;
                }
                rows = CollectionsKt.take(todayCourses, rowCount);
            }
            // Row slots past the end of rows get null, and bindCourseRow hides them.
            bindCourseRow(remoteViews, 0, (TodayWidgetCourseInfo) CollectionsKt.getOrNull(rows, 0), accentColor, subtleColor);
            bindCourseRow(remoteViews, 1, (TodayWidgetCourseInfo) CollectionsKt.getOrNull(rows, 1), accentColor, subtleColor);
            bindCourseRow(remoteViews, 2, (TodayWidgetCourseInfo) CollectionsKt.getOrNull(rows, 2), accentColor, subtleColor);
        }
        // Narrow or short widgets get the smaller sizes.
        remoteViews.setTextViewTextSize(R.id.widget_header_left, TypedValue.COMPLEX_UNIT_SP, (!sizeProfile.isNarrowWidth() && !sizeProfile.isShortHeight()) ? 11.0f : 10.0f);
        // The headline, status, footer and footer_left text shrink by 2, 1, 1 and 1 sp on short
        // widgets: 15 against 17, 13 against 14, 11 against 12, and 9 against 10.
        remoteViews.setTextViewTextSize(R.id.widget_headline, TypedValue.COMPLEX_UNIT_SP, sizeProfile.isShortHeight() ? 15.0f : 17.0f);
        remoteViews.setTextViewTextSize(R.id.widget_status, TypedValue.COMPLEX_UNIT_SP, ((snapshot != null ? WidgetHelper.nextCourseDetail(context, snapshot) : null) == null ? sizeProfile.isShortHeight() : sizeProfile.isShortHeight()) ? 13.0f : 14.0f);
        remoteViews.setTextViewTextSize(R.id.widget_footer, TypedValue.COMPLEX_UNIT_SP, sizeProfile.isShortHeight() ? 11.0f : 12.0f);
        remoteViews.setTextViewTextSize(R.id.widget_footer_left, TypedValue.COMPLEX_UNIT_SP, sizeProfile.isShortHeight() ? 9.0f : 10.0f);
        // The click PendingIntent uses the widget id plus 20000 as its request code; widget 7 gets
        // 20007. Each widget therefore has its own code.
        remoteViews.setOnClickPendingIntent(R.id.widget_root, WidgetHelper.buildOpenPendingIntent(context, appWidgetId + 20000));
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * Renders i2 elements starting at objArr[i] as "[a, b, c]". For example, i=1 and i2=2 over {x,
     * y, z} gives "[y, z]". The caller must make sure i + i2 stays within the array.
     */
    public static final String arrayToString(Object[] objArr, int i, int i2, Collection collection) {
        // The buffer is presized to three characters per element plus the brackets. This is only a
        // capacity hint, and the builder grows if the text is longer.
        StringBuilder sb = new StringBuilder((i2 * 3) + 2);
        sb.append("[");
        for (int i3 = 0; i3 < i2; i3++) {
            if (i3 > 0) {
                sb.append(", ");
            }
            Object obj = objArr[i + i3];
            // An element that is the collection itself prints as "(this Collection)", which stops
            // a self-containing collection from recursing forever through toString.
            if (obj == collection) {
                sb.append("(this Collection)");
            } else {
                sb.append(obj);
            }
        }
        sb.append("]");
        String string = sb.toString();
        return string;
    }

    /**
     * Takes the head of the ReferenceNode queue once its deadline has passed. Returns null when
     * the caller should simply check again: after any timed wait, or when the queue filled during
     * the idle wait. Returns the HEAD sentinel itself only when the queue stayed empty for at
     * least waitThresholdNanos.
     */
    public static ReferenceNode awaitNextReference() throws InterruptedException {
        ReferenceNode first = ReferenceNode.HEAD.next;
        if (first == null) {
            long waitStart = System.nanoTime();
            ReferenceNode.condition.await(ReferenceNode.waitMillis, TimeUnit.MILLISECONDS);
            // After the idle wait, a non-empty queue or a wake-up before the threshold gives null,
            // so the caller loops. Only a full idle period with nothing queued reaches the HEAD
            // return.
            if (ReferenceNode.HEAD.next != null || System.nanoTime() - waitStart < ReferenceNode.waitThresholdNanos) {
                return null;
            }
            return ReferenceNode.HEAD;
        }
        long now = System.nanoTime();
        long remaining = first.expireNanos - now;
        // The head is not due yet, so the method waits for the remaining nanoseconds and returns
        // null. The caller rechecks, because a new earlier node may have arrived or the wait may
        // have ended early.
        if (remaining > 0) {
            ReferenceNode.condition.await(remaining, TimeUnit.NANOSECONDS);
            return null;
        }
        // This unlinks the expired head and clears its next pointer, so the returned node no
        // longer references the rest of the queue.
        ReferenceNode.HEAD.next = first.next;
        first.next = null;
        return first;
    }

    /**
     * Fills one of three fixed course rows, or hides it when course is null. Because updateWidget
     * calls this for rows 0 to 2 every time, a row left over from a longer earlier render is
     * always hidden again.
     */
    public static void bindCourseRow(RemoteViews remoteViews, int row, TodayWidgetCourseInfo course, int accentColor, int subtleColor) {
        // row must be 0, 1 or 2. Any other value throws ArrayIndexOutOfBoundsException from the
        // array index.
        Triple<Integer, Integer, Integer> rowIds = new Triple[]{
            new Triple<>(R.id.widget_row_1, R.id.widget_row_1_time, R.id.widget_row_1_name),
            new Triple<>(R.id.widget_row_2, R.id.widget_row_2_time, R.id.widget_row_2_name),
            new Triple<>(R.id.widget_row_3, R.id.widget_row_3_time, R.id.widget_row_3_name)}[row];
        int rowId = rowIds.getFirst();
        int timeId = rowIds.getSecond();
        int nameId = rowIds.getThird();
        if (course == null) {
            remoteViews.setViewVisibility(rowId, View.GONE);
            return;
        }
        remoteViews.setViewVisibility(rowId, View.VISIBLE);
        remoteViews.setTextColor(timeId, subtleColor);
        remoteViews.setTextColor(nameId, accentColor);
        // The time cell reads as "start - end", for example "08:00 - 09:40" when startTime is
        // 08:00 and endTime is 09:40.
        remoteViews.setTextViewText(timeId, course.startTime + " - " + course.endTime);
        remoteViews.setTextViewText(nameId, course.name);
    }

    /**
     * The extras copy the fire's fields that ExamReminderReceiver gets in the broadcast.
     * fireAtMillis and examStartMillis are not included in the intent.
     */
    public static PendingIntent createFireIntent(Context context, ExamFire fire) {
        Intent intent = new Intent(context, (Class<?>) ExamReminderReceiver.class);
        intent.setAction("com.example.qingyu.ACTION_EXAM_REMINDER_FIRE");
        intent.putExtra("requestCode", fire.requestCode);
        intent.putExtra("examId", fire.examId);
        intent.putExtra("offsetMinutes", fire.offsetMinutes);
        intent.putExtra("title", fire.title);
        intent.putExtra("body", fire.body);
        // Immutable, and a newer intent updates the extras. A PendingIntent's identity comes from
        // the receiver, the action and requestCode, not the extras. Fires that share a requestCode
        // therefore share one PendingIntent: the newer extras replace the older ones, and
        // scheduling one fire replaces the other's alarm. cancelAlarms depends on rebuilding this
        // same identity.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, fire.requestCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        return broadcast;
    }

    /**
     * Cancels the work with the given id and everything that depends on it, directly or
     * indirectly, in the database. It then stops only the root id in the processor and tells every
     * scheduler to forget it.
     */
    public static final void cancelWork(WorkManagerImpl workManagerImpl, String id) {
        WorkDatabase workDatabase = workManagerImpl.workDatabase;
        WorkSpecStore workSpecStore = workDatabase.workSpecDao();
        DependencyStore dependencyStore = workDatabase.dependencyDao();
        ArrayList pending = CollectionsKt.arrayListOf(id);
        // This is a breadth-first walk: each id taken from the front adds its dependents at the
        // back, so a chain A, B, C is handled in that order.
        while (!pending.isEmpty()) {
            String next = (String) CollectionsKt.removeFirst(pending);
            int state = workSpecStore.getState(next);
            // Work in state 3 or 4 is left unchanged. Other states get the shared statement's
            // update, bound to this id.
            if (state != 3 && state != 4) {
                WorkDatabase db = workSpecStore.db;
                db.assertNotSuspendingTransaction();
                SharedStatement sharedStatement = workSpecStore.statement;
                // The shared statement is acquired and then released in finally, even if the
                // transaction throws, so later users can get it back. The transaction commits only
                // if executeUpdateDelete succeeds.
                SqliteStatement sqliteStatement = sharedStatement.acquire();
                sqliteStatement.bindString(1, next);
                try {
                    db.beginTransaction();
                    try {
                        sqliteStatement.executeUpdateDelete();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    sharedStatement.release(sqliteStatement);
                }
            }
            // Dependents are queued even when this work's state skipped the update, so the walk
            // still reaches work further down the chain.
            pending.addAll(dependencyStore.getDependentWorkIds(next));
        }
        Processor processor = workManagerImpl.processor;
        StopResult stopResult;
        // Holding processor.lock makes recording the cancelled id and cleaning up the worker one
        // step. Handling the stop result happens after the lock is released.
        synchronized (processor.lock) {
            Logger.get().debug(Processor.TAG, "Processor cancelling " + id);
            processor.cancelledIds.add(id);
            stopResult = processor.cleanUpWorker(id);
        }
        Processor.handleStopResult(id, stopResult, 1);
        for (SchedulerListener listener : (List<SchedulerListener>) workManagerImpl.schedulers) {
            listener.onWorkIdRemoved(id);
        }
    }

    /**
     * Cancels the alarm of each fire by rebuilding its PendingIntent through createFireIntent.
     * Only requestCode has to match the scheduled one. An empty list returns before the system
     * service is looked up.
     */
    public static void cancelAlarms(Context context, List<ExamFire> list) {
        if (list.isEmpty()) {
            return;
        }
        Object systemService = context.getSystemService(Context.ALARM_SERVICE);
        if (!(systemService instanceof AlarmManager)) {
            systemService = null;
        }
        AlarmManager alarmManager = (AlarmManager) systemService;
        if (alarmManager != null) {
            for (ExamFire fire : list) {
                alarmManager.cancel(createFireIntent(context, fire));
            }
        }
    }

    /**
     * Returns 0 when there are no children or items, or when either edge view is null. Without z,
     * the result is the number of adapter positions the two views span. With z, it is the pixel
     * span of those views, capped at the padded viewport size.
     */
    public static int computeOffsetToStart(State state, OrientationHelper orientationHelper, View view, View view2, LayoutManager layoutManager, boolean z) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        if (!z) {
            // The span counts both ends: positions 3 and 7 give 7 - 3 + 1 = 5.
            return Math.abs(((ChildLayoutParams) view.getLayoutParams()).getViewLayoutPosition() - ((ChildLayoutParams) view2.getLayoutParams()).getViewLayoutPosition()) + 1;
        }
        // The span runs from the decorated start of view to the decorated end of view2, so it
        // includes item decorations.
        int decoratedSpan = orientationHelper.getDecoratedEnd(view2) - orientationHelper.getDecoratedStart(view);
        int spaceEnd;
        int spaceStart;
        // Orientation 0 measures with width and start and end padding; any other value uses height
        // and top and bottom padding. Either way the result is the size minus both paddings.
        switch (orientationHelper.orientation) {
            case 0: {
                LayoutManager layoutManager2 = orientationHelper.layoutManager;
                spaceEnd = layoutManager2.width - layoutManager2.paddingStart();
                spaceStart = layoutManager2.paddingEnd();
                break;
            }
            default: {
                LayoutManager layoutManager3 = orientationHelper.layoutManager;
                spaceEnd = layoutManager3.height - layoutManager3.paddingTop();
                spaceStart = layoutManager3.paddingBottom();
                break;
            }
        }
        // For example, a width of 1080 with 20 px padding on each side gives 1040, so a 1500 px
        // span is reported as 1040.
        return Math.min(spaceEnd - spaceStart, decoratedSpan);
    }

    public static int computeOffsetToEnd(State state, OrientationHelper orientationHelper, View view, View view2, LayoutManager layoutManager, boolean z) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        if (z) {
            int laidOutArea = orientationHelper.getDecoratedEnd(view2) - orientationHelper.getDecoratedStart(view);
            int laidOutRange = Math.abs(((ChildLayoutParams) view.getLayoutParams()).getViewLayoutPosition() - ((ChildLayoutParams) view2.getLayoutParams()).getViewLayoutPosition()) + 1;
            // The total is estimated by multiplying the average laid-out size per item by the item
            // count. For example, 900 px over 3 items is 300 per item, so 20 items give 6000.
            // laidOutRange is at least 1, so the division never divides by zero.
            return (int) (((float) laidOutArea / laidOutRange) * state.getItemCount());
        }
        return state.getItemCount();
    }

    /**
     * Scans str from i up to i2. With z false, it returns the first non-delimiter character; with
     * z true, it returns the first delimiter. It returns i2 when none is found.
     */
    public static int findDelimiterIndex(String str, int i, int i2, boolean z) {
        while (i < i2) {
            char cCharAt = str.charAt(i);
            // Non-delimiters are digits, ASCII letters, ':', control characters other than tab,
            // and characters at 127 or above. Everything else counts as a delimiter, such as tab,
            // space, ',' and '/'. In "08:05:09 X", a z-true scan from index 1 stops at 8, the
            // space.
            if (((cCharAt < ' ' && cCharAt != '\t') || cCharAt >= 127 || ('0' <= cCharAt && cCharAt < ':') || ('a' <= cCharAt && cCharAt < '{') || ('A' <= cCharAt && cCharAt < '[') || cCharAt == ':') == !z) {
                return i;
            }
            i++;
        }
        return i2;
    }

    /**
     * Compares structurally through arrays, lists and maps of any depth. Doubles and floats, boxed
     * or in primitive arrays, are equal when they differ only in the sign of zero or are both NaN.
     * Other objects fall back to equals. deepHashCode keeps the same rules, so equal values hash
     * alike.
     */
    public static boolean deepEquals(Object obj, Object obj2) {
        if (obj == obj2) {
            return true;
        }
        if (obj == null || obj2 == null) {
            return false;
        }
        if ((obj instanceof byte[]) && (obj2 instanceof byte[])) {
            return Arrays.equals((byte[]) obj, (byte[]) obj2);
        }
        if ((obj instanceof int[]) && (obj2 instanceof int[])) {
            return Arrays.equals((int[]) obj, (int[]) obj2);
        }
        if ((obj instanceof long[]) && (obj2 instanceof long[])) {
            return Arrays.equals((long[]) obj, (long[]) obj2);
        }
        if ((obj instanceof double[]) && (obj2 instanceof double[])) {
            double[] dArr = (double[]) obj;
            double[] dArr2 = (double[]) obj2;
            if (dArr.length == dArr2.length) {
                for (int i = 0; i < dArr.length; i++) {
                    if (!doubleEquals(dArr[i], dArr2[i])) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        if ((obj instanceof float[]) && (obj2 instanceof float[])) {
            float[] fArr = (float[]) obj;
            float[] fArr2 = (float[]) obj2;
            if (fArr.length == fArr2.length) {
                for (int i = 0; i < fArr.length; i++) {
                    if (!floatEquals(fArr[i], fArr2[i])) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        // Object arrays and lists recurse element by element. A length mismatch returns false
        // before any element is compared.
        if ((obj instanceof Object[]) && (obj2 instanceof Object[])) {
            Object[] objArr = (Object[]) obj;
            Object[] objArr2 = (Object[]) obj2;
            if (objArr.length == objArr2.length) {
                for (int i = 0; i < objArr.length; i++) {
                    if (!deepEquals(objArr[i], objArr2[i])) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        if ((obj instanceof List) && (obj2 instanceof List)) {
            List list = (List) obj;
            List list2 = (List) obj2;
            if (list.size() == list2.size()) {
                Iterator it = list.iterator();
                Iterator it2 = list2.iterator();
                while (it.hasNext() && it2.hasNext()) {
                    if (!deepEquals(it.next(), it2.next())) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        // For each entry, the method searches map2 for a key that is deeply equal, because plain
        // get would use equals and miss a key such as an equal but different array. This makes the
        // cost the product of the two map sizes. Equal sizes plus a match for every entry counts
        // as equal.
        if ((obj instanceof Map) && (obj2 instanceof Map)) {
            Map map = (Map) obj;
            Map map2 = (Map) obj2;
            if (map.size() == map2.size()) {
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Object key = entry.getKey();
                    // Look up the entry of the other map whose key is deeply equal
                    Map.Entry match = null;
                    Iterator it3 = map2.entrySet().iterator();
                    while (it3.hasNext()) {
                        Map.Entry candidate = (Map.Entry) it3.next();
                        if (deepEquals(key, candidate.getKey())) {
                            match = candidate;
                            break;
                        }
                    }
                    if (match == null) {
                        return false;
                    }
                    if (!deepEquals(entry.getValue(), match.getValue())) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        // A Double and a Float are never equal here: mixed boxed types reach obj.equals, which
        // compares by class.
        if ((obj instanceof Double) && (obj2 instanceof Double)) {
            return doubleEquals(((Number) obj).doubleValue(), ((Number) obj2).doubleValue());
        }
        return ((obj instanceof Float) && (obj2 instanceof Float)) ? floatEquals(((Number) obj).floatValue(), ((Number) obj2).floatValue()) : obj.equals(obj2);
    }

    /**
     * Builds hashes that agree with deepEquals. Arrays and lists use the 31-multiplier fold from
     * 1, maps add up per-entry terms, and doubles and floats hash -0.0 as 0.0 so both zeros land
     * on the same value.
     */
    public static int deepHashCode(Object obj) {
        if (obj == null) {
            return 0;
        }
        if (obj instanceof byte[]) {
            return Arrays.hashCode((byte[]) obj);
        }
        if (obj instanceof int[]) {
            return Arrays.hashCode((int[]) obj);
        }
        if (obj instanceof long[]) {
            return Arrays.hashCode((long[]) obj);
        }
        if (obj instanceof double[]) {
            int i = 1;
            for (double d : (double[]) obj) {
                int i2 = i * 31;
                // -0.0 == 0.0 is true, so this assignment turns negative zero into positive zero
                // before taking the bits. NaN needs no special case, since doubleToLongBits maps
                // every NaN to one bit pattern.
                if (d == 0.0d) {
                    d = 0.0d;
                }
                long bits = Double.doubleToLongBits(d);
                i = i2 + (int) (bits ^ (bits >>> 32));
            }
            return i;
        }
        if (obj instanceof float[]) {
            int i2 = 1;
            for (float f : (float[]) obj) {
                int i3 = i2 * 31;
                if (f == 0.0f) {
                    f = 0.0f;
                }
                i2 = i3 + Float.floatToIntBits(f);
            }
            return i2;
        }
        if (obj instanceof Object[]) {
            Object[] objArr = (Object[]) obj;
            int length = objArr.length;
            int i4 = 1;
            for (int i3 = 0; i3 < length; i3++) {
                i4 = (i4 * 31) + deepHashCode(objArr[i3]);
            }
            return i4;
        }
        if (obj instanceof List) {
            Iterator it = ((List) obj).iterator();
            int i5 = 1;
            while (it.hasNext()) {
                i5 = (i5 * 31) + deepHashCode(it.next());
            }
            return i5;
        }
        // Each entry contributes valueHash XOR (keyHash * 31). Because the terms are added, the
        // result doesn't depend on iteration order, which fits deepEquals ignoring map order.
        if (obj instanceof Map) {
            int iHashCode = 0;
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                int keyHash = deepHashCode(entry.getKey()) * 31;
                iHashCode += deepHashCode(entry.getValue()) ^ keyHash;
            }
            return iHashCode;
        }
        if (obj instanceof Double) {
            double doubleValue = ((Number) obj).doubleValue();
            long bits = Double.doubleToLongBits(doubleValue != 0.0d ? doubleValue : 0.0d);
            return (int) (bits ^ (bits >>> 32));
        }
        if (obj instanceof Float) {
            float floatValue = ((Number) obj).floatValue();
            return Float.floatToIntBits(floatValue != 0.0f ? floatValue : 0.0f);
        }
        return obj.hashCode();
    }

    /**
     * True when current equals other, or when current is entirely wrapped in one outer pair of
     * parentheses whose trimmed inside equals other. "( abc )" matches "abc", but "(a)(b)" and
     * "((x))" do not match "a" or "x". An empty current matches only an equal string.
     */
    public static boolean isMatchAll(String current, String other) {
        Intrinsics.checkNotNullParameter(current, "current");
        if (current.equals(other)) {
            return true;
        }
        if (current.length() == 0) {
            return false;
        }
        int i = 0;
        int i2 = 0;
        for (int i3 = 0; i3 < current.length(); i3++) {
            char cCharAt = current.charAt(i3);
            // i2 always equals i3 here, so this rejects any current that does not start with '('.
            if (i2 == 0 && cCharAt != '(') {
                return false;
            }
            if (cCharAt == '(') {
                i++;
            } else if (cCharAt == ')') {
                i--;
                // The depth drops back to 0 before the last character, so the opening parenthesis
                // closes early, as in "(a)(b)", and the string is not one wrapped group.
                if (i == 0 && i2 != current.length() - 1) {
                    return false;
                }
            }
            i2++;
        }
        // Unbalanced parentheses leave a nonzero depth and return false. Only the single outer
        // pair is removed, once.
        if (i == 0) {
            String inner = current.substring(1, current.length() - 1);
            return Intrinsics.areEqual(StringsKt.trim(inner).toString(), other);
        }
        return false;
    }

    /**
     * Equality that treats -0.0 and 0.0 as equal, like ==, and also NaN as equal to NaN, which ==
     * does not.
     */
    public static boolean doubleEquals(double d, double d2) {
        if (d == 0.0d) {
            d = 0.0d;
        }
        if (d2 == 0.0d) {
            d2 = 0.0d;
        }
        return d == d2 || (Double.isNaN(d) && Double.isNaN(d2));
    }

    /**
     * An existing channel is left untouched, so later changes
     * to the name or description strings do not reach devices where it was already created.
     */
    public static void createExamChannel(Context context) {
        // If there is no NotificationManager, no channel is created and nothing is reported.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
        if (notificationManager == null || notificationManager.getNotificationChannel("exam_reminder_channel") != null) {
            return;
        }
        NotificationChannel notificationChannel = new NotificationChannel("exam_reminder_channel", context.getString(R.string.exam_reminder_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.setDescription(context.getString(R.string.exam_reminder_channel_desc));
        notificationManager.createNotificationChannel(notificationChannel);
    }

    /**
     * Same rules as doubleEquals: negative zero is normalized to positive zero, and two NaNs
     * compare equal.
     */
    public static boolean floatEquals(float f, float f2) {
        if (f == 0.0f) {
            f = 0.0f;
        }
        if (f2 == 0.0f) {
            f2 = 0.0f;
        }
        return f == f2 || (Float.isNaN(f) && Float.isNaN(f2));
    }

    /**
     * Returns the last value reached by stepping from i toward i2 by i3 without passing i2. An
     * empty range returns i2 unchanged, and a zero step throws. For example, 0 to 10 by 3 gives 9,
     * since 10 - ((10 mod 3) - (0 mod 3)) = 9.
     */
    public static final int getProgressionLastElement(int i, int i2, int i3) {
        if (i3 > 0) {
            if (i < i2) {
                int i4 = i2 % i3;
                if (i4 < 0) {
                    i4 += i3;
                }
                int i5 = i % i3;
                if (i5 < 0) {
                    i5 += i3;
                }
                // The remainders are brought into the range 0 to step minus 1 first, so negative
                // bounds work too: -5 to 5 by 3 gives 4, the last of -5, -2, 1, 4.
                int i6 = (i4 - i5) % i3;
                return i2 - (i6 >= 0 ? i6 : i6 + i3);
            }
        } else {
            if (i3 >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            // The negative-step case mirrors the positive one: 10 down to 0 by -3 gives 0 + ((10
            // mod 3) - (0 mod 3)) = 1, the last of 10, 7, 4, 1.
            if (i > i2) {
                int i7 = -i3;
                int i8 = i % i7;
                if (i8 < 0) {
                    i8 += i7;
                }
                int i9 = i2 % i7;
                if (i9 < 0) {
                    i9 += i7;
                }
                int i10 = (i8 - i9) % i7;
                if (i10 < 0) {
                    i10 += i7;
                }
                return i2 + i10;
            }
        }
        return i2;
    }

    /**
     * Reads the content-sizing flag. It defaults to false when the metadata is missing or the package
     * lookup fails.
     */
    public static boolean isContentSizingEnabled(Context context) {
        // The lookup uses the application context's package, so it reads the app's own manifest
        // metadata whatever context is passed in.
        Context applicationContext = context.getApplicationContext();
        BaseBundle bundle;
        try {
            bundle = applicationContext.getPackageManager().getApplicationInfo(applicationContext.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("ContentSizingFlag", "Could not get metadata", e);
            bundle = null;
        }
        if (bundle != null) {
            return bundle.getBoolean("io.flutter.embedding.android.EnableContentSizing", false);
        }
        return false;
    }

    /**
     * Hands block to TaskRunner inside a TracingRunnable that receives the executor, tracer, label
     * and a fresh MutableLiveData. The call returns without waiting for block. The returned Tracer
     * is a new object, not the one passed in.
     */
    public static final Tracer submitTraced(Tracer tracer, String label, Executor executor, Function0 block) {
        Intrinsics.checkNotNullParameter(tracer, "tracer");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(executor, "executor");
        MutableLiveData liveData = new MutableLiveData();
        TaskRunner.execute(new TracingRunnable(executor, tracer, label, block, liveData));
        return new Tracer(0);
    }

    /**
     * Reads engine settings from the manifest metadata. A failed package
     * lookup is rethrown unchecked. For appId and projectId the current key wins, and the legacy
     * key is read only when the current one is absent. Plugin auto-registration defaults to true.
     */
    public static FlutterConfig loadEngineConfig(Context context) {
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
        BaseBundle metaData = applicationInfo.metaData;
        String appIdKey = MetaDataKeys.APP_ID.key;
        String appIdLegacyKey = MetaDataKeys.APP_ID_LEGACY.key;
        String networkPolicy = null;
        String appId;
        if (metaData == null) {
            appId = null;
        } else {
            String string = metaData.getString(appIdKey, null);
            appId = string == null ? metaData.getString(appIdLegacyKey) : string;
        }
        BaseBundle metaData1 = applicationInfo.metaData;
        String engineTagKey = MetaDataKeys.ENGINE_TAG.key;
        if (metaData1 != null) {
            metaData1.getString(engineTagKey, null);
        }
        BaseBundle metaData2 = applicationInfo.metaData;
        String legacyTagKey = MetaDataKeys.LEGACY_TAG.key;
        if (metaData2 != null) {
            metaData2.getString(legacyTagKey, null);
        }
        BaseBundle metaData3 = applicationInfo.metaData;
        String projectIdKey = MetaDataKeys.PROJECT_ID.key;
        String projectIdLegacyKey = MetaDataKeys.PROJECT_ID_LEGACY.key;
        String projectId;
        if (metaData3 == null) {
            projectId = null;
        } else {
            String string = metaData3.getString(projectIdKey, null);
            projectId = string == null ? metaData3.getString(projectIdLegacyKey) : string;
        }
        BaseBundle metaData4 = applicationInfo.metaData;
        if (metaData4 != null) {
            // A positive resource id means the manifest points at a network policy XML. A missing
            // key reads as 0, and then no policy is parsed.
            int policyResId = metaData4.getInt("io.flutter.network-policy", 0);
            if (policyResId > 0) {
                JSONArray jSONArray = new JSONArray();
                // Try-with-resources closes the parser on every path, including when parsing
                // throws.
                try (XmlResourceParser xml = context.getResources().getXml(policyResId)) {
                    // This first next() moves past the document start, so the loop begins at the
                    // first real event.
                    xml.next();
                    // The loop reads to the end of the document. parseDomainConfig consumes
                    // nested domain-config elements itself, so this loop starts it only for the
                    // outermost ones.
                    for (int eventType = xml.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                        if (eventType == XmlPullParser.START_TAG && xml.getName().equals("domain-config")) {
                            parseDomainConfig(xml, jSONArray, false);
                        }
                    }
                    // networkPolicy is set only after the whole document parses. An IOException or
                    // XmlPullParserException leaves it null, and the rest of the config still
                    // loads.
                    networkPolicy = jSONArray.toString();
                } catch (IOException | XmlPullParserException ignored) {
                }
            }
        }
        String nativeLibraryDir = applicationInfo.nativeLibraryDir;
        BaseBundle metaData5 = applicationInfo.metaData;
        // The plugin flag is true both when the key is absent and when there is no metadata at
        // all.
        boolean autoRegisterPlugins = metaData5 != null ? metaData5.getBoolean("io.flutter.automatically-register-plugins", true) : true;
        return new FlutterConfig(appId, projectId, networkPolicy, nativeLibraryDir, autoRegisterPlugins);
    }

    /**
     * Reads back the fires written by saveSnapshot. A missing snapshot, a missing fires array, or
     * any parse error gives an empty list, and a parse error is also logged.
     */
    public static List loadFires(Context context) {
        String json = context.getSharedPreferences("exam_reminder_prefs", Context.MODE_PRIVATE).getString("snapshot_json", null);
        List empty = EmptyList.INSTANCE;
        try {
            if (json != null) {
                JSONArray items = new JSONObject(json).optJSONArray("fires");
                if (items == null) {
                    return empty;
                }
                List fires = CollectionsKt.createListBuilder();
                int count = items.length();
                for (int i = 0; i < count; i++) {
                    // Entries that are not JSON objects are skipped. Missing fields read as "" or
                    // 0, and the filter below then drops records whose examId or requestCode is
                    // missing.
                    JSONObject item = items.optJSONObject(i);
                    if (item != null) {
                        String examId = item.optString("examId");
                        int offsetMinutes = item.optInt("offsetMinutes");
                        long fireAtMillis = item.optLong("fireAtMillis");
                        long examStartMillis = item.optLong("examStartMillis");
                        String title = item.optString("title");
                        String body = item.optString("body");
                        int requestCode = item.optInt("requestCode");
                        fires.add(new ExamFire(examId, offsetMinutes, fireAtMillis, examStartMillis, title, body, requestCode));
                    }
                }
                List readOnly = CollectionsKt.build(fires);
                ArrayList valid = new ArrayList();
                ListIterator it = readOnly.listIterator(0);
                while (it.hasNext()) {
                    Object next = it.next();
                    ExamFire examFire = (ExamFire) next;
                    // Fires with a blank examId or a requestCode of 0 are dropped. Without a
                    // requestCode, createFireIntent could not build a distinct PendingIntent for
                    // the fire.
                    if (!StringsKt.isBlank(examFire.examId) && examFire.requestCode != 0) {
                        valid.add(next);
                    }
                }
                return valid;
            }
        } catch (Exception e) {
            Log.w("ExamReminder", "loadFires failed", e);
        }
        return empty;
    }

    /**
     * Reads one domain-config element after its start tag, adding a [name, includeSubdomains,
     * cleartextPermitted] array for each domain. It returns at the end tag that closes this
     * element. z is the cleartext value inherited from the enclosing config, and it is false at
     * the top level.
     */
    public static void parseDomainConfig(XmlResourceParser xmlResourceParser, JSONArray jSONArray, boolean z) throws IOException,
            XmlPullParserException {
        // A config without its own cleartextTrafficPermitted attribute inherits z. An outer config
        // set to true makes a nested config without the attribute true as well.
        boolean attributeBooleanValue = xmlResourceParser.getAttributeBooleanValue(null, "cleartextTrafficPermitted", z);
        while (true) {
            int next = xmlResourceParser.next();
            if (next == XmlPullParser.START_TAG) {
                if (xmlResourceParser.getName().equals("domain")) {
                    boolean attributeBooleanValue2 = xmlResourceParser.getAttributeBooleanValue(null, "includeSubdomains", false);
                    xmlResourceParser.next();
                    // A domain element must contain only its name, followed directly by
                    // its end tag.
                    if (xmlResourceParser.getEventType() != XmlPullParser.TEXT) {
                        throw new IllegalStateException("Expected text");
                    }
                    String strTrim = xmlResourceParser.getText().trim();
                    JSONArray jSONArray2 = new JSONArray();
                    jSONArray2.put(strTrim);
                    jSONArray2.put(attributeBooleanValue2);
                    jSONArray2.put(attributeBooleanValue);
                    // Each domain adds an array such as ["example.org", true, false]: the trimmed
                    // name, includeSubdomains (false when absent), and this config's cleartext
                    // setting.
                    jSONArray.put(jSONArray2);
                    xmlResourceParser.next();
                    if (xmlResourceParser.getEventType() != XmlPullParser.END_TAG) {
                        throw new IllegalStateException("Expected end of domain tag");
                    }
                } else if (xmlResourceParser.getName().equals("domain-config")) {
                    // The nested config gets this config's cleartext value as its default, and it
                    // consumes its own end tag before this loop continues.
                    parseDomainConfig(xmlResourceParser, jSONArray, attributeBooleanValue);
                } else {
                    // Skip the unknown tag up to its end tag
                    String name = xmlResourceParser.getName();
                    int eventType = xmlResourceParser.getEventType();
                    while (eventType != XmlPullParser.END_TAG || xmlResourceParser.getName() != name) {
                        eventType = xmlResourceParser.next();
                    }
                }
            } else if (next == XmlPullParser.END_TAG) {
                // Domains and nested configs consume their own end tags, so the first end tag seen
                // at this level closes this domain-config.
                return;
            }
        }
    }

    /**
     * Parses str up to index i into UTC epoch millis. The text is split into tokens at delimiter
     * characters, and each token fills the first still-empty field whose pattern it matches, tried
     * in the order time, day, month, year. A later token matching an already-filled field is
     * ignored. Any missing or out-of-range field throws IllegalArgumentException.
     */
    public static long parseExamDateMillis(int i, String str) {
        // This skips any leading delimiters, so parsing starts at the first token. For text made
        // only of delimiters, pos equals i and no token is read.
        int pos = findDelimiterIndex(str, 0, i, false);
        Matcher matcherMatcher = DatePatterns.TIME_PATTERN.matcher(str);
        int year = -1;
        int hour = -1;
        int day = -1;
        int month = -1;
        int minute = -1;
        int second = -1;
        int end;
        // end is the first delimiter after the token's first character. The update step then skips
        // delimiters again to reach the next token's start.
        for (; pos < i; pos = findDelimiterIndex(str, end, i, false)) {
            end = findDelimiterIndex(str, pos + 1, i, true);
            matcherMatcher.region(pos, end);
            // A time token such as 08:05:09 sets hour 8, minute 5 and second 9 at once. Its
            // pattern needs three groups, so every time field is filled by one token.
            if (hour == -1 && matcherMatcher.usePattern(DatePatterns.TIME_PATTERN).matches()) {
                String strGroup = matcherMatcher.group(1);
                hour = Integer.parseInt(strGroup);
                String strGroup2 = matcherMatcher.group(2);
                minute = Integer.parseInt(strGroup2);
                String strGroup3 = matcherMatcher.group(3);
                second = Integer.parseInt(strGroup3);
            } else if (day == -1 && matcherMatcher.usePattern(DatePatterns.DAY_PATTERN).matches()) {
                String strGroup4 = matcherMatcher.group(1);
                day = Integer.parseInt(strGroup4);
            } else if (month == -1 && matcherMatcher.usePattern(DatePatterns.MONTH_PATTERN).matches()) {
                String strGroup5 = matcherMatcher.group(1);
                Locale US = Locale.US;
                String lowerCase = strGroup5.toLowerCase(US);
                String monthPattern = DatePatterns.MONTH_PATTERN.pattern();
                // Month names sit four characters apart in the pattern
                month = StringsKt.indexOf(monthPattern, lowerCase, 0, false) / 4;
            } else if (year == -1 && matcherMatcher.usePattern(DatePatterns.YEAR_PATTERN).matches()) {
                String strGroup6 = matcherMatcher.group(1);
                year = Integer.parseInt(strGroup6);
            }
            // The end index moves one past the delimiter that ended this token before the next
            // non-delimiter scan begins.
            end++;
        }
        // Two-digit years map to 1970-2069
        if (70 <= year && year < 100) {
            year += 1900;
        }
        if (year >= 0 && year < 70) {
            year += 2000;
        }
        // A missing year stays at -1 and fails here too. Three-digit years, and four-digit years
        // below 1601, are rejected.
        if (year < 1601) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (month == -1) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The day must be between 1 and 31. Days that don't exist in the month, such as the 31st
        // of a 30-day month, are rejected later by the non-lenient calendar, which throws
        // IllegalArgumentException from getTimeInMillis.
        if (1 > day || day >= 32) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (hour < 0 || hour >= 24) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (minute < 0 || minute >= 60) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (second < 0 || second >= 60) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The calendar is in UTC, so the result does not depend on the device time zone.
        // Milliseconds are cleared, so the result is always a whole second.
        Calendar calendar = new GregorianCalendar(TimeZones.UTC);
        calendar.setLenient(false);
        // MONTH counts from zero, hence month - 1.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Concrete subclasses supply these text-field operations. Because AppSupport is abstract, its
     * static helpers are called on the class, with no instance.
     */
    public abstract void setCursorVisible(boolean enabled);

    public abstract void setHorizontallyScrolling(boolean enabled);

    public abstract void setSelectAllOnFocus(boolean enabled);

    public abstract void setSingleLine(boolean enabled);

    public abstract TransformationMethod setTransformationMethod(TransformationMethod transformationMethod);

    public abstract InputFilter[] setFilters(InputFilter[] inputFilterArr);

    public abstract Integer getMaxLength();

    public abstract LayoutParamsInfo getLayoutParamsInfo();

    public abstract boolean isMultiline();

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast a no-op at run time, so the original throwable is thrown
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(t), so
        // the compiler sees that the path ends there.
        throw (T) thrown;
    }
}
