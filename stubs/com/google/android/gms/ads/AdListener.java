// Stand-in for Google Mobile Ads: the ad listener; onAdFailedToLoad gets the error code.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int error) {
    }

    public void a() {
    }

    public void H() {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
