package com.fenveno.butterflyinstadp;

import android.app.Activity;
import android.widget.LinearLayout;

import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.j;

/**
 * Editor: a photo under the chosen frame, with text stickers.
 */
public class FramesActivity extends Activity {
    static j selectedTextSticker;
    StickerView stickerView;
    LinearLayout textOptionsLayout;

    void editSelectedText() {
    }
}
