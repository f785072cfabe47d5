/*
 * Shows the saved pictures in a ViewPager backed by ViewFilesActivity.filePaths, the static list
 * built when the file list was last opened. It starts on the index passed in "pos", or 0 if that
 * extra is absent.
 */
package com.fenveno.butterflyinstadp;

import android.app.Activity;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

/**
 * Pages through the saved pictures, starting at the tapped one.
 */
public class SingleActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single);
        ViewPager pager = findViewById(R.id.pager);
        // Page indexes match the rows of the file list because both come from the same list. In
        // SavedPicturesTest, tapping row 1 opens page 1.
        pager.setAdapter(new ImagePagerAdapter(this, ViewFilesActivity.filePaths));
        pager.setCurrentItem(getIntent().getIntExtra("pos", 0));
    }
}
