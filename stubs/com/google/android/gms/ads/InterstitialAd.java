// Stand-in for Google Mobile Ads (no ad network is reachable): every load reports no fill, code 3.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private b_2 listener;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.a(3);
    }
}
