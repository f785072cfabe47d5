// Stand-in for Google Mobile Ads (no ad network is reachable): the ad listener; a(int) gets the error code.
package com.google.android.gms.ads;

public abstract class b_2 {
    public void a(int error) {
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
