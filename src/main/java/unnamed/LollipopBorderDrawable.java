package unnamed;

import android.annotation.TargetApi;
import android.graphics.Outline;

/**
 * BorderDrawable with the oval outline that platform elevation casts its shadow from.
 */
@TargetApi(21)
class LollipopBorderDrawable extends BorderDrawable {

    @Override
    public void getOutline(Outline outline) {
        outline.setOval(getBounds());
    }
}
