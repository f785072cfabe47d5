/*
 * Lists the files in MainActivity.outputDir by name, sorted by path, and keeps their full paths in
 * the static filePaths for SingleActivity. A tap goes to ViewFilesItemClickListener, which opens
 * the pager. The screen also has three ad slots. An error hides a slot, and a no-fill adds a
 * Banner to it.
 */
package com.fenveno.butterflyinstadp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.facebook.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.ads.banner.Banner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the saved pictures; a tap opens one in the pager.
 */
public class ViewFilesActivity extends Activity {
    /**
     * Static, so SingleActivity can page through the same list by index without it being passed in
     * an intent.
     */
    static ArrayList<String> filePaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_files);
        // A new list is built instead of clearing the old one, so an adapter that still holds the
        // old list keeps it unchanged.
        filePaths = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        // listFiles returns null when the folder is missing or unreadable, which leaves both lists
        // empty.
        File[] files = MainActivity.outputDir.listFiles();
        if (files != null) {
            // File sorts by path name, and both lists are filled in the same loop, so row i's name
            // and filePaths.get(i) always refer to the same file.
            Arrays.sort(files);
            for (File file : files) {
                // Every entry in the folder is listed, not only PNGs.
                filePaths.add(file.getPath());
                names.add(file.getName());
            }
        }
        ListView filesList = findViewById(R.id.files_list);
        filesList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        filesList.setOnItemClickListener(new ViewFilesItemClickListener(this));
        LinearLayout adLayout = findViewById(R.id.ad_layout);
        AdView adView = new AdView(this);
        adView.setAdListener(new ViewFilesAdListener(this, adLayout));
        adLayout.addView(adView);
        adView.loadAd();
        LinearLayout admobLayout = findViewById(R.id.admob_layout);
        // A second AdView class from another ad library, placed in its own slot. AdSlotsTest shows
        // this slot ending hidden with a Banner as its last child.
        com.google.android.gms.ads.AdView admobView = new com.google.android.gms.ads.AdView(this);
        admobView.setAdListener(new ViewFilesAdShowListener(this, admobLayout));
        admobLayout.addView(admobView);
        admobView.loadAd();
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new ViewFilesInterstitialListener(this, findViewById(R.id.banner_layout)));
        interstitialAd.loadAd();
    }

    /**
     * The slot is hidden rather than removed, so the layout keeps its place.
     */
    void handleAdError(LinearLayout layout) {
        layout.setVisibility(View.GONE);
    }

    void handleAdNoFill(LinearLayout layout) {
        // The Banner goes in as the last child of the slot, which is the child AdSlotsTest checks.
        layout.addView(new Banner(this, new ViewFilesBannerListener(this, layout)));
    }
}
