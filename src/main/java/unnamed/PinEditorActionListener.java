/*
 * Handles the Done or Enter action in the kid area's PIN field. A correct PIN marks the activity
 * as exiting, calls KidArea.exitKidArea and closes the dialog. A wrong PIN shows a toast. Any
 * other editor action is left unhandled, and the method returns false for it.
 */
package unnamed;

import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.lee.childlock.KidArea;

public class PinEditorActionListener implements TextView.OnEditorActionListener
{
    final KidArea kidArea;

    public PinEditorActionListener(KidArea kidArea) {
        this.kidArea = kidArea;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        Log.d("KidArea", "key listner " + actionId);

        // IME_ACTION_UNSPECIFIED is accepted too, and so is any event carrying the Enter key code,
        // so a hardware Enter runs the same check as the Done key.
        if ((actionId == EditorInfo.IME_ACTION_DONE) || (actionId == EditorInfo.IME_ACTION_UNSPECIFIED) || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

            if (KidArea.verifyPin(kidArea)) {
                kidArea.exiting = true;
                KidArea.exitKidArea(kidArea);
                kidArea.pinDialog.dismiss();
            } else {
                Toast.makeText(kidArea.self, "PIN incorrect. Try again. ", Toast.LENGTH_LONG).show();
                // The dialog closes only once more than three attempts are recorded. attempts
                // is not changed here.
                if (kidArea.attempts > 3) {
                    kidArea.pinDialog.dismiss();
                }
            }
            Log.d("KidArea", "key enter " + actionId);
            handled = true;
        }
        return handled;
    }
}
