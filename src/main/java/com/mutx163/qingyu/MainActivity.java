/*
 * Hosts the Dart UI and answers its native calls. onCreate sets the empty-state window background,
 * creates the messenger, optionally registers the asset manager channels and installs onMethodCall
 * on the native channel, which then dispatches by method name. Blur and compress hand the result
 * callback to tasks on a single background thread; the other calls answer at once. Exam reminders
 * are synced through AppSupport, which cancels, schedules and stores the alarms, and widget data
 * is written to the preferences that WidgetHelper.loadSnapshot reads.
 */
package com.mutx163.qingyu;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import app.bridge.BitmapCompressTask;
import app.bridge.BlurTask;
import app.bridge.DebugActionRunnable;
import app.bridge.EmptyStateDrawable;
import app.bridge.ExamFire;
import app.support.AppSupport;

import codecs.FallbackMessageCodec;
import common.MethodChannel;
import common.ResultCallback;
import messaging.DartMessenger;
import webview.FlutterAssetManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's start. The Dart UI draws over the empty-state background and reaches the native side
 * through the engine's messenger: the asset manager channels and the "com.mutx163.qingyu/native"
 * method channel.
 */
public class MainActivity extends Activity {
    public static final Set sharedSet = new HashSet();

    /** The engine's messenger; the Dart side sends on it. */
    public DartMessenger messenger;

    // Blur and compress run here, off the UI thread.
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new EmptyStateDrawable(this, getString(R.string.widget_empty_state)));
        this.messenger = new DartMessenger();
        // The asset manager channels are set up only when the engine config asks for plugins to
        // register automatically.
        if (AppSupport.loadEngineConfig(this).autoRegisterPlugins) {
            AppSupport.setUpFlutterAssetManager(this.messenger, new FlutterAssetManager(null, getAssets()));
        }
        new MethodChannel(this.messenger, "com.mutx163.qingyu/native", new FallbackMessageCodec(3))
            .setMethodCallHandler(this::onMethodCall);
    }

    @Override
    protected void onDestroy() {
        // shutdown lets queued blur and compress tasks finish but refuses new ones, and does not
        // wait for them.
        this.executor.shutdown();
        super.onDestroy();
    }

    private void onMethodCall(String method, Object arguments, ResultCallback result) {
        switch (method) {
            case "blurRgba": {
                // A missing or non-numeric argument fails in the cast or in unboxing, before any
                // work is queued.
                Map args = (Map) arguments;
                // The task receives the activity and the result callback so it can reply later;
                // the single thread runs blurs and compressions one at a time, in call order.
                this.executor.execute(new BlurTask((byte[]) args.get("bytes"), ((Number) args.get("width")).intValue(),
                    ((Number) args.get("height")).intValue(), ((Number) args.get("radius")).floatValue(), this, result));
                return;
            }
            case "compressImage": {
                Map args = (Map) arguments;
                this.executor.execute(new BitmapCompressTask((byte[]) args.get("bytes"), ((Number) args.get("scale")).floatValue(), this, result));
                return;
            }
            case "syncExamReminders":
                // Answers synchronously with the number of alarms scheduled.
                result.success(syncExamReminders((List) arguments));
                return;
            case "updateWidgetSnapshot":
                // Mode 0 is MODE_PRIVATE on the file that loadSnapshot reads; apply writes to disk
                // later but updates memory at once, so the redraw below already sees the new JSON.
                getSharedPreferences("today_widget_prefs", 0).edit()
                    .putString("snapshot_json", (String) ((Map) arguments).get("json"))
                    .apply();
                AppSupport.updateAllWidgets(this);
                // The reply is sent only after the redraw has been requested.
                result.success(null);
                return;
            case "debugAction":
                // The reply goes out first because the posted action runs later on the main
                // thread, where it may crash the app or block that thread.
                result.success(null);
                // Action 0 is the crash test and 1 blocks the main thread for 30 seconds; both are meant.
                new Handler(getMainLooper()).post(new DebugActionRunnable(((Number) ((Map) arguments).get("action")).intValue()));
                return;
            default:
                result.notImplemented();
        }
    }

    /**
     * Replaces the scheduled reminders with the given ones: the old alarms are cancelled, each
     * fire still ahead gets an alarm, and the whole list is saved. Returns the number scheduled.
     */
    private int syncExamReminders(List items) {
        // Cancelling from the saved list first keeps alarms for reminders dropped on the Dart side
        // from firing.
        AppSupport.cancelAlarms(this, AppSupport.loadFires(this));
        AppSupport.createExamChannel(this);
        ArrayList<ExamFire> fires = new ArrayList<>();
        long now = System.currentTimeMillis();
        int scheduled = 0;
        for (Object item : items) {
            Map map = (Map) item;
            ExamFire fire = new ExamFire((String) map.get("examId"), ((Number) map.get("offsetMinutes")).intValue(),
                ((Number) map.get("fireAtMillis")).longValue(), ((Number) map.get("examStartMillis")).longValue(),
                (String) map.get("title"), (String) map.get("body"), ((Number) map.get("requestCode")).intValue());
            fires.add(fire);
            // Only future fires get an alarm; one due now or earlier is saved but not scheduled.
            // Example: three items with one in the past return 2.
            if (fire.fireAtMillis > now) {
                AppSupport.scheduleAlarm(this, fire);
                scheduled++;
            }
        }
        // The full list, past fires included, is saved so the next sync knows what to cancel.
        AppSupport.saveSnapshot(this, fires);
        return scheduled;
    }
}
