/*
 * Runnable that calls refreshUi on the kid area on whichever thread or queue runs it.
 */
package unnamed;

import com.lee.childlock.KidArea;

public class KidAreaRefreshRunnable implements Runnable {

	final KidArea area;
	public KidAreaRefreshRunnable(KidArea area)
	{
		this.area=area;
	}
	
	@Override
	public void run() {
		area.refreshUi();
	}

}
