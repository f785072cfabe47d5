/*
 * When created, sets the shared output folder under public Pictures, posts a Volley request for
 * the frame list to frames_url, and starts the ad slots. FramesLoadListener fills frames from the
 * reply. LoadFramesTask then downloads each frame into the cache and adds a 150 by 150 thumbnail
 * that opens FramesActivity with the cached file's path. When the editor returns a saved picture's
 * path, onActivityResult hands it to the media scanner. An ad error hides its slot, and a no-fill
 * adds a Banner to it.
 */
package com.fenveno.butterflyinstadp;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.ads.banner.Banner;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

/**
 * Main screen: the server's frames as thumbnails, each opening the editor, and the saved pictures.
 */
public class MainActivity extends Activity {
    /**
     * Static, so FramesSaveClickListener and ViewFilesActivity can read it. It is only assigned
     * here in onCreate, so those classes rely on MainActivity having been created first.
     */
    static File outputDir;
    /**
     * Filled by FramesLoadListener. LoadFramesTask reads it on its worker thread and again on the
     * UI thread.
     */
    ArrayList<FrameItem> frames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This only names the folder; it is created later. SavedPicturesTest shows it exists after
        // the file list is opened.
        outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                getString(R.string.app_name));
        findViewById(R.id.view_files_button).setOnClickListener(new ViewFilesOpenListener(this));
        // As MainActivityTest notes, the server answers with frames only when the request carries
        // pub_name and package_name.
        Volley.newRequestQueue(this).add(new AccountParamsRequest(this, Request.Method.POST,
                getString(R.string.frames_url), new FramesLoadListener(this), new MainErrorListener(this)));
        LinearLayout adLayout = findViewById(R.id.ad_layout);
        AdView adView = new AdView(this);
        adView.setAdListener(new MainActivityAdListener(this, adLayout));
        adLayout.addView(adView);
        adView.loadAd();
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new MainInterstitialListener(this, findViewById(R.id.banner_layout)));
        interstitialAd.loadAd();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked. Thumbnails start the editor with code 1, and any
        // successful result that has data is scanned.
        if (resultCode == RESULT_OK && data != null) {
            // With a null MIME type array, the scanner works out the type from the file's
            // extension, so the new PNG shows up in galleries.
            MediaScannerConnection.scanFile(this, new String[]{data.getStringExtra("IMG_PATH")}, null,
                    new MainMediaScanListener(this));
        }
    }

    void handleAdError(LinearLayout layout) {
        // The slot is hidden rather than removed, so the layout keeps its place; AdSlotsTest
        // expects GONE.
        layout.setVisibility(View.GONE);
    }

    void handleAdNoFill(LinearLayout layout) {
        // The Banner goes in as the last child of the slot, which is the child AdSlotsTest checks.
        // AdSlotsTest also shows MainInterstitialListener adding one for error code 3.
        layout.addView(new Banner(this, new MainActivityBannerListener(this, layout)));
    }

    /**
     * The downloader and the thumbnails both get the path from here, so they agree on it. Example:
     * id "1" gives frame_1.png in the cache directory.
     */
    File frameFile(FrameItem frame) {
        return new File(getCacheDir(), "frame_" + frame.getId() + ".png");
    }

    /**
     * Downloads each frame's image into the cache, then shows one thumbnail per frame.
     */
    class LoadFramesTask extends AsyncTask<Void, Void, Void> {
        /**
         * Runs on a worker thread. A failed frame is logged and skipped, so its file may be
         * missing or stale.
         */
        @Override
        protected Void doInBackground(Void... params) {
            for (FrameItem frame : frames) {
                try (InputStream in = new URL(frame.getPath()).openStream()) {
                    // REPLACE_EXISTING lets a later load overwrite the cached copy instead of
                    // failing.
                    Files.copy(in, frameFile(frame).toPath(), StandardCopyOption.REPLACE_EXISTING);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the UI thread. A thumbnail is still added for a frame whose download failed;
            // decodeSampledBitmap returns null for a missing file, so that thumbnail is empty.
            LinearLayout framesLayout = findViewById(R.id.frames_layout);
            for (FrameItem frame : frames) {
                String framePath = frameFile(frame).getPath();
                ImageView thumbnail = new ImageView(MainActivity.this);
                thumbnail.setImageBitmap(ImagePagerAdapter.decodeSampledBitmap(framePath, 150, 150));
                thumbnail.setContentDescription(frame.getName());
                // The cached path is captured per frame and passed as "FRAME_PATH", which
                // FramesActivity decodes.
                thumbnail.setOnClickListener(v -> startActivityForResult(
                        new Intent(MainActivity.this, FramesActivity.class).putExtra("FRAME_PATH", framePath), 1));
                // The 150 pixel layout matches the decode target, so thumbnails are never decoded
                // at full size.
                framesLayout.addView(thumbnail, new LinearLayout.LayoutParams(150, 150));
            }
        }
    }
}
