package com.lee.childlock;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

import unnamed.EnableServiceClickListener;

/**
 * Asks the user to turn HomeService on in the accessibility settings.
 */
public class EnableServiceMessage extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enable_service);

        Button enableButton = (Button) findViewById(R.id.btnEnable);

        // button tap handlers
        enableButton.setOnClickListener(new EnableServiceClickListener(this)); // has access to this
    }
}
