/*
 * Timer task that calls the home page's moveTask each time its Timer fires, on the Timer's own
 * background thread.
 */
package unnamed;

import com.lee.childlock.HomePage;

import java.util.TimerTask;

public class SlideTimerTask extends TimerTask {
	
	final HomePage page;
	
	public SlideTimerTask(HomePage page)
	{
		this.page=page;
	}
	 @Override
     public void run() {
             page.moveTask(); 
     }

}
