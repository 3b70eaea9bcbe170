package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Implemented by the view that owns the floating action button; receives its background and
 * padding.
 */
public interface ShadowViewDelegate {
    void setBackgroundDrawable(Drawable background);

    void setPadding(int left, int top, int right, int bottom);
}
