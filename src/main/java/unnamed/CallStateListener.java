/*
 * Sets suppressSave to true while a call is ringing or off-hook. It clears the flag when the phone
 * goes idle or reports any other state value. It reaches the kid area through the
 * KidAreaUiRunnable that registered it.
 */
package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

/**
 * Keeps the kid area's suppressSave flag in step with the phone's call state.
 */
class CallStateListener extends PhoneStateListener {

	final KidAreaUiRunnable runnable;

	CallStateListener(KidAreaUiRunnable runnable) {

		this.runnable = runnable;
	}

	public void onCallStateChanged(int state, String incomingNumber) {
		switch (state) {
		case TelephonyManager.CALL_STATE_IDLE:
			Log.i("mkey", "phone inactive");
			runnable.area.suppressSave = false;

			break;
		case TelephonyManager.CALL_STATE_OFFHOOK:
		case TelephonyManager.CALL_STATE_RINGING: {
			Log.i("mkey", "phone active");
			runnable.area.suppressSave = true;
			break;
		}
		// Unknown state values clear the flag in the same way as idle.
		default:
			runnable.area.suppressSave = false;
			break;
		}
	}
}
