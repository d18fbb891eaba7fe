/*
 * Decodes an encoded image from a byte array, scales it through BitmapUtil.scale, re-encodes it as
 * PNG and hands the bytes to the callback on the given activity's UI thread. Any exception along
 * the way, including a null source array, goes to the callback as an error, also on the UI thread.
 */
package app.bridge;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.mutx163.qingyu.MainActivity;

import java.io.ByteArrayOutputStream;

import imaging.BitmapUtil;
import common.ResultCallback;

public final class BitmapCompressTask implements Runnable {
    public final ResultCallback callback;
    public final float scale;
    public final byte[] sourceBytes;
    public final MainActivity activity;

    public BitmapCompressTask(byte[] sourceBytes, float scale, MainActivity activity, ResultCallback callback) {
        this.sourceBytes = sourceBytes;
        this.scale = scale;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        byte[] result;
        try {
            Bitmap decoded = BitmapFactory.decodeByteArray(this.sourceBytes, 0, this.sourceBytes.length);
            // Undecodable bytes are not treated as an error: the callback still receives a result,
            // and that result is null.
            if (decoded == null) {
                result = null;
            } else {
                Bitmap scaled = BitmapUtil.scale(decoded, this.scale);
                // The decoded bitmap is recycled only when scaling produced a different instance;
                // if scale returned the same one, recycling it here would leave nothing to
                // compress.
                if (decoded != scaled) {
                    decoded.recycle();
                }
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG is lossless, so the platform ignores the quality value of 92 for this
                // format.
                scaled.compress(Bitmap.CompressFormat.PNG, 92, stream);
                scaled.recycle();
                result = stream.toByteArray();
            }
            this.activity.runOnUiThread(new ImageResultTask(result, this.callback, 1));
        } catch (Exception e) {
            this.activity.runOnUiThread(new ImageErrorTask(this.callback, e, 1));
        }
    }
}
