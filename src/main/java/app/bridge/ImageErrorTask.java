/*
 * Bundles a result callback with a caught exception, so that the failure can be reported later
 * from run with a fixed error code, the exception's message and null details; mode is stored
 * alongside.
 */
package app.bridge;

/**
 * Reports a caught compress exception as COMPRESS_FAILED on the UI thread.
 */
public final class ImageErrorTask implements Runnable {
    public final int mode;
    public final common.ResultCallback callback;
    public final Exception error;

    public ImageErrorTask(common.ResultCallback resultCallback, Exception error, int mode) {
        this.mode = mode;
        this.callback = resultCallback;
        this.error = error;
    }

    @Override
    public final void run() {
        // The exception message is passed as is and may be null.
        this.callback.error("COMPRESS_FAILED", this.error.getMessage(), null);
    }
}
