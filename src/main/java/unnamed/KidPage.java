/*
 * Grid adapter for one page of the kid area. It shows the selected apps from start to start +
 * count - 1, and a tap on an icon records that app's package and launches its activity. getView
 * recycles cells through AppViewHolder and stores the absolute app index in the icon's tag, which
 * onClick reads back to find the app. count comes from the caller, which caps it at 12 per page.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lee.childlock.KidArea;
import com.lee.childlock.R;

public class KidPage extends BaseAdapter implements View.OnClickListener {
    final KidArea kidArea;
    private Activity activity;
    /**
     * Fetched once from the activity in the constructor and reused for every cell.
     */
    private LayoutInflater inflater = null;
    int pageIndex;
    int start;
    int count;

    /**
     * start is this page's first app index and count its item count.
     */
    public KidPage(KidArea kidArea,Activity activity, int pageIndex, int start, int count) {
        super();
        this.kidArea = kidArea;
        this.activity = activity;
        this.pageIndex = pageIndex;
        this.count = count;
        this.start = start;
        Log.d("grid", "grid create " + start);
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        Log.d("grid count", "gr count " + count);
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Items are identified by their position within the page, not by their absolute app index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }



    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        View vi = convertView;
        // The app index follows position, so a cell shows the same app whatever order the grid
        // asks for cells in.
        final int index = start + position;
        // This log already reads the app at index, so index must fall within the selected list
        // before any view work starts.
        Log.d("grid", "view " + pageIndex + " istart " + start + " sinx" + KidArea.getSelectedApps(kidArea).get(index));

        AppViewHolder holder = null;
        // A new cell looks up its views once and uses this adapter as the icon's click listener; a
        // recycled cell takes the holder from its tag.
        if (vi == null) {
            vi = inflater.inflate(R.layout.griditem, null);
            holder = new AppViewHolder(this);
            holder.label = (TextView) vi.findViewById(R.id.gLabel);
            holder.icon = (ImageView) vi.findViewById(R.id.gimage);

            holder.icon.setClickable(true);
            holder.icon.setOnClickListener(this);
            vi.setTag(holder);
        } else {
            Log.d("grid", "view 5 ");
            holder = (AppViewHolder) vi.getTag();
            Log.d("grid", "view 6 ");
        }
        // Bound on every call, as the grid hands a recycled cell over for any position.
        holder.position = index;
        AppEntry item = (AppEntry) KidArea.getSelectedApps(kidArea).get(holder.position);
        // The icon's tag holds the absolute index, which onClick parses back. For example,
        // position 3 on the page starting at 12 is tagged 15.
        holder.icon.setTag(holder.position);
        holder.label.setText(item.getResolveInfo().loadLabel(kidArea.packageManager));
        holder.icon.setImageDrawable(item.getResolveInfo().loadIcon(kidArea.packageManager));
        Log.d("grid", "end view ");

        return vi;
    }

    @Override
    public void onClick(View v) {
        Log.d("click","onclick   "+v.getTag().toString());
        // The tag goes through toString and parseInt, so it must hold an int index into the
        // selected apps.
        ResolveInfo app = ((AppEntry) KidArea.getSelectedApps(kidArea).get(Integer.parseInt(v.getTag().toString()))).getResolveInfo();
        KidArea.lastApp = app.activityInfo.applicationInfo.packageName;

        SharedPreferences share = kidArea.getApplicationContext().getSharedPreferences("share", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = share.edit();
        // The chosen package is stored under "appnm" in the "share" preferences and is also kept
        // in KidArea.lastApp.
        editor.putString("appnm", KidArea.lastApp);

        editor.apply();
        // apply updates the in-memory value at once, so reading the preferences again here already
        // sees the new name in the log.
        share = kidArea.getApplicationContext().getSharedPreferences("share", Context.MODE_PRIVATE);

        Log.i("home", "selected " + KidArea.lastApp + " sp " + share.getString("appnm", ""));
        Intent i = new Intent();
        // The launch targets the exact activity found for the app, by package and class name.
        // FLAG_ACTIVITY_NEW_TASK starts it in its own task.
        i.setComponent(new ComponentName(app.activityInfo.applicationInfo.packageName, app.activityInfo.name));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(i);

    }
}
