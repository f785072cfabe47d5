/*
 * Banner listener for TextActivity. A failed banner calls TextActivity.handleAdError with the
 * hosting layout, while received and clicked banners need no action.
 */
package com.fenveno.butterflyinstadp;

import android.view.View;
import android.widget.LinearLayout;

import com.startapp.android.publish.ads.banner.BannerListener;

class TextActivityBannerListener implements BannerListener {
    final TextActivity activity;
    final LinearLayout layout;

    TextActivityBannerListener(TextActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onReceiveAd(View arg0) {
    }

    @Override
    public void onFailedToReceiveAd(View arg0) {
        activity.handleAdError(layout);
    }

    @Override
    public void onClick(View arg0) {
    }
}
