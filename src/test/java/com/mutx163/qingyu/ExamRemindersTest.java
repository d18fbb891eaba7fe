/*
 * Exercises exam reminders through MainActivity's syncExamReminders call. Each sync replaces the
 * earlier alarms, sets an RTC_WAKEUP alarm for every fire still in the future, saves every fire as
 * a JSON snapshot in shared preferences, and returns the scheduled count. ExamReminderReceiver
 * turns a delivered intent into a notification on its own channel, and loadFires reads the
 * snapshot back. Alarms fall back to an inexact window when exact alarms are not allowed.
 */
package com.mutx163.qingyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import app.bridge.ExamFire;
import app.support.AppSupport;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/** Exam reminders: synced from the Dart side, set as alarms, shown by ExamReminderReceiver. */
@RunWith(RobolectricTestRunner.class)
public class ExamRemindersTest {
    private MainActivity activity;
    private ShadowAlarmManager alarms;
    private long now;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        alarms = shadowOf(activity.getSystemService(AlarmManager.class));
        // Exact alarms are allowed by default here; the last test turns this off.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // Fire times are built relative to this moment, so whether a fire counts as future or past
        // is judged against the real clock.
        now = System.currentTimeMillis();
    }

    /**
     * examStartMillis is fireAtMillis plus 30 minutes (1,800,000 ms), matching offsetMinutes. The
     * requestCode later tells alarms apart and becomes the notification id.
     */
    private static Map<String, Object> fire(String examId, long fireAtMillis, int requestCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("examId", examId);
        map.put("offsetMinutes", 30);
        map.put("fireAtMillis", fireAtMillis);
        map.put("examStartMillis", fireAtMillis + 1_800_000L);
        map.put("title", "考试提醒 " + examId);
        map.put("body", examId + " 30 分钟后开始");
        map.put("requestCode", requestCode);
        return map;
    }

    private Object sync(Object... fires) {
        return MainActivityTest.call(activity, "syncExamReminders", Arrays.asList(fires));
    }

    @Test
    public void syncSetsAlarmsForFutureFiresAndTheReceiverShowsThem() {
        // The past fire is not scheduled, so the result holds 2 of the 3 fires.
        assertEquals(Arrays.asList(2), sync(fire("math", now + 60_000, 11), fire("physics", now + 120_000, 12), fire("past", now - 60_000, 13)));
        List<ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(2, scheduled.size());
        for (ScheduledAlarm alarm : scheduled) {
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
            assertEquals(ShadowAlarmManager.WINDOW_EXACT, alarm.getWindowLengthMs());
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            assertEquals(ExamReminderReceiver.class.getName(), intent.getComponent().getClassName());
            assertEquals("com.example.qingyu.ACTION_EXAM_REMINDER_FIRE", intent.getAction());
            int code = intent.getIntExtra("requestCode", 0);
            // The test does not rely on alarm order; the request code tells which fire each alarm
            // belongs to.
            String examId = code == 11 ? "math" : "physics";
            assertEquals(now + (code == 11 ? 60_000 : 120_000), alarm.getTriggerAtMs());
            assertEquals(examId, intent.getStringExtra("examId"));
            assertEquals(30, intent.getIntExtra("offsetMinutes", 0));
            assertEquals("考试提醒 " + examId, intent.getStringExtra("title"));
        }
        List<ExamFire> saved = AppSupport.loadFires(activity);
        // The snapshot keeps all three fires in the order given, including the past one.
        assertEquals(Arrays.asList("math", "physics", "past"), Arrays.asList(saved.get(0).examId, saved.get(1).examId, saved.get(2).examId));
        assertEquals(now - 60_000, saved.get(2).fireAtMillis);

        Intent delivered = shadowOf(scheduled.get(0).operation).getSavedIntent();
        // Delivering the saved intent to the receiver shows exactly one notification, whose id is
        // the intent's request code.
        new ExamReminderReceiver().onReceive(activity, delivered);
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        int code = delivered.getIntExtra("requestCode", 0);
        Notification shown = shadowOf(manager).getNotification(code);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        assertEquals("exam_reminder_channel", shown.getChannelId());
        assertEquals(delivered.getStringExtra("title"), shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(delivered.getStringExtra("body"), shown.extras.getString(Notification.EXTRA_TEXT));
        // The receiver creates a single channel, taking its name and description from resources.
        List<NotificationChannel> channels = shadowOf(manager).getNotificationChannels();
        assertEquals(1, channels.size());
        assertEquals(activity.getString(R.string.exam_reminder_channel_name), channels.get(0).getName());
        assertEquals(activity.getString(R.string.exam_reminder_channel_desc), channels.get(0).getDescription());
    }

    @Test
    public void aSecondSyncReplacesTheEarlierAlarms() {
        sync(fire("math", now + 60_000, 11), fire("physics", now + 120_000, 12));
        // Afterwards only chemistry remains, both as an alarm and in the snapshot, so the earlier
        // alarms are cancelled and the snapshot is overwritten.
        assertEquals(Arrays.asList(1), sync(fire("chemistry", now + 90_000, 21)));
        List<ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(1, scheduled.size());
        assertEquals(21, shadowOf(scheduled.get(0).operation).getSavedIntent().getIntExtra("requestCode", 0));
        List<ExamFire> saved = AppSupport.loadFires(activity);
        assertEquals(1, saved.size());
        // examStartMillis is 90,000 + 1,800,000 = 1,890,000 ms after now.
        assertEquals(new ExamFire("chemistry", 30, now + 90_000, now + 1_890_000, "考试提醒 chemistry", "chemistry 30 分钟后开始", 21), saved.get(0));
    }

    @Test
    public void loadFiresSkipsBrokenSnapshotsAndIncompleteEntries() {
        assertTrue(AppSupport.loadFires(activity).isEmpty());
        android.content.SharedPreferences prefs = activity.getSharedPreferences("exam_reminder_prefs", Context.MODE_PRIVATE);
        // Truncated JSON yields an empty list instead of an exception.
        prefs.edit().putString("snapshot_json", "{\"fires\": [").commit();
        assertTrue(AppSupport.loadFires(activity).isEmpty());
        // An entry with a blank examId or a requestCode of 0 is dropped, and so is the non-object
        // 3. The kept entry gets 0 for its missing numbers and an empty body.
        prefs.edit().putString("snapshot_json", "{\"fires\":[{\"examId\":\" \",\"requestCode\":5},{\"examId\":\"a\",\"requestCode\":0},"
            + "{\"examId\":\"b\",\"requestCode\":7,\"title\":\"t\"},3]}").commit();
        List<ExamFire> fires = AppSupport.loadFires(activity);
        assertEquals(1, fires.size());
        assertEquals(new ExamFire("b", 0, 0, 0, "t", "", 7), fires.get(0));
    }

    @Test
    public void withoutTheExactAlarmGrantTheAlarmIsSetInexactly() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        assertEquals(Arrays.asList(1), sync(fire("math", now + 60_000, 11)));
        ScheduledAlarm alarm = alarms.getScheduledAlarms().get(0);
        assertEquals(now + 60_000, alarm.getTriggerAtMs());
        // The trigger time stays the same; only the window becomes heuristic.
        assertEquals(ShadowAlarmManager.WINDOW_HEURISTIC, alarm.getWindowLengthMs());
    }
}
