// Stand-in for the StartApp SDK: once shown, it fails to receive an ad.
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
        // Fails on every attach; the SDK's banner requests an ad.
        listener.onFailedToReceiveAd(this);
    }
}
