// Stand-in for the Facebook Audience Network SDK: every load fails.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Always reports an error and never loads, unlike the SDK's AdView.
     */
    public void loadAd() {
        listener.onError(this, new AdError());
    }
}
