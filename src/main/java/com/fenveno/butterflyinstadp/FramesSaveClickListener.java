/*
 * Renders the editor layout, meaning the frame, photo and stickers as they are drawn, into a
 * bitmap of the layout's size. It writes that bitmap as a new PNG in MainActivity.outputDir and
 * finishes the activity with the file's path in "IMG_PATH". MainActivity receives that path in
 * onActivityResult and passes it to the media scanner.
 */
package com.fenveno.butterflyinstadp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves the picture as a PNG in the output folder and hands its path back to the main screen.
 */
class FramesSaveClickListener implements View.OnClickListener {
    final FramesActivity activity;

    FramesSaveClickListener(FramesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        View editor = activity.findViewById(R.id.editor_layout);
        // The layout must already be laid out: createBitmap throws IllegalArgumentException for a
        // width or height of zero.
        Bitmap picture = Bitmap.createBitmap(editor.getWidth(), editor.getHeight(), Bitmap.Config.ARGB_8888);
        editor.draw(new Canvas(picture));
        // The folder may not exist yet. mkdirs creates it, and its false result for an existing
        // folder is ignored.
        MainActivity.outputDir.mkdirs();
        // The millisecond timestamp gives each save its own name. Names of equal length sort in
        // save order in ViewFilesActivity's sorted list.
        File file = new File(MainActivity.outputDir, "frame_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            // If writing fails, no result is set and the editor stays open.
            return;
        }
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("IMG_PATH", file.getPath()));
        activity.finish();
    }
}
