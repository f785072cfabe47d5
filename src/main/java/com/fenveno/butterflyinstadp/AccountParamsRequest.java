/*
 * Volley string request whose form parameters carry the account_name string resource and the
 * running app's package name. Both values are read from the given MainActivity each time Volley
 * asks for parameters, and a new map is built on every call.
 */
package com.fenveno.butterflyinstadp;

import java.util.HashMap;
import java.util.Map;

class AccountParamsRequest extends com.android.volley.toolbox.StringRequest {
    final MainActivity activity;

    AccountParamsRequest(MainActivity activity, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("pub_name", activity.getResources().getString(R.string.account_name));
        params.put("package_name", activity.getPackageName());

        return params;
    }
}
