/*
 * Runs under Robolectric, where no ad loads. It checks that every ad slot on the main, text and
 * file-list screens ends up hidden, and that slots that got a no-fill hold a Banner. It also
 * checks that MainInterstitialListener adds a Banner for error code 3 and hides the slot for error
 * code 0.
 */
package com.fenveno.butterflyinstadp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.startapp.android.publish.ads.banner.Banner;
import com.xiaopo.flying.sticker.TextSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric gives the test real activities, inflated layouts and a main looper without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSlotsTest {
    /** Each slot is hidden; a no-fill slot holds the Banner whose failure hid it. */
    static void assertSettled(Activity activity, int noFillSlot, int... slots) {
        // Every listed slot must be GONE, whichever way its ad failed.
        for (int slot : slots) {
            assertEquals(View.GONE, activity.findViewById(slot).getVisibility());
        }
        ViewGroup noFill = activity.findViewById(noFillSlot);
        // Only the last child is checked, so the failed ad view may still sit in the slot before
        // the Banner.
        assertTrue(noFill.getChildAt(noFill.getChildCount() - 1) instanceof Banner);
    }

    @Test
    public void everySlotSettles() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSettled(main, R.id.banner_layout, R.id.ad_layout, R.id.banner_layout);
        // TextActivity reads the sticker's text in onCreate, so a sticker must exist before it
        // starts.
        FramesActivity.selectedTextSticker = new TextSticker();
        TextActivity text = Robolectric.buildActivity(TextActivity.class).setup().get();
        assertSettled(text, R.id.banner_layout, R.id.ad_layout, R.id.banner_layout);
        ViewFilesActivity files = Robolectric.buildActivity(ViewFilesActivity.class).setup().get();
        // On the file list, admob_layout is both hidden and given a Banner.
        assertSettled(files, R.id.admob_layout, R.id.ad_layout, R.id.admob_layout, R.id.banner_layout);
        // With no slots listed, only the Banner check runs: banner_layout must also end with a
        // Banner.
        assertSettled(files, R.id.banner_layout);
    }

    @Test
    public void interstitialNoFillOnlyOnCodeThree() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout slot = new LinearLayout(main);
        // Code 3 leaves the slot visible and adds a Banner as its first child.
        new MainInterstitialListener(main, slot).onAdFailedToLoad(3);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertTrue(slot.getChildAt(0) instanceof Banner);
        slot = new LinearLayout(main);
        // Code 0 hides the slot and adds nothing.
        new MainInterstitialListener(main, slot).onAdFailedToLoad(0);
        assertEquals(View.GONE, slot.getVisibility());
        assertEquals(0, slot.getChildCount());
    }
}
