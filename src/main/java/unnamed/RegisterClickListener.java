/*
 * Sets up a PIN from the register screen. Both fields must be non-empty and equal; the PIN is then
 * saved with Register.savePin, and AppSettings replaces the register screen. A mismatch logs and
 * shows a toast. An empty field does nothing.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.lee.childlock.AppSettings;
import com.lee.childlock.Register;

public class RegisterClickListener implements View.OnClickListener {


    final Register register;

    public RegisterClickListener(Register register) {
        this.register = register;
    }

    @Override
    public void onClick(View v) {
        String pin = register.pinField.getText().toString();
        String rePin = register.confirmField.getText().toString();

        if (pin.length() > 0 && rePin.length() > 0) {
            // The comparison ignores case, so entries that differ only in letter case count as a
            // match.
            if (pin.equalsIgnoreCase(rePin)) {
                Register.savePin(register, pin);
                Intent setIntent = new Intent(register.getApplicationContext(), AppSettings.class);
                register.startActivity(setIntent);
                register.finish();
            } else {
                Log.d(register.tag, "not matching ");
                Toast.makeText(register.getApplicationContext(), "PIN and retyped PIN not matching. Try again.", Toast.LENGTH_LONG).show();
            }
        }
    }
}
