package com.fenveno.butterflyinstadp;

import android.content.Intent;
import android.view.View;

/**
 * Opens the editor on the tapped frame, for a result that holds the saved picture's path.
 */
class MainFrameClickListener implements View.OnClickListener {
    final MainActivity activity;
    final String framePath;

    MainFrameClickListener(MainActivity activity, String framePath) {
        this.activity = activity;
        this.framePath = framePath;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(activity, FramesActivity.class).putExtra("FRAME_PATH", framePath), 1);
    }
}
