package com.lee.childlock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.Timer;

import unnamed.AdClickListener;
import unnamed.ConnectRunnable;
import unnamed.HomePageBackgroundTask;
import unnamed.LogInClickListener;
import unnamed.SlideTimerTask;
import unnamed.SlideUpdater;

/**
 * Home screen once a PIN is stored: rotating slides and the way to LogIn.
 */
public class HomePage extends Activity
{
    /**
     * 0 until the first slide shows, then 1 to the number of slides.
     */
    public int adIndex = 0;
    public int[] adImages = {R.drawable.slide1, R.drawable.slide2, R.drawable.slide3};
    public String[] adTexts = {"Learn letters with games", "Paint and draw", "Stories read aloud"};
    public String[] adLinks = {"http://market.android.com/details?id=com.example.letters",
            "http://market.android.com/details?id=com.example.paint",
            "http://market.android.com/details?id=com.example.stories"};
    public ImageView adImage;
    public TextView adText;
    public boolean connected;
    public List items;
    Timer slideTimer;
    String tag = "Home";

    public boolean isNetworkAvailable()
    {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public void loadBackground()
    {
        new Thread(new ConnectRunnable(this)).start();
    }

    /**
     * Advances to the next slide, after the last back to the first, and shows it on the UI thread.
     */
    public void moveTask()
    {
        adIndex = adIndex % adImages.length + 1;
        runOnUiThread(new SlideUpdater(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_page);

        // get reference to parts
        adImage = (ImageView) findViewById(R.id.adImage);
        adText = (TextView) findViewById(R.id.adText);

        Button logInButton = (Button) findViewById(R.id.btnLogIn);

        // tap handlers
        adImage.setOnClickListener(new AdClickListener(this)); // has access to this
        logInButton.setOnClickListener(new LogInClickListener(this)); // has access to this

        (new Handler()).post(new HomePageBackgroundTask(this)); // has access to this
        slideTimer = new Timer();
        slideTimer.schedule(new SlideTimerTask(this), 5000, 5000); // has access to this
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        if (!Instructions.isAccessibilityEnabled(this))
        {
            Log.d(tag, "service off");
            startActivity(new Intent(this, EnableServiceMessage.class));
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        slideTimer.cancel();
    }
}
