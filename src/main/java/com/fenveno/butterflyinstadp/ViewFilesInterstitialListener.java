/*
 * Interstitial ad listener for ViewFilesActivity that routes load failures by their code. Code 3
 * goes to handleAdNoFill and every other code goes to handleAdError, each together with the
 * hosting layout. The remaining overrides do nothing.
 */
package com.fenveno.butterflyinstadp;

import android.widget.LinearLayout;

class ViewFilesInterstitialListener extends com.google.android.gms.ads.AdListener {

    final ViewFilesActivity activity;
    final LinearLayout layout;

    ViewFilesInterstitialListener(ViewFilesActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onAdFailedToLoad(int error) {
        if (error == 3) {
            activity.handleAdNoFill(layout);
        } else {
            activity.handleAdError(layout);
        }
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
