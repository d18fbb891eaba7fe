/*
 * Runs the RGBA blur on whatever thread executes it and posts the outcome back to the activity's
 * UI thread, with mode 0 in both cases. A returned array goes through BlurSuccessNotifier and a
 * thrown exception through BlurErrorNotifier.
 */
package app.bridge;

import android.app.Activity;

import com.mutx163.qingyu.MainActivity;

import java.util.Set;

public final class BlurTask implements Runnable {
    public final byte[] imageBytes;
    public final int width;
    public final int height;
    public final float radius;
    public final MainActivity activity;
    public final common.ResultCallback callback;

    public BlurTask(byte[] imageBytes, int width, int height, float radius, MainActivity activity, common.ResultCallback callback) {
        this.imageBytes = imageBytes;
        this.width = width;
        this.height = height;
        this.radius = radius;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        common.ResultCallback resultCallback = this.callback;
        Set sharedSet = MainActivity.sharedSet;
        // Only Exception is caught, so an Error such as OutOfMemoryError escapes run. A null
        // result is not handled here; BlurSuccessNotifier turns it into an error.
        try {
            byte[] blurred = imaging.BitmapUtil.blurRgba(this.imageBytes, this.width, this.height, this.radius);
            activity.runOnUiThread(new BlurSuccessNotifier(blurred, resultCallback, 0));
        } catch (Exception exception) {
            activity.runOnUiThread(new BlurErrorNotifier(resultCallback, exception, 0));
        }
    }
}
