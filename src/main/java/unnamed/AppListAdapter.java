/*
 * Rows reuse recycled views whose child widgets are cached in an AppRowHolder kept as the view's
 * tag. Each checkbox carries its row position as a string tag, which onClick parses back to find
 * the entry. The checked state is not kept on the view; getView works it out again from membership
 * in AppLists.savedApps on every bind, so a recycled row shows the state of its new entry. Labels
 * and icons are loaded through the settings activity's PackageManager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lee.childlock.AppSettings;
import com.lee.childlock.R;

/**
 * List adapter over AppLists.appList, with a checkbox per row that adds the app to or removes it from
 * AppLists.savedApps.
 */
public class AppListAdapter extends BaseAdapter implements
		View.OnClickListener {

	private Activity activity;
	private LayoutInflater inflater = null;
	final AppSettings settings;

	public AppListAdapter(AppSettings settings,Activity activity) {
		super();
		this.settings=settings;
		this.activity=activity;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		if (AppLists.appList == null) {
			Log.d("Setting", "activites null ");
		}
		return AppLists.appList.size();
	}

	@Override
	public Object getItem(int position) {
		// Items are identified by position alone; callers read the entry from AppLists.appList.
		return position;
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view = convertView;

		AppRowHolder holder;
		// The entry is cast to AppEntry, so appList must hold only AppEntry objects.
		AppEntry info = (AppEntry) AppLists.appList.get(position);

		Log.d("Setting", "inside getview ");
		// A null convertView means there is no recycled row, so a new row is inflated and its
		// widgets are cached. Otherwise the cached holder is read back from the tag.
		if (convertView == null) {

			view = inflater.inflate(R.layout.list_item, null);

			holder = new AppRowHolder(this);
			holder.label = (TextView) view.findViewById(R.id.row_tv);
			holder.icon = (ImageView) view.findViewById(R.id.im_icon);
			holder.checkBox = (CheckBox) view.findViewById(R.id.row_chbox);

			view.setTag(holder);
		} else {

			holder = (AppRowHolder) view.getTag();
		}
		// The tag is set again on every bind because a recycled checkbox may still carry an older
		// position. For example, position 3 is stored as "3".
		holder.checkBox.setTag(position + "");

		if(settings.getPackageManager() == null)
		{
			Log.d("Setting","package M null");
		}
				
		holder.label.setText(info.getResolveInfo().loadLabel(settings.getPackageManager()));

		Drawable img = info.getResolveInfo().loadIcon(settings
				.getPackageManager());

		holder.icon.setImageDrawable(img);
		holder.checkBox.setOnClickListener(this);
		// The box is cleared before the membership test so a recycled row does not keep the
		// previous entry's tick.
		holder.checkBox.setChecked(false);
		
		if (AppLists.savedApps.contains(info)) {

			Log.d("Setting", " info index" + AppLists.savedApps.indexOf(info));
			Log.d("Setting", " nm " + info.getResolveInfo().loadLabel(settings.getPackageManager()).toString());

			holder.checkBox.setChecked(true);
		}

		return view;
	}

	/**
	 * A CheckBox has already flipped its state when onClick runs, so checked means the user just
	 * ticked it and the app is added, while unchecked means it was cleared and the app is removed.
	 */
	public void onClick(View view) {

		Log.d("Adapter", "onclick   " + view.getTag().toString());
		// The parsed tag indexes appList directly, so it must match the position set in getView.
		Integer position = Integer.parseInt(view.getTag().toString());
		Log.d("Adapter", "onclick po  " + position);

		if (((CheckBox) view).isChecked()) {
			if (AppLists.savedApps == null) {
				Log.d("gr click", "selected null  ");
			}
			if (position == null) {
				Log.d("gr click", "position null  ");

			}
			AppLists.savedApps.add(AppLists.appList.get(position));

		} else if (!((CheckBox) view).isChecked()) {
			// remove(Object) takes out the first matching element of savedApps.
			AppLists.savedApps.remove(AppLists.appList.get(position));
		}

	}

}
