/*
 * Puts the text of FramesActivity.selectedTextSticker in an input field. A tap on the grid of
 * text_labels replaces the input, and Done writes the input back to the sticker and finishes.
 * FramesActivity redraws its stickers when it resumes. The screen also has two ad slots: an AdView
 * that hides its slot on error, and a Banner.
 */
package com.fenveno.butterflyinstadp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;

/**
 * Edits the text of the selected text sticker, typed or taken from the labels.
 */
public class TextActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        EditText textInput = findViewById(R.id.text_input);
        // The sticker must be set before this activity starts; AdSlotsTest assigns one for this
        // reason.
        textInput.setText(FramesActivity.selectedTextSticker.getText());
        GridView labelsGrid = findViewById(R.id.labels_grid);
        labelsGrid.setAdapter(new TextListAdapter(this, getResources().getStringArray(R.array.text_labels)));
        // The position indexes the labels. Tapping position 1 puts text_labels[1] in the input, as
        // TextStickerTest checks.
        labelsGrid.setOnItemClickListener((parent, view, position, id) -> textInput.setText(TextListAdapter.labels[position]));
        findViewById(R.id.done_button).setOnClickListener(v -> {
            // The sticker only changes here, so leaving without Done keeps its old text.
            FramesActivity.selectedTextSticker.setText(textInput.getText().toString());
            finish();
        });
        LinearLayout adLayout = findViewById(R.id.ad_layout);
        AdView adView = new AdView(this);
        adView.setAdListener(new TextActivityAdListener(this, adLayout));
        adLayout.addView(adView);
        adView.loadAd();
        LinearLayout bannerLayout = findViewById(R.id.banner_layout);
        // Unlike the other screens, this one adds a Banner at once instead of only on a no-fill.
        bannerLayout.addView(new Banner(this, new TextActivityBannerListener(this, bannerLayout)));
    }

    void handleAdError(LinearLayout layout) {
        layout.setVisibility(View.GONE);
    }
}
