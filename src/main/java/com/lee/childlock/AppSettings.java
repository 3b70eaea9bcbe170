package com.lee.childlock;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;

import unnamed.AppListAdapter;
import unnamed.SaveAppsClickListener;
import unnamed.SettingsHandler;
import unnamed.SettingsLoaderThread;

/**
 * Lists the launchable apps with a checkbox each; save keeps the checked ones for the kid area.
 */
public class AppSettings extends Activity
{
    public ListView listView;
    public AppListAdapter adapter;
    public Handler handler = new SettingsHandler(this); // has access to this
    public String tag = "Setting";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_settings);

        // get reference to parts
        listView = (ListView) findViewById(R.id.appList);

        Button saveButton = (Button) findViewById(R.id.btnSave);

        // button tap handlers
        saveButton.setOnClickListener(new SaveAppsClickListener(this)); // has access to this

        new SettingsLoaderThread(this).start(); // has access to this
    }
}
