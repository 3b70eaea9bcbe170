package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.lee.childlock.Instructions;
import com.lee.childlock.Register;

/**
 * Polls for up to 1.5 seconds whether accessibility was enabled, then records the outcome.
 */
public class AccessibilityChecker extends Thread {
	
	final Instructions instructions;
	
	public AccessibilityChecker(Instructions instructions)
	{
		this.instructions=instructions;
	}

	public void run() {
		
		
		try {
			boolean resume = false;
			int elapsedTime = 0;

			final SharedPreferences mPrefs0 = instructions.getApplicationContext().getSharedPreferences(
					"share", Context.MODE_PRIVATE);
			
			// Three checks at 500 ms intervals; the loop stops at the first success.
			while (elapsedTime < 1500) {
				sleep(500);
				elapsedTime = elapsedTime + 500;

				if (Instructions.isAccessibilityEnabled(instructions.activity)) {
					resume = true;
					break;
				}
			}

			if(resume)
			{
				// On success the flags are reset and the grant recorded before moving to
				// registration.
				final SharedPreferences.Editor ed0 = mPrefs0.edit();
				ed0.putBoolean("Active",false);
				ed0.putBoolean("Closed", false);
				ed0.putInt("accessibilityCheck", instructions.stepDone);
				ed0.commit();
				
				 Intent t = new Intent(instructions.getApplicationContext(), Register.class);
					instructions.startActivity(t);
				
			}
			
			if(resume)
			{
				// The instructions screen is closed only on success, so the user can retry
				// otherwise.
				instructions.finish();
				 
			}
			else {
				Log.d(Instructions.tag, "not enabled");
				 final SharedPreferences.Editor ed0 = mPrefs0.edit();
					// A denial is recorded so later checks can tell the request was not granted.
					ed0.putInt("accessibilityCheck", instructions.stepStart);
					ed0.commit();
					
			}

		} catch (InterruptedException e) {
			
		}
	}
}
