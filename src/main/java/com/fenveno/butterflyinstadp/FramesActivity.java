/*
 * Shows the frame image whose path arrives in the "FRAME_PATH" extra above a photo the user picks
 * with the system content picker, with a sticker layer for text on top. The picked photo reaches
 * photoView through onActivityResult, and FramesPhotoTouchListener then moves, scales and rotates
 * it through the view's image matrix. Text stickers are added here. Their colour is set from the
 * options panel, and their text is edited in TextActivity through the static selectedTextSticker.
 * Saving goes to FramesSaveClickListener, which draws the editor layout into a PNG and returns the
 * file's path to the caller.
 */
package com.fenveno.butterflyinstadp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import java.io.IOException;
import java.io.InputStream;

/**
 * Editor: a picked photo under the chosen frame, moved, scaled and rotated by touch, with text stickers.
 */
public class FramesActivity extends Activity {
    /**
     * Static, so TextActivity can reach the sticker being edited even though it is started with no
     * extras. The tests assign it directly before they open TextActivity.
     */
    static TextSticker selectedTextSticker;
    StickerView stickerView;
    LinearLayout textOptionsLayout;
    ImageView photoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frames);
        stickerView = findViewById(R.id.sticker_view);
        textOptionsLayout = findViewById(R.id.text_options_layout);
        photoView = findViewById(R.id.photo_view);
        // The listener keeps the activity so that it can reach photoView and set the matrix on it
        // after each event.
        photoView.setOnTouchListener(new FramesPhotoTouchListener(this));
        ImageView frameView = findViewById(R.id.frame_view);
        // The path points to the cached PNG that MainActivity's LoadFramesTask downloaded.
        // decodeFile returns null for a file it cannot decode, which leaves the frame view empty.
        frameView.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("FRAME_PATH")));
        // Request code 1 is never checked in onActivityResult, so any successful result that
        // carries data is treated as the picked photo.
        findViewById(R.id.photo_button).setOnClickListener(
                v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1));
        // Each press adds a new sticker with the placeholder text "Text"; TextStickerTest shows
        // that the new sticker becomes the view's current sticker.
        findViewById(R.id.add_text_button).setOnClickListener(v -> stickerView.addSticker(new TextSticker().setText("Text")));
        findViewById(R.id.text_button).setOnClickListener(new FramesTextClickListener(this));
        findViewById(R.id.options_button).setOnClickListener(new FramesToggleClickListener(this));
        // Each child of the options panel is cast to Button, and each button applies its own text
        // colour. In TextStickerTest, child 1 turns the sticker 0xFF388E3C.
        for (int i = 0; i < textOptionsLayout.getChildCount(); i++) {
            Button colorButton = (Button) textOptionsLayout.getChildAt(i);
            colorButton.setOnClickListener(v -> {
                selectedTextSticker.setTextColor(colorButton.getCurrentTextColor());
                // The colour change does not redraw the sticker by itself, so the view is
                // invalidated.
                stickerView.invalidate();
            });
        }
        findViewById(R.id.save_button).setOnClickListener(new FramesSaveClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // try-with-resources closes the stream. decodeStream returns null for data it cannot
            // decode.
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                photoView.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                // If the read fails, the photo shown before stays in place.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // TextActivity changes the sticker's text while this activity is paused, so the stickers
        // are redrawn on return.
        stickerView.invalidate();
    }

    /**
     * Starts TextActivity with no extras; that activity works only on the static
     * selectedTextSticker.
     */
    void editSelectedText() {
        startActivity(new Intent(this, TextActivity.class));
    }
}
