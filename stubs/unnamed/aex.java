/*
 * Stand-in for the interstitial ad SDK's interstitial ad: a load finishes at once and is told to
 * the listener on the main thread; showing it shows nothing.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class aex {
    AdEventListener listener;

    public aex(Context context) {
    }

    public void a(String unitId) {
    }

    public void a(aet request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdReceived();
                }
            }
        });
    }

    public void a(AdEventListener listener) {
        this.listener = listener;
    }

    public void a() {
    }
}
