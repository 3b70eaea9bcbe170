package unnamed;

import com.lee.childlock.SplashScreen;

/**
 * Waits about 1.5 s in 100 ms sleeps. An interrupt ends the wait early.
 */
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
        int tame = 0;

        try {
            while (tame < 1500) {
                sleep(100);
                tame = tame + 100;
            }
        } catch (InterruptedException e) {
        }
    }
}
