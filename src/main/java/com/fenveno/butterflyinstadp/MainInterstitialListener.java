/*
 * Interstitial ad listener for MainActivity that routes load failures by their code. Code 3 goes
 * to handleAdNoFill and every other code goes to handleAdError, each together with the hosting
 * layout. The remaining overrides do nothing.
 */
package com.fenveno.butterflyinstadp;

import android.widget.LinearLayout;

class MainInterstitialListener extends com.google.android.gms.ads.AdListener {

    final MainActivity activity;
    final LinearLayout layout;

    MainInterstitialListener(MainActivity activity, LinearLayout layout) {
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
