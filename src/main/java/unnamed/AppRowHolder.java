/*
 * Caches the label, icon and checkbox of one inflated list row, so AppListAdapter.getView can read
 * them back from the row's tag without looking them up again.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public class AppRowHolder {

	 final AppListAdapter adapter;
	 public TextView label;
	 public ImageView icon;
	 public CheckBox checkBox;
	 
	 public AppRowHolder(AppListAdapter adapter)
	 {
		 this.adapter=adapter; 
	 }
	 
}
