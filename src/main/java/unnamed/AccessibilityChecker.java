/*
 * Checks on its own thread whether the accessibility service is on for the Instructions activity,
 * polling every 500 ms. If the service turns on, it clears the "Active" and "Closed" flags, stores
 * the done step under "accessibilityCheck" in the "share" preferences, opens Register and finishes
 * Instructions. If the time runs out first, it stores the start step there instead. An interrupt
 * while sleeping ends the check without writing either step.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.lee.childlock.Instructions;
import com.lee.childlock.Register;

public class AccessibilityChecker extends Thread {
	
	final Instructions instructions;
	
	public AccessibilityChecker(Instructions instructions)
	{
		this.instructions=instructions;
	}

	public void run() {
		
		
		try {
			boolean enabled = false;
			int elapsedTime = 0;

			final SharedPreferences sharedPrefs = instructions.getApplicationContext().getSharedPreferences(
					"share", Context.MODE_PRIVATE);
			
			// elapsedTime takes the values 500, 1000 and 1500, so there are three checks at about
			// 0.5, 1 and 1.5 s. The loop breaks on the first success.
			while (elapsedTime < 1500) {
				sleep(500);
				elapsedTime = elapsedTime + 500;

				if (Instructions.isAccessibilityEnabled(instructions.activity)) {
					enabled = true;
					break;
				}
			}

			if(enabled)
			{
				final SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putBoolean("Active",false);
				editor.putBoolean("Closed", false);
				editor.putInt("accessibilityCheck", instructions.stepDone);
				// commit writes synchronously, so the done step is stored before Register is
				// started.
				editor.commit();
				
				 Intent intent = new Intent(instructions.getApplicationContext(), Register.class);
					instructions.startActivity(intent);
				
			}
			
			if(enabled)
			{
				instructions.finish();
				 
			}
			else {
				Log.d(Instructions.tag, "not enabled");
				 final SharedPreferences.Editor editor = sharedPrefs.edit();
					editor.putInt("accessibilityCheck", instructions.stepStart);
					editor.commit();
					
			}

		} catch (InterruptedException e) {
			
		}
	}
}
