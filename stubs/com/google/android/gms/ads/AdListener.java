/*
 * Stand-in for the Mobile Ads SDK, which is not served here: the callback an interstitial gives
 * when it is closed.
 */
package com.google.android.gms.ads;

public class AdListener {

    public void onAdClosed() {
    }
}
