/*
 * Delivers a finished blur to a result callback as a Runnable meant for the UI thread. A non-null
 * byte array goes to success, and a null one becomes a BLUR_FAILED error.
 */
package app.bridge;

import com.mutx163.qingyu.MainActivity;

import java.util.Set;

public final class BlurSuccessNotifier implements Runnable {
    public final int mode;
    public final byte[] blurredBytes;
    public final common.ResultCallback callback;

    public BlurSuccessNotifier(byte[] blurredBytes, common.ResultCallback resultCallback, int mode) {
        this.mode = mode;
        this.blurredBytes = blurredBytes;
        this.callback = resultCallback;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        common.ResultCallback resultCallback = this.callback;
        byte[] bytes = this.blurredBytes;
        // Mode 0, the mode BlurTask passes, names the RGBA path in the null message. Any other
        // mode gives the generic message, so callers choose the wording through the mode they
        // pass.
        switch (mode) {
            case 0:
                Set sharedSet = MainActivity.sharedSet;
                if (bytes == null) {
                    resultCallback.error("BLUR_FAILED", "Native RGBA blur returned null", null);
                    return;
                } else {
                    resultCallback.success(bytes);
                    return;
                }
            default:
                Set fallbackSharedSet = MainActivity.sharedSet;
                if (bytes == null) {
                    resultCallback.error("BLUR_FAILED", "Native blur returned null", null);
                    return;
                } else {
                    resultCallback.success(bytes);
                    return;
                }
        }
    }
}
