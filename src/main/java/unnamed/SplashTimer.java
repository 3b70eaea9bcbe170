/*
 * Thread that sleeps in 100 ms steps until 1500 ms have passed and then returns. An interrupt ends
 * the wait early, with no further action.
 */
package unnamed;

import com.lee.childlock.SplashScreen;

public class SplashTimer extends Thread
{
    final SplashScreen splashScreen;

    public SplashTimer(SplashScreen splashScreen)
    {
        super();
        this.splashScreen = splashScreen;
    }

    @Override
    public void run()
    {
        int elapsedTime = 0;

        try {
            while (elapsedTime < 1500) {
                sleep(100);
                elapsedTime = elapsedTime + 100;
            }
        } catch (InterruptedException e) {
        }
    }
}
