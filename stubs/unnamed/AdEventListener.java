/*
 * Stand-in for the interstitial ad SDK's listener: told when an ad has loaded.
 */
package unnamed;

public abstract class AdEventListener {
    public void onAdReceived() {
    }
}
