/*
 * Click handler that shows or hides FramesActivity's text options panel. A visible panel is always
 * hidden, whatever sticker is selected. Otherwise the panel opens only when the current sticker is
 * a TextSticker, and that sticker is first stored in the static selectedTextSticker so the options
 * act on it.
 */
package com.fenveno.butterflyinstadp;

import android.view.View;
import android.widget.Toast;

import com.xiaopo.flying.sticker.TextSticker;

class FramesToggleClickListener implements View.OnClickListener {
    final FramesActivity framesActivity;

    FramesToggleClickListener(FramesActivity framesActivity) {
        this.framesActivity = framesActivity;
    }

    @Override
    public void onClick(View v) {
        if (this.framesActivity.textOptionsLayout != null && this.framesActivity.textOptionsLayout.getVisibility() == View.VISIBLE) {
            this.framesActivity.textOptionsLayout.setVisibility(View.GONE);
        } else if (this.framesActivity.stickerView.getCurrentSticker() instanceof TextSticker) {
            FramesActivity.selectedTextSticker = (TextSticker) this.framesActivity.stickerView.getCurrentSticker();
            // With a null panel nothing is shown, but the selection is still recorded.
            if (this.framesActivity.textOptionsLayout != null) {
                this.framesActivity.textOptionsLayout.setVisibility(View.VISIBLE);
            }
        } else {
            Toast.makeText(this.framesActivity, "Select Text", Toast.LENGTH_SHORT).show();
        }
    }
}
