/*
 * Static wrappers over platform window, graphics, text-shaping, job and surface APIs: reading the
 * four rounded display corners from window insets, building a clamped blur, copying a font into a
 * builder, shaping a single space and taking its font, marking a job expedited, and applying a
 * surface transaction with the next draw.
 */
package app.bridge;

import android.app.job.JobInfo;
import android.graphics.Paint;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.view.AttachedSurfaceControl;
import android.view.RoundedCorner;
import android.view.SurfaceControl;
import android.view.WindowInsets;

public abstract class ViewApiUtil {
    public static RoundedCorner bottomRightCorner(WindowInsets windowInsets) {
        // The platform returns null when that corner is not rounded.
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_RIGHT);
    }

    public static RoundedCorner bottomLeftCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_LEFT);
    }

    public static RenderEffect createBlurEffect(float x, float y) {
        // CLAMP repeats the edge pixels past the bounds while blurring, so edges are not blurred
        // toward transparency.
        return RenderEffect.createBlurEffect(x, y, Shader.TileMode.CLAMP);
    }

    public static Font.Builder newFontBuilder(Font font) {
        return new Font.Builder(font);
    }

    public static Font getGlyphFont(PositionedGlyphs positionedGlyphs) {
        // Reads glyph index 0, so the run must hold at least one glyph.
        return positionedGlyphs.getFont(0);
    }

    public static PositionedGlyphs createSpaceGlyphs(Paint paint) {
        // Shapes the text " " from index 0 with length 1, using that same single character as
        // context, at origin 0,0, left to right, with the paint's typeface and size.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0f, 0.0f, false, paint);
    }

    public static RoundedCorner topLeftCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    public static void setExpeditedJob(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void applyDrawTransaction(AttachedSurfaceControl control, SurfaceControl.Transaction transaction) {
        control.applyTransactionOnDraw(transaction);
    }

    public static RoundedCorner topRightCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }
}
