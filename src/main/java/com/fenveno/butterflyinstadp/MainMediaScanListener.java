/*
 * Completion callback for a MediaScannerConnection scan; it takes no action when the scanner
 * reports the scanned path and its content Uri.
 */
package com.fenveno.butterflyinstadp;

import android.media.MediaScannerConnection;
import android.net.Uri;

class MainMediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    final MainActivity activity;

    MainMediaScanListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }

}
