// Stand-in for Google Mobile Ads (no ad network is reachable): every load reports no fill, code 3.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private b_2 listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.a(3);
    }
}
