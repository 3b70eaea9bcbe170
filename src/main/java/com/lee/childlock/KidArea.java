/*
 * The kid zone screen shows the selected apps in paged grids and works with HomeService to keep
 * the child inside it. onCreate takes the app list from the saved state, the launching intent, or
 * AppLists.savedApps when HomeService relaunched it. When opened directly, it sets "active" and
 * enables monitoring, then sets up an interstitial ad. Exiting goes through the options menu. Its
 * PIN dialog has a listener that can call verifyPin and exitKidArea, which clears "active", stops
 * monitoring, removes the status bar overlay and finishes. onPause stores lastApp as "appnm" so
 * that HomeService lets that app run. The public static accessors give other classes the private
 * fields and methods of a given instance.
 */
package com.lee.childlock;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.support.v4.view.ViewPager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;

import unnamed.AppLists;
import unnamed.KidAreaAdListener;
import unnamed.KidAreaHandler;
import unnamed.KidAreaLoader;
import unnamed.KidAreaMarkRunnable;
import unnamed.KidAreaRefreshRunnable;
import unnamed.KidAreaTrialHandler;
import unnamed.KidAreaUiRunnable;
import unnamed.KidPage;
import unnamed.GridFillThread;
import unnamed.PinEditorActionListener;
import unnamed.aet;
import unnamed.aev;
import unnamed.aex;

/**
 * This is the main kid zone class
 */
public class KidArea extends Activity {
    /**
     * These fields are static, so every KidArea instance shares them. onCreate resets only
     * appIndex and pageIndex, to 0.
     */
    public static int pageIndex, appIndex, tempIndex, pageCount, pageCapacity;
    public static String packageName;
    public static View[] views;
    public static Context appContext; // is this static required?
    /**
     * onPause stores this under "appnm", the package HomeService lets through without relaunching
     * the kid zone.
     */
    public static String lastApp = null; // should not be static
    public static int exitCount = 0; // should not be static
    public boolean adLoaded;
    public int attempts;
    public Dialog pinDialog;
    public Activity self;
    /**
     * onCreate sets it to false. When it is true, onPause skips saving appnm and the Exit menu
     * item finishes the activity right after showing the dialog.
     */
    public Boolean exiting;
    public WallpaperManager wallpaperManager;
    public PackageManager packageManager;
    public PhoneStateListener callListener;
    /**
     * When it is true, onPause does not write appnm.
     */
    public boolean suppressSave;
    EditText pinInput;
    PowerManager powerManager; // should not be static
    boolean launchedFromService;
    private ViewPager viewPager;
    private KidAreaLoader pagerAdapter;
    private aex interstitial;
    private KidPage[] gridAdapters;
    private ArrayList selectedApps;
    private String pin;
    private String homeApp;
    private LayoutInflater inflater = null;

    private Handler uiHandler = new KidAreaHandler(this); // has access to this
    private Handler refreshHandler = new KidAreaTrialHandler(this); // has access to this

    public static ViewPager getViewPager(KidArea instance) {
        return instance.viewPager;
    }

    public static void setViewPager(KidArea instance, ViewPager viewPager) {
        instance.viewPager = viewPager;
    }

    public static void setInflater(KidArea instance, LayoutInflater inflater) {
        instance.inflater = inflater;
    }

    public static void setPagerAdapter(KidArea instance, KidAreaLoader pagerAdapter) {
        instance.pagerAdapter = pagerAdapter;
    }

    public static void setSelectedApps(KidArea instance, ArrayList selectedApps) {
        instance.selectedApps = selectedApps;
    }

    public static void setGridAdapters(KidArea instance, KidPage[] gridAdapters) {
        instance.gridAdapters = gridAdapters;
    }

    public static KidAreaLoader getPagerAdapter(KidArea instance) {
        return instance.pagerAdapter;
    }

    public static ArrayList getSelectedApps(KidArea instance) {
        return instance.selectedApps;
    }

    /**
     * Each call counts as one attempt, including a successful one.
     */
    public static boolean verifyPin(KidArea instance) {
        return instance.checkPin();
    }

    public static void exitKidArea(KidArea instance) {
        instance.exitKidArea();
    }

    public static LayoutInflater getInflater(KidArea instance) {
        return instance.inflater;
    }

    public static KidPage[] getGridAdapters(KidArea instance) {
        return instance.gridAdapters;
    }

    public static Handler getUiHandler(KidArea instance) {
        return instance.uiHandler;
    }

    public static void triggerLoad(KidArea instance) {
        instance.loadInBackground();
    }

    /**
     * Compares the dialog input with pin, ignoring case. onCreate reads pin from "CLPin" with a
     * default of "0". pinInput exists only after the Exit menu item has built the dialog.
     */
    private boolean checkPin() {
        // add attempt counter and time/ tries
        attempts++;

        if (this.pinInput.getText().toString().equalsIgnoreCase(pin))
            return true;

        return false;
    }

    private void exitKidArea() {
        final SharedPreferences sharedPrefs = getApplicationContext().getSharedPreferences("share", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        // "active" is committed as false before monitoring stops, so an event that is still
        // delivered finds the zone inactive and does not relaunch it.
        editor.putBoolean("active", false);
        editor.commit();

        // This reads the key back with the opposite default, so the log shows whether the stored
        // value is false.
        Boolean active = sharedPrefs.getBoolean("active", true);
        Log.i("KidArea", "Exit kid area. active flag " + active);

        // Relies on HomeService being connected, since getInstance returns null before
        // onServiceConnected.
        HomeService.getInstance().disableEventMonitoring();
        HomeService.getInstance().releaseStatusBar();

        releaseAds();
        finish();
    }


    /**
     * Fills the app pages on a background thread.
     */

    private void loadInBackground() {
        Log.d("KidArea", " inside cg");
        (new GridFillThread(this)).start();
    }

    //used on exit
    private void releaseAds() {
        // interstitial is created only in setUpAds, which runs only when there is no saved state.
        // adLoaded gates the call.
        if (adLoaded)
            interstitial.a();
    }

    //used in oncreate
    private void setUpAds() {
        // Creates the interstitial, sets its unit id, loads one request built from a fresh
        // builder, and attaches KidAreaAdListener, which holds this activity.
        this.interstitial = new aex(this);
        this.interstitial.a("ca-app-pub-0000000000000000/0000000000");
        aev requestBuilder = new aev();
        aet adRequest = requestBuilder.a();
        this.interstitial.a(adRequest);
        this.interstitial.a(new KidAreaAdListener(this));  // has access to this
    }

    /**
     * A "done" value of 1 schedules KidAreaMarkRunnable after 1000 ms. A value of 2 takes the
     * loaded AppLists.savedApps, which LoadHandler creates when the store has no list, and
     * refreshes the UI at once. Other values do nothing.
     */
    public void checkDoneState() {
        final SharedPreferences sharedPrefs = getApplicationContext().getSharedPreferences("share", Context.MODE_PRIVATE);

        // A value of 1 defers the mark by a second. A value of 2 acts at once.
        if (sharedPrefs.getInt("done", 0) == 1)
            (new Handler()).postDelayed(new KidAreaMarkRunnable(this), 1000); // has access to this
        else if (sharedPrefs.getInt("done", 0) == 2) {
            selectedApps = AppLists.savedApps;
            Log.d("KidArea", "  md  2 " + selectedApps.size());
            refreshUi();
        }
    }

    public void refreshUi() {
        // runOnUiThread lets callers on GridFillThread or other threads update views. When called
        // on the UI thread, it runs the runnable immediately.
        runOnUiThread(new KidAreaUiRunnable(this)); // has access to this
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("KidArea", "  on create");

        // to dismiss the systen UI when kid area is launced
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); // for full screen

        setContentView(R.layout.v_pager);

        // Only HomeService sets this extra to true. The flag decides below where the list comes
        // from and whether this start activates monitoring.
        launchedFromService = getIntent().getBooleanExtra("through_service", false);

        // get info from intent
        homeApp = getIntent().getStringExtra("homeapp");

        // init utility
        packageManager = getPackageManager();
        wallpaperManager = WallpaperManager.getInstance(this);

        appContext = getApplicationContext();

        self = this;

        powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);

        suppressSave = false;

        appIndex = 0;
        pageIndex = 0;
        exiting = false;

        final SharedPreferences sharedPrefs = getApplicationContext().getSharedPreferences("share", Context.MODE_PRIVATE);
        // With no stored PIN, the default "0" is the value checkPin compares against.
        pin = sharedPrefs.getString("CLPin", "0");

        // set contents and defaults
        if (savedInstanceState != null) {
            try {
                Log.d("KidArea", "  saved state assign");
                selectedApps = savedInstanceState.getParcelableArrayList("list");

                Log.d("KidArea", "  create saved size  " + selectedApps.size());

            } catch (Exception e) {
                Log.d("KidArea", "  saved state error  " + e.getMessage());
                exitKidArea();
            }
        } else {
            try {
                Log.d("KidArea", "  list assign  ");

                // In a fresh onCreate, selectedApps is still at its default of null, so this test
                // comes down to launchedFromService.
                if (selectedApps == null && launchedFromService) {
                    Toast.makeText(self, "Low memory. Please clear some memory and reopen kid area.", Toast.LENGTH_LONG).show();

                    // start replication load
                    new AppLists(packageManager, self);
                    checkDoneState();
                    selectedApps = AppLists.savedApps;
                } else
                    selectedApps = getIntent().getParcelableArrayListExtra("list");

                // With no list in the intent (opened from LogIn), refreshHandler takes
                // AppLists.savedApps before the posted refresh runs. Until then the size log throws
                // and is only logged.
                if (selectedApps == null)
                    refreshHandler.sendEmptyMessage(1);
                Log.d("KidArea", "  create lc size  " + selectedApps.size());

            } catch (Exception e) {
                Log.d("KidArea", "  list assign error  " + e.getMessage());
            }

            setUpAds();

            // The inverse of exitKidArea: HomeService keeps this screen in front while "active".
            if (!launchedFromService) {
                SharedPreferences.Editor editor = sharedPrefs.edit();
                editor.putBoolean("active", true);
                editor.commit();
                HomeService.getInstance().enableEventMonitoring(this);
            }
        }

        // With "done" at 2, a refresh is posted to the main thread's queue, so it runs after
        // onCreate returns.
        if (sharedPrefs.getInt("done", 0) == 2)
            (new Handler()).post(new KidAreaRefreshRunnable(this)); // has access to this

        if (selectedApps == null)
            Log.d("kSelected", "  kSelected null  ");

        Log.d("KidArea", "  create end  ");

    }

    // overflow menu/ options menu -----------------------------x

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Item id 1 matches case 1 in onOptionsItemSelected.
        menu.add(0, 1, 0, getString(R.string.mnuExit));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 1:
                // The attempt count restarts each time the PIN dialog opens.
                attempts = 0;
                pinDialog = new Dialog(this, R.style.CustomDialogTheme);
                pinDialog.setContentView(R.layout.login);
                pinInput = (EditText) pinDialog.findViewById(R.id.txtpw);
                pinInput.requestFocus();
                pinInput.setOnEditorActionListener(new PinEditorActionListener(this)); // has access to this
                pinDialog.show();
                if (exiting)
                    finish();
                Log.d("mkey", " menu Exit " + exitCount);
                break;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes the overlay even though "active" is not changed here. If the overlay is already
        // gone, releaseStatusBar only logs.
        HomeService.getInstance().releaseStatusBar();
        if (callListener != null)
            ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(callListener, PhoneStateListener.LISTEN_NONE);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        Log.d("mkey", " key pressed " + keyCode);

        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_HOME:
                    Log.d("KidArea", " key home" + keyCode);
                    break;
                case KeyEvent.KEYCODE_BACK:
                    Log.d("KidArea", " key back " + keyCode);
                    break;
            }
        }
        // Returning false leaves every key to default handling, back included. The switch only
        // logs.
        return false;

    }


    @Override
    public void onPause() {
        super.onPause();

        if (exiting) {
            // do nothing
        } else {
            // appnm is written only while the screen is on and saving is not suppressed, so
            // turning the screen off leaves the allowed app unchanged.
            if (powerManager.isScreenOn() && !suppressSave) {
                final SharedPreferences sharedPrefs = getApplicationContext().getSharedPreferences("share", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPrefs.edit();
                editor.putString("appnm", lastApp);
                editor.commit();

                Log.i("KidArea", "pause kid area. appnm " + sharedPrefs.getString("appnm", "noapp"));
            } else {
                Log.d("mkey", " screen off ");
            }
        }
        Log.d("mkey", " pause ");

    }

    @Override
    public void onResume() {
        super.onResume();

        Log.d("KidArea", "  resume  ");
        if (selectedApps == null || selectedApps.size() <= 0) {
            Log.d("new", " resume list empty ");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

        super.onSaveInstanceState(savedInstanceState);
        Log.d("new", "  save  ");

        if (selectedApps == null || selectedApps.size() <= 0) {
            Log.d("new", " save list empty  ");
        }
        // The list is written even when it is null. In that case the next onCreate gets null,
        // size() throws, and the catch exits the kid area.
        savedInstanceState.putParcelableArrayList("list", selectedApps);
    }

}
