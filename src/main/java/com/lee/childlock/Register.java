/*
 * A screen for setting the PIN, whose register button's listener receives this activity and can
 * call the static savePin. savePin stores the PIN twice. One copy is serialized through AppLists
 * into DatabaseHelper, which SplashScreen loads on start. The other is plain text under "CLPin",
 * which LogIn and KidArea compare against.
 */
package com.lee.childlock;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import unnamed.AppLists;
import unnamed.DatabaseHelper;
import unnamed.RegisterClickListener;

public class Register extends Activity
{
    public TextView pinField;
    public TextView confirmField;
    public String tag = "Register";

    DatabaseHelper pinStore;

    public static void savePin(Register instance, String pin)
    {
        instance.savePin(pin);
    }


    private void savePin(String pin)
    {
        // Each call creates a new helper and keeps it in pinStore.
        pinStore = new DatabaseHelper(getApplicationContext());
        pinStore.savePin(AppLists.serialize(pin));

        final SharedPreferences sharedPrefs = getApplicationContext().getSharedPreferences("share", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        // Writing "CLPin" here lets the PIN checks work right away, without waiting for
        // SplashScreen to copy the stored value on the next start.
        editor.putString("CLPin", pin);
        editor.commit();

        Log.d(this.tag, " pin saved");
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must come before setContentView, and here it does, though after
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_register);

        // get reference to parts
        this.pinField = (TextView) findViewById(R.id.txtspw);
        this.confirmField = (TextView) findViewById(R.id.txtrepw);

        Button registerButton = (Button) findViewById(R.id.btnok);

        // button tap handlers
        registerButton.setOnClickListener(new RegisterClickListener(this)); // has access to this
    }


}
