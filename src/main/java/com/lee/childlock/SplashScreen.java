/*
 * Routes the app at startup. onCreate stores the package manager in a static and starts
 * SplashTimer, and then routeOnStart builds AppLists and loads the serialized PIN from
 * DatabaseHelper. A stored PIN is copied into "CLPin" and leads to HomePage. With no PIN,
 * accessibilityCheck is reset to 1 and Instructions opens. Either way the splash finishes at once.
 */
package com.lee.childlock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Window;

import unnamed.AppLists;
import unnamed.DatabaseHelper;
import unnamed.SplashTimer;

public class SplashScreen extends Activity
{
    public static boolean initialized; // should not be static
    public static PackageManager packageManager; // should not be static
    public static String storedPin; // should not be static
    public Context context;
    DatabaseHelper pinStore;
    String tag = "Splash";

    private void routeOnStart()
    {

        context = this;

        pinStore = new DatabaseHelper(context);

        // Uses the static packageManager, so routeOnStart must run after onCreate has assigned it.
        new AppLists(packageManager, SplashScreen.this);

        byte[] pinSerial = pinStore.loadPin();
        storedPin = null;

        // A null result from loadPin means no PIN has been saved, which sends the user through
        // setup.
        if (pinSerial != null)
        {
            // Cast to String, matching the String that Register.savePin serializes.
            storedPin = (String) AppLists.deserialize(pinSerial);
            final SharedPreferences sharedPrefs = getApplicationContext().getSharedPreferences("share", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putString("CLPin", storedPin);
            editor.commit();
        }

        if (storedPin != null)
        {
            startActivity(new Intent(SplashScreen.this, HomePage.class));
            finish();
        } else
        {

            final SharedPreferences sharedPrefs = getApplicationContext().getSharedPreferences("share", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefs.edit();
            // The value 1 is the same as Instructions.stepStart.
            editor.putInt("accessibilityCheck", 1);
            editor.commit();

            startActivity(new Intent(SplashScreen.this, Instructions.class));
            finish();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        initialized = true;
        packageManager = getPackageManager();

        // set timer
        new SplashTimer(SplashScreen.this); // has access to this
        routeOnStart();
    }


}
