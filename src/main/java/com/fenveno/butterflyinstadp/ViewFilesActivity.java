package com.fenveno.butterflyinstadp;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.startapp.android.publish.ads.banner.Banner;

import java.util.ArrayList;

/**
 * Lists the saved pictures; a tap opens one in the pager.
 */
public class ViewFilesActivity extends Activity {
    static ArrayList<String> filePaths = new ArrayList<>();

    void handleAdError(LinearLayout layout) {
        layout.setVisibility(View.GONE);
    }

    void handleAdNoFill(LinearLayout layout) {
        layout.addView(new Banner(this, new ViewFilesBannerListener(this, layout)));
    }
}
