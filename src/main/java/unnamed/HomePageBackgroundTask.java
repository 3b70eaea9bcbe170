/*
 * Runnable that calls the home page's loadBackground on whichever thread or queue runs it.
 */
package unnamed;

import com.lee.childlock.HomePage;

public class HomePageBackgroundTask implements Runnable {

	final HomePage page;
	
	public HomePageBackgroundTask(HomePage page)
	{
		this.page=page;
	}
	
	@Override
	public void run() {
		 page.loadBackground();
	}

}
