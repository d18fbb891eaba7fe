/*
 * Runs one of several diagnostic actions picked by an integer code: throwing an unchecked
 * exception, sleeping the current thread, or calling one of two static helpers.
 */
package app.bridge;

import org.apache.tika.parser.AbstractExternalProcessParser;
import org.apache.tika.utils.ProcessUtils;

public final class DebugActionRunnable implements Runnable {
    public final int action;

    public DebugActionRunnable(int action) {
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // Thrown on purpose and not caught here, so it propagates out of run to whatever
                // thread executes this runnable.
                throw new RuntimeException("Manual Umeng U-APM test crash");
            case 1:
                // Blocks the calling thread for 30 seconds.
                try {
                    Thread.sleep(30000L);
                } catch (InterruptedException e) {
                }
                return;
            case 2:
                AbstractExternalProcessParser.a();
                return;
            default:
                ProcessUtils.a();
                return;
        }
    }
}
