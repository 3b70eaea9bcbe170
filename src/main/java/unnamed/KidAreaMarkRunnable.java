package unnamed;

import android.util.Log;

import com.lee.childlock.KidArea;

/**
 * Runnable that calls checkDoneState on the kid area.
 */
public class KidAreaMarkRunnable implements Runnable {

	final KidArea area;
	
	public KidAreaMarkRunnable(KidArea area)
	{
		this.area=area;
	}
	
	@Override
	public void run() {
		
		Log.d("KidArea" , "  md  ");
		
		area.checkDoneState();
	}

}
