/*
 * Static helpers without state: blurRgba runs a separable box blur over raw RGBA bytes as two
 * blurLines passes, and scale resizes a Bitmap. Where the parameters ask for no change, they hand
 * back a copy or the input itself.
 */
package imaging;

import android.graphics.Bitmap;

/**
 * Image helpers for the blur and compress calls.
 */
public final class BitmapUtil {
    private BitmapUtil() {
    }

    /**
     * Box-blurs RGBA bytes (alpha too) over a square of radius round(radius), edge pixels
     * repeating past the border. Returns null when rgba does not hold width x height pixels.
     */
    public static byte[] blurRgba(byte[] rgba, int width, int height, float radius) {
        // The product is taken as a long so that a huge width and height cannot overflow int and
        // pass the length check; a 2 x 3 image needs exactly 24 bytes.
        if (rgba == null || width < 0 || height < 0 || rgba.length != (long) width * height * 4) {
            return null;
        }
        // Example: radius 0.4 rounds to 0 and returns an unchanged copy, while 2.5 rounds to 3.
        int r = Math.round(radius);
        if (r <= 0 || rgba.length == 0) {
            // A copy, not the input, so the caller always gets a new array.
            return rgba.clone();
        }
        // The box is separable: a pass along the rows, then one along the columns.
        byte[] rows = new byte[rgba.length];
        // Row pass: each of the height lines holds width pixels 4 bytes apart; the column pass
        // below swaps the strides.
        blurLines(rgba, rows, height, width * 4, width, 4, r);
        byte[] result = new byte[rgba.length];
        blurLines(rows, result, width, 4, height, width * 4, r);
        return result;
    }

    // Averages each channel of each line over the 2r + 1 pixels around each pixel; pixel i of line
    // j starts at j * lineStep + i * step.
    private static void blurLines(byte[] src, byte[] dst, int lines, int lineStep, int length, int step, int r) {
        // The window and the sums are longs so that a very large r cannot overflow.
        long window = 2L * r + 1;
        int last = length - 1;
        for (int line = 0; line < lines; line++) {
            for (int channel = 0; channel < 4; channel++) {
                int start = line * lineStep + channel;
                // The window of pixel 0: itself and r clamped copies on the left, then 1..r.
                long sum = (r + 1L) * (src[start] & 0xFF);
                for (int i = 1; i <= Math.min(r, last); i++) {
                    sum += src[start + i * step] & 0xFF;
                }
                // On a short line the window also runs past the right end, and those r - last
                // slots repeat the last pixel. Example: length 3 and r 4 give 5 copies of pixel 0,
                // pixels 1 and 2, and 2 more of pixel 2, 9 in all.
                if (r > last) {
                    sum += (long) (r - last) * (src[start + last * step] & 0xFF);
                }
                for (int i = 0; i < length; i++) {
                    // Adding window / 2 rounds to the nearest value: with window 5, a sum of 12
                    // gives 2 and 13 gives 3.
                    dst[start + i * step] = (byte) ((sum + window / 2) / window);
                    // The window slides one pixel right, gaining pixel i + r + 1 and losing i - r,
                    // each clamped to the line; the update after the last pixel is never read.
                    int added = (int) Math.min((long) i + r + 1, last);
                    int removed = Math.max(i - r, 0);
                    sum += (src[start + added * step] & 0xFF) - (src[start + removed * step] & 0xFF);
                }
            }
        }
    }

    /**
     * The bitmap scaled by scale (each side rounded, at least 1 px, filtered), or the same bitmap
     * when scale is 1 or not positive.
     */
    public static Bitmap scale(Bitmap bitmap, float scale) {
        // The negated test also catches NaN, which is returned unscaled.
        if (!(scale > 0f) || scale == 1f) {
            return bitmap;
        }
        // Example: scale 0.001 on 100 px gives round(0.1) = 0, raised to 1.
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
