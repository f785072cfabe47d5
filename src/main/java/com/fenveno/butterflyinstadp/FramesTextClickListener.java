/*
 * Click handler for editing the text sticker that is currently selected in FramesActivity's
 * sticker view. It stores that sticker in the static FramesActivity.selectedTextSticker before
 * calling editSelectedText, so the sticker is set by the time editSelectedText runs. When no text
 * sticker is selected it only shows a short toast.
 */
package com.fenveno.butterflyinstadp;

import android.view.View;
import android.widget.Toast;

import com.xiaopo.flying.sticker.TextSticker;

class FramesTextClickListener implements View.OnClickListener {
    final FramesActivity framesActivity;

    FramesTextClickListener(FramesActivity framesActivity) {
        this.framesActivity = framesActivity;
    }

    @Override
    public void onClick(View v) {
        if (this.framesActivity.stickerView.getCurrentSticker() instanceof TextSticker) {
            FramesActivity.selectedTextSticker = (TextSticker) this.framesActivity.stickerView.getCurrentSticker();
            this.framesActivity.editSelectedText();
            return;
        }
        Toast.makeText(this.framesActivity, "Select Text", Toast.LENGTH_SHORT).show();
    }
}
