/*
 * Holds the label and icon views of one grid cell, plus the absolute app index the cell currently
 * shows, set by KidPage.getView.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public class AppViewHolder {
    final KidPage adapter;
    public TextView label;
    public ImageView icon;
    public int position;

    public  AppViewHolder(KidPage adapter){
        this.adapter =adapter;
    }

}
