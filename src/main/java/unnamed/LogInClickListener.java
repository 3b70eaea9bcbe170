/*
 * Click handler for the home page's log-in button. It keeps the HomePage it was built with and
 * starts the LogIn activity from it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lee.childlock.HomePage;
import com.lee.childlock.LogIn;

/**
 * Opens the PIN screen from the home page.
 */
public class LogInClickListener implements View.OnClickListener {

    final HomePage page;

    public LogInClickListener(HomePage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // The intent's target is built from the application context, but the start goes through
        // the page activity.
        page.startActivity(new Intent(page.getApplicationContext(), LogIn.class));
    }
}
