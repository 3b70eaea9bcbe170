/*
 * Shows the current ad slide by taking the image and text from adImages and adTexts at adIndex-1,
 * so adIndex is one-based. It changes view content, which Android requires on the UI thread.
 */
package unnamed;

import com.lee.childlock.HomePage;

public class SlideUpdater implements Runnable {

	final HomePage page;
	
	public SlideUpdater(HomePage page)
	{
		this.page=page;
	}
	
	@Override
	public void run() {
		
		page.adImage.setImageResource(page.adImages[page.adIndex-1]);
		page.adText.setText(page.adTexts[page.adIndex-1]); 
	
	}

}
