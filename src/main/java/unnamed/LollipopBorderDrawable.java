package unnamed;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.os.Build;

/**
 * BorderDrawable with the oval outline that platform elevation casts its shadow from.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class LollipopBorderDrawable extends BorderDrawable {

    @Override
    public void getOutline(Outline outline) {
        outline.setOval(getBounds());
    }
}
