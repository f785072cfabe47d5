/*
 * Banner listener for ViewFilesActivity. A failed banner calls ViewFilesActivity.handleAdError
 * with the hosting layout, while received and clicked banners need no action.
 */
package com.fenveno.butterflyinstadp;

import android.view.View;
import android.widget.LinearLayout;

import com.startapp.android.publish.ads.banner.BannerListener;

class ViewFilesBannerListener implements BannerListener {
    final ViewFilesActivity activity;
    final LinearLayout layout;

    ViewFilesBannerListener(ViewFilesActivity activity, LinearLayout layout) {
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
