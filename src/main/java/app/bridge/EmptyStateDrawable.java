/*
 * Paints a placeholder over its whole bounds: a background fill, then a 96dp icon and one line of
 * centered text, stacked as a single block that is centered in the bounds. The constructor loads
 * the icon, both colors and a 20sp medium sans-serif text paint from the activity. draw refreshes
 * the colors, lays out the block and paints it. setAlpha and setColorFilter pass their value to
 * both paints and the icon, and draw keeps the alpha that setAlpha stored across its color
 * refresh.
 */
package app.bridge;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.mutx163.qingyu.MainActivity;
import com.mutx163.qingyu.R;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyStateDrawable extends Drawable {
    public final MainActivity activity;
    public final CharSequence text;
    public final Resources resources;
    public final Paint backgroundPaint;
    public final Paint textPaint;
    public final Drawable icon;

    public EmptyStateDrawable(MainActivity mainActivity, CharSequence charSequence) {
        this.activity = mainActivity;
        this.text = charSequence;
        this.resources = mainActivity.getResources();
        this.backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setTextAlign(Paint.Align.CENTER);
        paint2.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        this.textPaint = paint2;
        this.icon = mainActivity.getDrawable(R.drawable.sticker_empty_state);
        this.backgroundPaint.setColor(mainActivity.getColor(R.color.home_background));
        this.textPaint.setColor(mainActivity.getColor(R.color.home_text_secondary));
        // Text size uses scaledDensity, so it follows the user's font scale, while the icon size
        // and gap in draw use plain density and do not.
        this.textPaint.setTextSize(this.resources.getDisplayMetrics().scaledDensity * 20.0f);
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Colors are re-read on every draw so theme changes are picked up.
        Context context = this.activity;
        int backgroundColor = context.getColor(R.color.home_background);
        Paint backgroundPaint = this.backgroundPaint;
        // setColor also sets the alpha, so the one given to setAlpha is put back after it.
        int alpha = backgroundPaint.getAlpha();
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setAlpha(alpha);
        int textColor = context.getColor(R.color.home_text_secondary);
        Paint textPaint = this.textPaint;
        textPaint.setColor(textColor);
        // The text takes the background paint's alpha, which setAlpha wrote to both paints, rather
        // than keeping an alpha of its own.
        textPaint.setAlpha(alpha);
        canvas.drawRect(getBounds(), backgroundPaint);
        float f = this.resources.getDisplayMetrics().density;
        int i = (int) (96.0f * f);
        float f2 = f * 16.0f;
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Block height is the icon plus the gap plus the text line height. The icon's height
        // counts even when the icon is null, so the text sits where it would below an icon.
        // Example at density 2, with ascent -40 and descent 10: 192 + 32 + 50 = 274, so in bounds
        // centered at y 500 the block starts at 363.
        float contentHeight = i + f2 + (fontMetrics.descent - fontMetrics.ascent);
        float exactCenterY = getBounds().exactCenterY() - contentHeight / 2.0f;
        int exactCenterX = ((int) getBounds().exactCenterX()) - (i / 2);
        int i2 = (int) exactCenterY;
        Drawable drawable = this.icon;
        if (drawable != null) {
            drawable.setBounds(exactCenterX, i2, exactCenterX + i, i2 + i);
        }
        if (drawable != null) {
            drawable.draw(canvas);
        }
        // Subtracting the negative ascent sets the baseline so the top of the text sits just below
        // the gap. In the same example: 363 + 192 + 32 + 40 = 627.
        float textBaseline = i2 + i + f2 - textPaint.getFontMetrics().ascent;
        canvas.drawText(this.text.toString(), getBounds().exactCenterX(), textBaseline, textPaint);
    }

    @Override
    public final int getOpacity() {
        // The background rect covers every pixel of the bounds.
        return PixelFormat.OPAQUE;
    }

    @Override
    public final void setAlpha(int i) {
        this.backgroundPaint.setAlpha(i);
        this.textPaint.setAlpha(i);
        Drawable drawable = this.icon;
        if (drawable != null) {
            drawable.setAlpha(i);
        }
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.backgroundPaint.setColorFilter(colorFilter);
        this.textPaint.setColorFilter(colorFilter);
        Drawable drawable = this.icon;
        if (drawable != null) {
            drawable.setColorFilter(colorFilter);
        }
    }
}
