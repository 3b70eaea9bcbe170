/*
 * Draws an oval ring that sits inside the drawable's bounds, stroked with a vertical four-stop
 * gradient. The setters store the stroke colours, the width and the border colour, then call
 * invalidateSelf so the next draw picks them up. Each draw rebuilds the gradient from the current
 * fields, so the setters can be called in any order.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.ColorUtils;

/**
 * Ring of borderWidth around the button, shaded top to bottom through the four stroke colours laid
 * over the border colour.
 */
public class BorderDrawable extends Drawable {
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final RectF rect = new RectF();
    float borderWidth;
    int topOuterColor, topInnerColor, endInnerColor, endOuterColor;
    int borderColor;

    public BorderDrawable() {
        // With the STROKE style, drawOval paints only the ring of borderWidth and leaves the
        // inside of the oval empty.
        paint.setStyle(Paint.Style.STROKE);
    }

    void setGradientColors(int topOuterColor, int topInnerColor, int endInnerColor, int endOuterColor) {
        this.topOuterColor = topOuterColor;
        this.topInnerColor = topInnerColor;
        this.endInnerColor = endInnerColor;
        this.endOuterColor = endOuterColor;
        invalidateSelf();
    }

    void setBorderWidth(float width) {
        // The width is kept in a field as well as on the paint because draw needs it to inset the
        // oval.
        borderWidth = width;
        paint.setStrokeWidth(width);
        invalidateSelf();
    }

    void setBorderColor(int color) {
        borderColor = color;
        invalidateSelf();
    }

    /**
     * A tint replaces the border colour with the tint's colour for the current state.
     */
    @Override
    public void setTintList(ColorStateList tint) {
        if (tint != null) {
            setBorderColor(tint.getColorForState(getState(), tint.getDefaultColor()));
        }
    }

    @Override
    public void draw(Canvas canvas) {
        rect.set(getBounds());
        // The stroke is centred on the oval's path, so the oval is inset by half the width to keep
        // the whole ring inside the bounds. For example, bounds from 0 to 100 with a width of 8
        // give an oval from 4 to 96, and its stroke covers 0 to 100.
        float half = borderWidth / 2f;
        rect.inset(half, half);
        // compositeColors lays each stroke colour over borderColor, so a transparent stroke colour
        // shows the plain border colour at that stop.
        int[] colors = {
                ColorUtils.compositeColors(topOuterColor, borderColor),
                ColorUtils.compositeColors(topInnerColor, borderColor),
                ColorUtils.compositeColors(endInnerColor, borderColor),
                ColorUtils.compositeColors(endOuterColor, borderColor)};
        // The gradient runs along y only. With null positions the four colours are spaced evenly
        // at 0, 1/3, 2/3 and 1 between the top and bottom of the oval, and CLAMP holds the end
        // colours beyond that span.
        paint.setShader(new LinearGradient(0, rect.top, 0, rect.bottom, colors, null, Shader.TileMode.CLAMP));
        canvas.drawOval(rect, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // The ring leaves the centre and the corners unpainted, so the drawable reports itself as
        // translucent.
        return PixelFormat.TRANSLUCENT;
    }
}
