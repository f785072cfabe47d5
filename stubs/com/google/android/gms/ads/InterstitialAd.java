// Stand-in for Google Mobile Ads: every load reports no fill, code 3.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Always fails with code 3; the SDK can load an ad.
        listener.onAdFailedToLoad(3);
    }
}
