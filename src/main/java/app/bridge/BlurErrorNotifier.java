/*
 * Delivers a failed blur to a result callback as a Runnable, so the report can be posted to the UI
 * thread; BlurTask creates it with the exception it caught.
 */
package app.bridge;

import com.mutx163.qingyu.MainActivity;

import java.util.Set;

public final class BlurErrorNotifier implements Runnable {
    public final int mode;
    public final common.ResultCallback callback;
    public final Exception error;

    /**
     * Stores the callback, the caught exception and the mode chosen by the caller; BlurTask passes
     * mode 0.
     */
    public BlurErrorNotifier(common.ResultCallback resultCallback, Exception error, int mode) {
        this.mode = mode;
        this.callback = resultCallback;
        this.error = error;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Exception error = this.error;
        common.ResultCallback resultCallback = this.callback;
        // Both branches report the code BLUR_FAILED with the exception's message, which may be
        // null, and no details.
        switch (mode) {
            case 0:
                Set sharedSet = MainActivity.sharedSet;
                resultCallback.error("BLUR_FAILED", error.getMessage(), null);
                return;
            default:
                Set fallbackSharedSet = MainActivity.sharedSet;
                resultCallback.error("BLUR_FAILED", error.getMessage(), null);
                return;
        }
    }
}
