/*
 * Prepares the kid area's app pager. It sets the wallpaper as the pager background and computes
 * the page count from the selected apps. It then allocates the static views and grid-adapter
 * arrays, registers the call-state listener and calls triggerLoad to fill the pages. Any exception
 * is logged, and the remaining setup steps are skipped.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;

import com.lee.childlock.KidArea;
import com.lee.childlock.R;

public class KidAreaUiRunnable implements Runnable {

	final KidArea area;
	
	public KidAreaUiRunnable(KidArea area)
	{
		this.area=area;
	}
	
	@SuppressLint("NewApi")
	@Override
	public void run() {
		
		Log.d("KidArea" , "  inside ui thread  " );
		
		try {
			
		final ViewPager vp=(ViewPager) area.findViewById(R.id.mpager);
		 
        Drawable drawable = area.wallpaperManager.getDrawable();
    	// With no wallpaper drawable, the pager keeps its current background.
    	if(drawable != null)
    	{
    		 // Filtering smooths the bitmap when the wallpaper is scaled to the pager's size.
    		 drawable.setFilterBitmap(true);
    	     // API 16 and above use setBackground; older versions use the deprecated
    	     // setBackgroundDrawable, which does the same thing.
    	     if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
    	     {
    	    	 vp.setBackground(drawable);
    	     }
    	     else
    	     {
    	    	 vp.setBackgroundDrawable(drawable);
    	     }
    	 
    	}
			
			KidArea.packageName = area.getApplicationInfo().packageName;
			// Integer division by 12 plus one gives, for example, 0 or 11 apps → 1 page, 12 → 2
			// pages and 25 → 3 pages.
			KidArea.pageCount = KidArea.getSelectedApps(area).size()/12+1;
			
			Log.d("mkey" , " pages "+ KidArea.pageCount + "cap c" + KidArea.pageCapacity);
			Log.d("KidArea" , " size " + KidArea.getSelectedApps(area).size());
			
			// The arrays are sized before triggerLoad, which fills them.
			KidArea.views = new View[KidArea.pageCount];
			// The grid-adapter array has the same length as views, one slot per page.
			KidArea.setGridAdapters(area, new KidPage[KidArea.pageCount]);
			
			// One listener per screen, so a second setup does not stack another; onDestroy removes it.
			if (area.callListener == null)
				area.callListener = new CallStateListener(this);
			((TelephonyManager) area.getSystemService(Context.TELEPHONY_SERVICE))
					.listen(area.callListener, PhoneStateListener.LISTEN_CALL_STATE);
			// The call listener is registered first so suppressSave is tracked while pages are built.
			KidArea.triggerLoad(area);
			vp.refreshDrawableState();
        
		}
		catch(Exception ex)
		{
			Log.d("mkey" ,  "  error  " + ex.getMessage());
			ex.printStackTrace();
		}

		Log.d("KidArea" , "  ui th end  " );
	
	}

}
