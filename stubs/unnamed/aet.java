/*
 * Stand-in for the interstitial ad SDK's ad request, built by aev.
 */
package unnamed;

public final class aet {
}
