/*
 * When the home page reports that the network is available, sets connected and replaces page.items
 * with the result of a new ItemLoader. With no network, both are left untouched. Any exception is
 * logged and swallowed; if the load throws, items keeps its previous value while connected is
 * already true.
 */
package unnamed;

import android.util.Log;

import com.lee.childlock.HomePage;

public class ConnectRunnable implements Runnable {

	final HomePage page;

	public ConnectRunnable(HomePage page) {
		this.page = page;
	}

	@SuppressWarnings("null")
	@Override
	public void run() {
		
		try {
			Log.d("Home", " inside run");
			
			if (page.isNetworkAvailable()) {
				Log.d("Home", " connected");
				
				page.connected=true;

				Log.d("Home", " msg 0.2");

				ItemLoader loader = new ItemLoader();
				page.items = loader.load();
			} 
		} catch (Exception e) {
			Log.d("Home" ,  "  error  " + e.getMessage());
			e.printStackTrace();
		}

	}

}
