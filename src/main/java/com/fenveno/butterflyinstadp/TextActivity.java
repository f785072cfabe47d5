package com.fenveno.butterflyinstadp;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Edits the text of the selected text sticker.
 */
public class TextActivity extends Activity {
    void handleAdError(LinearLayout layout) {
        layout.setVisibility(View.GONE);
    }
}
