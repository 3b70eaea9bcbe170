/*
 * On tap, opens the system accessibility settings screen and finishes the EnableServiceMessage
 * activity. Because of finish, going back from settings does not return to that message.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.lee.childlock.EnableServiceMessage;

public class EnableServiceClickListener implements View.OnClickListener {

	final EnableServiceMessage activity;
	
	public EnableServiceClickListener(EnableServiceMessage activity)
	{
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		
		Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
		activity.startActivity(intent);
		
		activity.finish();
		
	}

}
