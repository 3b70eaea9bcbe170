/*
 * On message 1, attaches the settings activity's adapter to its list view; other codes are
 * ignored. SettingsLoaderThread builds the adapter and then sends message 1, so setAdapter runs on
 * this handler's looper thread rather than on the loader thread. The null checks only log before
 * setAdapter runs.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.lee.childlock.AppSettings;

public class SettingsHandler extends Handler {
    
	final AppSettings settings;

    public SettingsHandler(AppSettings settings)
    {
    	this.settings=settings;
    }
        
        // Gets called on every message that is received
        public void handleMessage(Message msg) {
             switch (msg.what)
             {
                  case 1:

                       if(settings.listView==null)
                       {
                    	   Log.d("Setting" , "lv null  ");
                       }
                       if(settings.adapter==null)
                       {
                    	   Log.d("Setting" , "rs null  ");
                       }
                       Log.d("Setting" , "inside handle ");
                        settings.listView.setAdapter(settings.adapter);
                      
                       break;
                          
                  default:
                       break;
             }
        }
   }
