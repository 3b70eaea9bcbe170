/*
 * A fallback IconProvider that always reports itself available. It returns the platform's default
 * button drawable for any requested id and ignores the argument.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class DefaultIconProvider implements IconProvider{

	private Context context;

	public DefaultIconProvider(Context context) {
		super();
		this.context = context;
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public Drawable getIcon(int fileName) {
		return context.getResources().getDrawable(android.R.drawable.btn_default);
	}

	@Override
	public boolean isAvailable() {
		return true;
	}

}
