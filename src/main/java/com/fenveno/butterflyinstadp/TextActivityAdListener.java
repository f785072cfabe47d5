/*
 * Ad listener for TextActivity's ad. Any load error is passed to TextActivity.handleAdError
 * together with the layout that holds the ad. Load, click and impression events are ignored.
 */
package com.fenveno.butterflyinstadp;

import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class TextActivityAdListener implements AdListener {
    final TextActivity activity;
    final LinearLayout layout;

    TextActivityAdListener(TextActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        activity.handleAdError(layout);
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
