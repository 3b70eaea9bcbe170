package unnamed;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.lee.childlock.AppSettings;
import com.lee.childlock.KidArea;

import java.util.ArrayList;

/**
 * Stores the package names of the checked apps, which AppLists restores on the next start, and
 * opens the kid area with them.
 */
public class SaveAppsClickListener implements View.OnClickListener {

    final AppSettings settings;

    public SaveAppsClickListener(AppSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        ArrayList<String> names = new ArrayList<>();
        for (Object app : AppLists.savedApps) {
            names.add(((AppEntry) app).getResolveInfo().activityInfo.packageName);
        }
        AppLists.appStore.saveList(AppLists.serialize(names));
        Log.d(settings.tag, "saved " + names.size());

        Intent kidIntent = new Intent(settings.getApplicationContext(), KidArea.class);
        kidIntent.putParcelableArrayListExtra("list", AppLists.savedApps);
        settings.startActivity(kidIntent);
        settings.finish();
    }
}
