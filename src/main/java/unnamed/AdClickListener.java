/*
 * When the ad view is tapped, opens a link with a VIEW intent. adIndex 0 uses the fixed default
 * store link, and any adIndex n above 0 uses adLinks[n-1], so adIndex is one-based. For example,
 * adIndex 2 opens adLinks[1].
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.lee.childlock.HomePage;

public class AdClickListener implements View.OnClickListener {

	final HomePage page;
	
	public AdClickListener(HomePage page)
	{
		this.page=page;
	}
	
	@Override
	public void onClick(View v) {
		Log.d("Home","my ad clicked ");

			Intent browse = new Intent( Intent.ACTION_VIEW , Uri.parse( "http://market.android.com/details?id=com.example.notes" ) );
			 if(page.adIndex > 0)
			 {
				 browse = new Intent( Intent.ACTION_VIEW , Uri.parse( page.adLinks[page.adIndex-1] ) );
			 }
		
		page.startActivity( browse );
		
	}

}
