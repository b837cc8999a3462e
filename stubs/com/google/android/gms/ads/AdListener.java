// Stand-in for the Google Mobile Ads SDK's ad listener, which is not served here. No ad ever
// loads, so onAdLoaded is never called.
package com.google.android.gms.ads;

/**
 * The SDK class also has onAdFailedToLoad, onAdClosed and more; this stub has only onAdLoaded.
 */
public abstract class AdListener {

	public void onAdLoaded() {
	}
}
