/*
 * Checks the saved pictures path. Opening the file list creates the output folder and lists the
 * copied PNGs. Tapping row 1 passes that row's path and opens the pager on page 1, and the pager's
 * pages show decoded images. Separate checks cover decodeSampledBitmap shrinking an image and
 * returning null for a missing file.
 */
package com.fenveno.butterflyinstadp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/**
 * Robolectric gives each test a fresh file system, so the output folder starts out absent.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedPicturesTest {
    @Test
    public void listOpenAndPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Nothing has been saved yet in this run.
        assertFalse(MainActivity.outputDir.exists());
        main.findViewById(R.id.view_files_button).performClick();
        // Opening the file list creates the folder.
        assertTrue(MainActivity.outputDir.isDirectory());
        // Copies the frame PNGs in, so the list has entries to show.
        for (String name : StartApp.FRAMES.list()) {
            Files.copy(new File(StartApp.FRAMES, name).toPath(), new File(MainActivity.outputDir, name).toPath());
        }

        Intent open = shadowOf(main).getNextStartedActivity();
        ViewFilesActivity list = Robolectric.buildActivity(ViewFilesActivity.class, open).setup().get();
        ListView files = list.findViewById(R.id.files_list);
        assertEquals(StartApp.FRAMES.list().length, files.getAdapter().getCount());
        // Taps row 1.
        files.performItemClick(null, 1, 0);

        Intent single = shadowOf(list).getNextStartedActivity();
        // The tapped row's full path goes in "IMG_PATH", matching filePaths at the same index.
        assertEquals(ViewFilesActivity.filePaths.get(1), single.getStringExtra("IMG_PATH"));
        ViewPager pager = Robolectric.buildActivity(SingleActivity.class, single).setup().get().findViewById(R.id.pager);
        // The pager opens on the tapped row's index.
        assertEquals(1, pager.getCurrentItem());
        // Every page the pager has built so far shows a decoded image.
        for (int i = 0; i < pager.getChildCount(); i++) {
            assertNotNull(((ImageView) pager.getChildAt(i)).getDrawable());
        }
        // Passing false changes the page at once, with no scroll animation to wait for.
        pager.setCurrentItem(2, false);
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void decodeSamplesDownAndMissingFileGivesNull() {
        Bitmap quarter = ImagePagerAdapter.decodeSampledBitmap(new File(StartApp.FRAMES, "butterfly_red.png").getPath(), 60, 60);
        // A 60 by 60 target gives a bitmap exactly 60 pixels wide.
        assertEquals(60, quarter.getWidth());
        // A missing file gives null rather than an exception.
        assertNull(ImagePagerAdapter.decodeSampledBitmap("missing.png", 60, 60));
    }
}
