package unnamed;

import android.content.Context;

/**
 * Title and detail text of one instruction page.
 */
public class PagerItem {

	private String title;
	private String detail;

	public PagerItem(Context context, String title, String detail)
	{
		this.title = title;
		this.detail = detail;
	}

	public String getTitle() {
		return title;
	}

	public String getDetail() {
		return detail;
	}
}
