/*
 * Builds the settings activity's AppListAdapter on this thread, then sends message 1 to the
 * activity's handler so the adapter is attached there.
 */
package unnamed;

import com.lee.childlock.AppSettings;

public class SettingsLoaderThread extends Thread {

	final AppSettings settings;

	public SettingsLoaderThread(AppSettings settings) {
		super();
		this.settings = settings;
	}

	public void run() {
		// The settings activity is passed twice: once as the owner and once as the Activity used
		// to get the inflater.
		settings.adapter = new AppListAdapter(settings, settings);
		settings.handler.sendEmptyMessage(1);
		// The thread was created without a Runnable target, so super.run() does nothing.
		super.run();
	}

}
