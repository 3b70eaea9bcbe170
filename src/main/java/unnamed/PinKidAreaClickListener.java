/*
 * Opens the kid area from the login screen. With a non-empty PIN field, a correct PIN starts
 * KidArea and closes LogIn. A wrong one shows a toast and also closes LogIn once attempts has
 * reached 3.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lee.childlock.KidArea;
import com.lee.childlock.LogIn;

public class PinKidAreaClickListener implements View.OnClickListener
{
    final LogIn logIn;

    public PinKidAreaClickListener(LogIn logIn) {
        this.logIn = logIn;
    }

    @Override
    public void onClick(View v) {
        // An empty field does nothing at all: no check runs and no toast appears.
        if (logIn.pinField.getText().toString().length() > 0) {
            if (LogIn.verifyPin(logIn)) {
                Intent kidIntent = new Intent(logIn.getApplicationContext(), KidArea.class);
                logIn.startActivity(kidIntent);
                logIn.finish();
            } else {

                Toast.makeText(logIn.self, "PIN incorrect. Try again.", Toast.LENGTH_LONG).show();
                if (logIn.attempts >= 3) {
                    logIn.finish();
                }
            }
        }
    }
}
