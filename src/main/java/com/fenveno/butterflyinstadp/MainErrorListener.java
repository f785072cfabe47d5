package com.fenveno.butterflyinstadp;

/**
 * Request failures are ignored.
 */
class MainErrorListener implements c.b.a.r.a_2 {

    final MainActivity activity;

    MainErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.b.a.w arg0) {
    }

}
