/*
 * Bundles the compressed bytes with the callback that receives them; run hands the bytes to
 * success exactly as stored, without copying or checking them.
 */
package app.bridge;

/**
 * Delivers a compressed image on the UI thread. A null result (input that did not decode) goes
 * through success as well.
 */
public final class ImageResultTask implements Runnable {
    public final int mode;
    public final byte[] result;
    public final common.ResultCallback callback;

    public ImageResultTask(byte[] result, common.ResultCallback resultCallback, int mode) {
        this.mode = mode;
        this.result = result;
        this.callback = resultCallback;
    }

    @Override
    public final void run() {
        this.callback.success(this.result);
    }
}
