// Stand-in for Google Mobile Ads: every load reports no fill, code 3.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Always fails with code 3, without asking a server, unlike the SDK.
        listener.onAdFailedToLoad(3);
    }
}
