// Stand-in for the Google Mobile Ads SDK's ad request, which is not served here. It carries
// nothing, since no ad server is asked.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		/**
		 * Ignores the id; the SDK builder marks that device for test ads.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
