// Stand-in for Google Mobile Ads (no ad network is reachable): the ad listener, whose a(int) takes
// the error code of a failed load (3: no fill).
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
