package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lee.childlock.KidArea;
import com.lee.childlock.LogIn;

/**
 * Same PIN check as the settings button, but a valid PIN opens KidArea instead.
 */
public class PinKidAreaClickListener implements View.OnClickListener
{
    final LogIn logIn;

    public PinKidAreaClickListener(LogIn logIn) {
        this.logIn = logIn;
    }

    @Override
    public void onClick(View v) {
        if (logIn.pinField.getText().toString().length() > 0) {
            boolean pk = LogIn.verifyPin(logIn);
            if (pk) {
                Intent kidIntent = new Intent(logIn.getApplicationContext(), KidArea.class);
                logIn.startActivity(kidIntent);
                logIn.finish();
            } else {

                Toast.makeText(logIn.self, "PIN incorrect. Try again.", Toast.LENGTH_LONG).show();
                // Closes the login screen once failCount reaches 3. failCount is not changed here.
                if (logIn.failCount >= 3) {
                    logIn.finish();
                }
            }
        }
    }
}
