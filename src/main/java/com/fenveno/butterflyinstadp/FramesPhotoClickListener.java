package com.fenveno.butterflyinstadp;

import android.content.Intent;
import android.view.View;

/**
 * Asks the gallery for the photo to put under the frame.
 */
class FramesPhotoClickListener implements View.OnClickListener {
    final FramesActivity activity;

    FramesPhotoClickListener(FramesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
    }
}
