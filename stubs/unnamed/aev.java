/*
 * Stand-in for the interstitial ad SDK's request builder.
 */
package unnamed;

public class aev {
    public aet a() {
        return new aet();
    }
}
