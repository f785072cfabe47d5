/*
 * Opens the tapped saved image in SingleActivity, passing its path from the static
 * ViewFilesActivity.filePaths list as IMG_PATH and its position as pos. The result comes back to
 * ViewFilesActivity under request code 5. Any exception, such as a position beyond the end of the
 * list, is only logged.
 */
package com.fenveno.butterflyinstadp;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ViewFilesItemClickListener implements AdapterView.OnItemClickListener {

    final ViewFilesActivity activity;

    ViewFilesItemClickListener(ViewFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position,
                            long arg3) {
        try {
            Intent intent = new Intent(activity, SingleActivity.class);
            intent.putExtra("IMG_PATH", ViewFilesActivity.filePaths.get(position));
            intent.putExtra("pos", position);
            activity.startActivityForResult(intent, 5);
            activity.overridePendingTransition(android.R.anim.fade_in,
                    android.R.anim.fade_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
