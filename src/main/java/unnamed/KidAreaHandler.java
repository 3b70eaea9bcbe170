/*
 * On message 1, builds a KidAreaLoader pager adapter for the kid area, looks up the mpager
 * ViewPager, stores both through KidArea's static setters and attaches the adapter. Other message
 * codes are ignored. Because it touches views, it must process messages on the thread that owns
 * them, which for a Handler is the looper of the thread that created it.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.Log;

import com.lee.childlock.KidArea;
import com.lee.childlock.R;

public class KidAreaHandler extends Handler {
    
	
	final KidArea area;
	public KidAreaHandler(KidArea area)
    {
    	this.area=area;
    }
    // Gets called on every message that is received
    public void handleMessage(Message msg) {
         switch (msg.what)
         {
              case 1:
            	  
            		  Log.d("KidArea" , " cr grid complete");
            		  
                  	KidArea.setPagerAdapter(area, new KidAreaLoader(area));
                  	
                  	Log.d("KidArea" , " pr ad done");
                  	
                  	KidArea.setViewPager(area, (ViewPager) area.findViewById(R.id.mpager));
                  	
                  	// The null check only logs; setAdapter is still called next.
                  	if(KidArea.getViewPager(area) == null)
                  	{
                  		Log.d("KidArea" , "vPager null ");
                  	}
                  		
                  	// The pager and adapter are read back through the same static getters they
                  	// were just stored with.
                  	KidArea.getViewPager(area).setAdapter(KidArea.getPagerAdapter(area));
            	  
                   break;
                     
              default:
                   break;
         }
    }
}
