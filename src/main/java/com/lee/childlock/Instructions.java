/*
 * An onboarding screen that shows five swipeable info pages and then checks the setup the kid zone
 * needs. From the second resume on, it checks the draw-over-apps permission on API 23 and later.
 * It also checks whether HomeService is among the enabled accessibility services. routeNext either
 * prompts through AccessibilityChecker or records stepDone under "accessibilityCheck" and opens
 * Register. resumeCount decides which resumes run the checks, and onActivityResult resets it after
 * the overlay settings screen.
 */
package com.lee.childlock;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccessibilityChecker;
import unnamed.InstructionsPagerAdapter;
import unnamed.PagerItem;

public class Instructions extends Activity {

    public static String tag = "Instructions";
    /**
     * onActivityResult matches this code to tell the overlay settings result apart from any other.
     */
    static int overlayRequestCode = 10;
    /**
     * These values are stored under "accessibilityCheck": onCreate writes stepStart (1) and
     * routeNext writes stepDone (3).
     */
    public int stepStart = 1, stepPermission = 2, stepDone = 3;
    public Context activity;
    int resumeCount = 0;

    /**
     * Returns true only when the global accessibility switch reads 1 and the colon-separated
     * ENABLED_ACCESSIBILITY_SERVICES list holds HomeService's component name, compared ignoring
     * case. A missing switch setting leaves the value 0, which gives false. Example:
     * "a.b/a.b.S:com.lee.childlock/com.lee.childlock.HomeService" splits into two entries, and the
     * second one matches.
     */
    public static boolean isAccessibilityEnabled(Context context) {
        int accessibilityEnabled = 0;
        try {
            accessibilityEnabled = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED);
            Log.i(tag, "ACCESSIBILITY: " + accessibilityEnabled);
        } catch (Settings.SettingNotFoundException e) {
            Log.d(tag, "Error finding setting, default accessibility to not found: " + e.getMessage());
        }
        TextUtils.SimpleStringSplitter mStringColonSplitter = new TextUtils.SimpleStringSplitter(':');

        if (accessibilityEnabled == 1) {
            Log.d(tag, "***ACCESSIBILIY IS ENABLED***: ");
            String settingValue = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            Log.d(tag, "Setting: " + settingValue);

            if (settingValue != null) {
                mStringColonSplitter.setString(settingValue);
                while (mStringColonSplitter.hasNext()) {
                    String accessibilityService = mStringColonSplitter.next();

                    Log.d(tag, "Setting: " + accessibilityService);
                    if (accessibilityService.equalsIgnoreCase("com.lee.childlock/com.lee.childlock.HomeService")) {
                        Log.d(tag, "We've found the correct setting - accessibility is switched on!");
                        return true;
                    }
                }
            }

            Log.d(tag, "***END***");
        } else {
            Log.d(tag, "***ACCESSIBILIY IS DISABLED***");
        }

        return false;
    }

    /**
     * Settings.canDrawOverlays exists from API 23, and onResume calls this method only on that
     * level. Without the grant, it opens the system screen for this package and returns. routeNext
     * then runs from onActivityResult instead.
     */
    @TargetApi(Build.VERSION_CODES.M)
    void checkOverlayPermission() {
        Log.i(tag, "inside drawer overlay method");

        // check if we already  have permission to draw over other apps
        if (!Settings.canDrawOverlays(this)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, overlayRequestCode);
            Log.i(tag, "drawer overlay not granted");
        } else {
            Log.i(tag, "drawer overlay ok ");
            routeNext();
        }
    }

    void routeNext() {
        final SharedPreferences sharedPrefs = getApplicationContext().getSharedPreferences("share", Context.MODE_PRIVATE);
        // The value is read only for the log below. The decision comes from the live accessibility
        // setting.
        int accessibilityCheck = sharedPrefs.getInt("accessibilityCheck", 0);
        Log.d(tag, "main resume called " + accessibilityCheck);
        // check accessibility
        if (!isAccessibilityEnabled(this))
            showAccessibilityPrompt();
        else {
            SharedPreferences.Editor editor = sharedPrefs.edit();
            // These keys are capitalised and differ from the lowercase "active" that HomeService
            // and KidArea read.
            editor.putBoolean("Active", false);
            editor.putBoolean("Closed", false);
            editor.putInt("accessibilityCheck", stepDone);
            editor.commit();
            startActivity(new Intent(getApplicationContext(), Register.class));
            // Finishing removes this screen, so going back from Register does not return to the
            // instructions.
            finish();
        }
    }

    void showAccessibilityPrompt() {
        new AccessibilityChecker(this).start();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.i(tag, "on activity result 1 ");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // routeNext runs whether or not the permission was granted. The grant result only
            // changes the log. Any other request code only shows the toast.
            if (overlayRequestCode == requestCode) {
                if (Settings.canDrawOverlays(this)) {
                    Log.i(tag, "on activity result granted " + resultCode);
                }
                // The onResume that follows is skipped, as this routes already.
                resumeCount = 0;
                routeNext();
            } else {
                Toast.makeText(this, "Kid Area to work as needed, Please give all asked permissions.", Toast.LENGTH_LONG).show();
            }
        }
        Log.i(tag, "result " + resultCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pages_instructions);

        activity = Instructions.this;

        List<PagerItem> pagerItems = new ArrayList<>();

        // Five pages in this order: Kid Zone, App Features, Home Button, Security and
        // Accessibility.
        pagerItems.add(new PagerItem(this, "Kid Zone", "The App makes a virtual kid interface(Kid Zone). The kid interface displays only the apps that are specifically selected by parents for their kids."));
        pagerItems.add(new PagerItem(this, "App Features", "While set up this app, the Parents can select kid appropriate apps/games that are already downloaded on the device, to be displayed in kid zone. The list of selected app can also be modified later."));
        pagerItems.add(new PagerItem(this, "Home Button", "Once the Kid zone is activated, pressing the home button has no effect, the app brings back the kid zone immediately after displaying the home screen."));
        pagerItems.add(new PagerItem(this, "Security", "It requires to provide a secret security PIN to exit the Kid zone. The pin can be selected during the set up of this app and can be modified later through setting of the app."));
        pagerItems.add(new PagerItem(this, "Accessibility", "The app requires to access the list of all active apps while the Kid zone is activated. To facilitate this, the 'Child Proof Gadget Service' must be enabled through device settings."));

        // The "accessibilityCheck" step is reset to the start each time this activity is created.
        final SharedPreferences sharedPrefs = getApplicationContext().getSharedPreferences("share", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putInt("accessibilityCheck", stepStart);
        editor.commit();

        InstructionsPagerAdapter pagerAdapter = new InstructionsPagerAdapter(this, this, pagerItems);

        ViewPager mPager = (ViewPager) findViewById(R.id.intro_pages);
        mPager.setAdapter(pagerAdapter);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_dots);
        tabLayout.setupWithViewPager(mPager);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The first onResume follows directly after onCreate, or after onActivityResult, and is
        // skipped. The checks run from the second resume on, e.g. when the user comes back from
        // the accessibility settings screen.
        resumeCount++;
        // Example: onActivityResult sets the count to 0 and routes at once. The resume that
        // follows raises it to 1 and is skipped. A later return from another screen raises it to 2
        // and runs the checks.
        if (resumeCount > 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                checkOverlayPermission();
            }
            else {
                routeNext();
            }
        }
    }
}
