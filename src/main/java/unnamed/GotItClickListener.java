/*
 * Handles the button on the last instructions page. If the accessibility service is off, it stores
 * stepPermission under "accessibilityCheck" in the "testAccess" preferences and opens the system
 * accessibility settings. If the service is already on, it stores stepDone under the same key. The
 * "testAccess" file is separate from the "share" preferences that AccessibilityChecker writes.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.lee.childlock.Instructions;

class GotItClickListener implements View.OnClickListener {

	final InstructionsPagerAdapter adapter;
	
	GotItClickListener(InstructionsPagerAdapter adapter)
	{
		this.adapter=adapter;
	}
	@Override
	public void onClick(View v) {
		Log.d(Instructions.tag , " inside got it click ");
		if(!Instructions.isAccessibilityEnabled(adapter.instructions.activity))
		{
			//get access
			
			final SharedPreferences.Editor editor = adapter.instructions
					.getApplicationContext()
					.getSharedPreferences("testAccess",
							Context.MODE_PRIVATE).edit();
			// commit writes synchronously, so the step is stored before the settings screen is
			// launched.
			editor.putInt("accessibilityCheck",
					adapter.instructions.stepPermission);
			editor.commit();
			
			Log.d(Instructions.tag , " 1 ");
			Intent intent = new Intent(
					Settings.ACTION_ACCESSIBILITY_SETTINGS);
			adapter.instructions.startActivity(intent);
			
			Log.d(Instructions.tag , " 2 ");

		}
		else
		{
			final SharedPreferences.Editor editor = adapter.instructions
					.getApplicationContext()
					.getSharedPreferences("testAccess",
							Context.MODE_PRIVATE).edit();
			editor.putInt("accessibilityCheck",
					adapter.instructions.stepDone);
			editor.commit();
		}
		
	}

}
