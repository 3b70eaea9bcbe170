/*
 * An accessibility service that, while the shared "active" preference is true, keeps the kid
 * screen in front and covers the status bar. enableEventMonitoring subscribes to content-change
 * events and disableEventMonitoring stops them. For each event, onAccessibilityEvent reads
 * "active" and "appnm" from the "share" preferences. It attaches a touch-catching overlay through
 * blockStatusBar if none is attached, and relaunches KidArea when the event's package is neither
 * this app nor the recorded one. The static instance set in onServiceConnected lets activities
 * reach the service. releaseStatusBar needs the static overlayView and the context stored by
 * enableEventMonitoring to remove the overlay.
 */
package com.lee.childlock;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

public class HomeService extends AccessibilityService {

    /**
     * Reused by both enable and disable, so the second setServiceInfo call differs from the first
     * only in eventTypes.
     */
    AccessibilityServiceInfo serviceInfo = new AccessibilityServiceInfo();
    Context context;
    /**
     * Non-null exactly while an overlay is attached: blockStatusBar sets it after addView succeeds
     * and releaseStatusBar clears it after removeView.
     */
    static customViewGroup overlayView;

    /**
     * Stays null until the system connects the service, so getInstance returns null before
     * onServiceConnected has run.
     */
    private static HomeService instance = null;

    public static HomeService getInstance() {
        return instance;
    }

    /**
     * context must be an Activity, since the first line casts it and a plain Context throws
     * ClassCastException. The view spans the full width at the top, and its height comes from the
     * platform's status_bar_height dimension.
     */
    public static void blockStatusBar(Context context) {
        Activity activity = (Activity) context;
        WindowManager manager = ((WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE));
        WindowManager.LayoutParams localLayoutParams = new WindowManager.LayoutParams();
        localLayoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        localLayoutParams.gravity = Gravity.TOP;
        localLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                // this is to enable the notification to recieve touch events
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                // Draws over status bar
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;

        localLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // getIdentifier returns 0 when the dimension does not exist, so resId > 0 picks the system
        // height in pixels, and otherwise the overlay is 0 px tall and covers nothing.
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            localLayoutParams.height = activity.getResources().getDimensionPixelSize(resId);
        } else {
            localLayoutParams.height = 0;
        }

        localLayoutParams.format = PixelFormat.TRANSPARENT;

        customViewGroup view = new customViewGroup(context);

        // This needs the draw-over-other-apps permission on API 23 and later. Without it addView
        // throws, and onAccessibilityEvent catches and logs the error. overlayView is set only once
        // the view is attached, so the next event tries again.
        manager.addView(view, localLayoutParams);
        overlayView = view;
    }

    /**
     * Stores cntx for later use by blockStatusBar and releaseStatusBar. It subscribes only to
     * TYPE_WINDOW_CONTENT_CHANGED, the one type onAccessibilityEvent acts on. notificationTimeout
     * 100 limits such events to at most one per 100 ms.
     */
    public void enableEventMonitoring(Context cntx) {
        Log.i("HomeServiceSP", "start my service");
        context = cntx;
        serviceInfo.eventTypes = AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED;
        serviceInfo.feedbackType = AccessibilityServiceInfo.FEEDBACK_SPOKEN | AccessibilityServiceInfo.FEEDBACK_GENERIC;
        serviceInfo.notificationTimeout = 100;
        setServiceInfo(serviceInfo);
        Log.i("HomeServiceSP", "start my service last line");
    }

    public void disableEventMonitoring() {
        Log.i("HomeServiceSP", "end my service");
        // An eventTypes value of 0 subscribes to nothing, so onAccessibilityEvent stops being
        // called until enableEventMonitoring runs again.
        serviceInfo.eventTypes = 0;
        setServiceInfo(serviceInfo);
        Log.i("HomeServiceSP", "end my service last line");
    }

    // for removing covering system ui
    public void releaseStatusBar() {
        Log.i("HomeServiceSP", "releaseStatusBar");
        // A second call only logs, because overlayView is null after the first removal.
        if (overlayView != null && context != null) {
            WindowManager manager = ((WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE));
            manager.removeView(overlayView);
            overlayView = null;
        } else {
            if (overlayView == null)
                Log.i("HomeServiceSP", "custview null");
            if (context == null)
                Log.i("HomeServiceSP", "kid area ctx null");
        }
        Log.i("HomeServiceSP", "releaseStatusBar last line");
    }

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        Log.i("HomeServiceSP", "onServiceConnected ");
        instance = this;
        Log.i("HomeServiceSP", "onServiceConnected end ");
    }

    @Override
    public void onInterrupt() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("HomeServiceSP", "on create ");
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        int eventType = event.getEventType();

        Log.i("HomeService", "onAccessibilityEvent " + eventType);
        switch (eventType) {
            case AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED:
                Log.i("HomeService", "pkg new window " + event.getPackageName());

                // check if active
                final SharedPreferences sharedPrefs = getApplicationContext().getSharedPreferences("share", Context.MODE_PRIVATE);
                // The default is false, so with nothing stored the service neither blocks nor
                // relaunches anything.
                Boolean active = sharedPrefs.getBoolean("active", false);
                // KidArea.onPause writes this key from lastApp. Events from that package are let
                // through.
                String appnm = sharedPrefs.getString("appnm", "noapp");
                Log.i("HomeService", "active value " + active + " app nm " + appnm);

                if (active) {
                    // stop statusbar pull down
                    try {
                        // Checking for a null overlayView keeps at most one overlay attached,
                        // since each event would otherwise add another view.
                        if (context != null && overlayView == null)
                            blockStatusBar(context);
                        else
                            Log.i("HomeServiceSP", "kid area ctx null");
                    } catch (Exception e) {
                        Log.i("HomeServiceSP", "preventStatusBarExpansion error" + e.getMessage());
                    }

                    // Events from this app, KidArea included, never trigger a relaunch. Example:
                    // with active true and appnm "x.game", an event from the launcher starts
                    // KidArea, while an event from "x.game" does nothing.
                    if (!event.getPackageName().toString().equals("com.lee.childlock")) {
                        if (!event.getPackageName().toString().equals(appnm)) {
                            Log.i("HomeService", "stating kidarea");
                            Intent i = new Intent(getApplicationContext(), KidArea.class);
                            // A service has no task of its own, so the activity needs
                            // FLAG_ACTIVITY_NEW_TASK to start.
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // KidArea.onCreate reads this extra. When it is true, KidArea skips
                            // setting "active" and re-enabling monitoring, and takes its list from
                            // AppLists.
                            i.putExtra("through_service", true);
                            startActivity(i);
                            Log.i("HomeService", "stating kidarea done ");
                        }
                    }
                }
                break;
        }
        Log.i("HomeService", "event end");
    }

    /**
     * The overlay window receives touches in the status bar area, and returning true from
     * onInterceptTouchEvent routes them to this group itself. onLayout is empty because the group
     * holds no children.
     */
    public static class customViewGroup extends ViewGroup {
        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            Log.v("customViewGroup", "**********Intercepted");
            return true;
        }

        public customViewGroup(Context context) {
            super(context);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {

        }

    }
}
