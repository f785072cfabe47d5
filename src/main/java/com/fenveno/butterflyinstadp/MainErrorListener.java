/*
 * Volley error listener for MainActivity that ignores every request failure; nothing is logged or
 * retried here.
 */
package com.fenveno.butterflyinstadp;

class MainErrorListener implements com.android.volley.Response.ErrorListener {

    final MainActivity activity;

    MainErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError arg0) {
    }

}
