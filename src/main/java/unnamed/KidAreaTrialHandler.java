package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.lee.childlock.KidArea;

/**
 * Handler that copies the shared selection into the kid area on message 1.
 */
public class KidAreaTrialHandler extends Handler {
    
	final KidArea area;
	public KidAreaTrialHandler(KidArea area)
    {
    	this.area=area;
    }
    // Gets called on every message that is received
    public void handleMessage(Message msg) {
         switch (msg.what)
         {
              case 1:

            	Log.d("KidArea", "inside trial handle ");
            	// Assigns the same list object, so later changes to AppLists.savedApps show
            	// through.
            	KidArea.setSelectedApps(area, AppLists.savedApps);
                
                       break;
                     
              default:
                   break;
         }
    }
}
