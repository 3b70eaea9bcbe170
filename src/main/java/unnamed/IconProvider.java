/*
 * Contract for icon sources: getIcon returns a Drawable for an int id, and isAvailable returns a
 * flag that the implementer sets.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface IconProvider {
	public Drawable getIcon(int fileName);
	public boolean isAvailable();
}
