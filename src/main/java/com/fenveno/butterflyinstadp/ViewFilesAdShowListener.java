/*
 * Ad listener for ViewFilesActivity that sends every load failure, whatever its code, to
 * handleAdNoFill with the hosting layout. In contrast, ViewFilesInterstitialListener splits
 * failures on code 3. The remaining overrides do nothing.
 */
package com.fenveno.butterflyinstadp;

import android.widget.LinearLayout;

class ViewFilesAdShowListener extends com.google.android.gms.ads.AdListener {

    final ViewFilesActivity activity;
    final LinearLayout layout;

    ViewFilesAdShowListener(ViewFilesActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onAdFailedToLoad(int error) {
        activity.handleAdNoFill(layout);
    }

    @Override
    public void a() {
    }

    @Override
    public void H() {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }

    @Override
    public void e() {
    }
}
