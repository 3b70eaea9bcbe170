/*
 * A PIN entry screen with Settings and Kid Area buttons, whose click listeners receive this
 * activity. verifyPin compares pinField with the stored "CLPin" preference, and attempts counts
 * the checks since the screen was created.
 */
package com.lee.childlock;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import unnamed.PinKidAreaClickListener;
import unnamed.PinSettingsClickListener;

public class LogIn extends Activity
{
    public TextView pinField;
    public int attempts;
    public Activity self;
    String title = "Register";

    /**
     * Each call increments attempts, successful ones included. The input is compared, ignoring
     * case, with the "CLPin" preference.
     */
    private boolean checkPin()
    {
        attempts++;
        final SharedPreferences sharedPrefs = getApplicationContext().getSharedPreferences("share", Context.MODE_PRIVATE);
        // The default is empty, so with no stored PIN only empty input matches.
        String pin = sharedPrefs.getString("CLPin", "");

        if (this.pinField.getText().toString().equalsIgnoreCase(pin))
            return true;

        return false;
    }


    /**
     * Gives other classes, such as the button listeners that receive this activity, access to the
     * private check.
     */
    public static boolean verifyPin(LogIn instance)
    {
        return instance.checkPin();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_login);

        // get reference to parts
        pinField = (TextView) findViewById(R.id.txtspw);

        self = this;
        // The count restarts each time the activity is created.
        attempts = 0;

        Button settingsButton = (Button) findViewById(R.id.btnSettings);

        Button kidButton = (Button) findViewById(R.id.btnKidArea);

        // button tap handlers
        settingsButton.setOnClickListener(new PinSettingsClickListener(this)); // has access to this
        kidButton.setOnClickListener(new PinKidAreaClickListener(this)); // has access to this
    }


}
