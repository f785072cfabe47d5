// Stand-in for the StartApp SDK (no ad network is reachable): a banner that loads once it is shown and
// always reports onFailedToReceiveAd.
package com.startapp.android.publish.ads.banner;

import android.app.Activity;
import android.view.View;

public class Banner extends View {
    private final BannerListener listener;

    public Banner(Activity activity, BannerListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onFailedToReceiveAd(this);
    }
}
