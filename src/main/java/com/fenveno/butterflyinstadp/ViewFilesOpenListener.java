/*
 * Click handler that opens ViewFilesActivity with a fade-in and fade-out transition. Before
 * starting it, MainActivity.outputDir is created with mkdir when it is not already a directory.
 */
package com.fenveno.butterflyinstadp;

import android.content.Intent;
import android.view.View;

class ViewFilesOpenListener implements View.OnClickListener {
    final MainActivity activity;

    ViewFilesOpenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        Intent intent = new Intent(activity, ViewFilesActivity.class);
        if (!MainActivity.outputDir.isDirectory()) {
            MainActivity.outputDir.mkdir();
        }
        activity.startActivity(intent);
        // This call must follow startActivity for the fade to apply to this transition.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
