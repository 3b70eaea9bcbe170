/*
 * Runs the same PIN check as the kid-area button but leads to AppSettings. With a non-empty field,
 * a correct PIN opens settings and finishes LogIn, while a wrong one shows a toast.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lee.childlock.AppSettings;
import com.lee.childlock.LogIn;

public class PinSettingsClickListener implements View.OnClickListener {
    final LogIn logIn;

    public PinSettingsClickListener(LogIn logIn) {
        this.logIn = logIn;
    }

    @Override
    public void onClick(View v) {
        if (logIn.pinField.getText().toString().length() > 0) {
            if (LogIn.verifyPin(logIn)) {
                Intent settingsIntent = new Intent(logIn.getApplicationContext(), AppSettings.class);
                logIn.startActivity(settingsIntent);
                logIn.finish();
            } else {
                Toast.makeText(logIn.self, "PIN incorrect. Try again.", Toast.LENGTH_LONG).show();
                // attempts is only read here, never changed. At 3 or more failed tries the login
                // screen closes.
                if (logIn.attempts >= 3) {
                    logIn.finish();
                }
            }
        }
    }
}
