package com.lee.childlock;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;

/**
 * Childless view laid over the status bar by blockStatusBar. onInterceptTouchEvent claims every
 * touch, and onLayout has nothing to place.
 */
public class HomeService$customViewGroup extends ViewGroup {
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        Log.v("customViewGroup", "**********Intercepted");
        return true;
    }

    public HomeService$customViewGroup(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

    }

}
