/*
 * Sets the kid area's adLoaded flag when the ad listener reports a received interstitial. Only
 * that event is overridden here.
 */
package unnamed;

import android.util.Log;

import com.lee.childlock.KidArea;

public class KidAreaAdListener extends AdEventListener {

	final KidArea area;
	
	public KidAreaAdListener(KidArea area)
	{
		this.area=area;
	}
	
@Override
public void onAdReceived () {
  Log.d("OK", "Received interstitial");
  area.adLoaded = true;
}
}
