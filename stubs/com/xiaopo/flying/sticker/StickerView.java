// Stand-in for the sticker library's view: draws its stickers, makes the one under a touch current and
// drags it; a touch on no sticker is not consumed, so it reaches the views below.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Only one-finger dragging is handled in this stub, while the library's StickerView also scales
 * and rotates the current sticker with a two-finger gesture.
 */
public class StickerView extends View {
    private final ArrayList<TextSticker> stickers = new ArrayList<>();
    private TextSticker currentSticker;
    private float lastX;
    private float lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSticker(TextSticker sticker) {
        sticker.x = getWidth() / 2f;
        sticker.y = getHeight() / 2f;
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
    }

    public TextSticker getCurrentSticker() {
        return currentSticker;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (TextSticker sticker : stickers) {
            sticker.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            currentSticker = null;
            for (TextSticker sticker : stickers) {
                if (sticker.contains(event.getX(), event.getY())) {
                    currentSticker = sticker;
                }
            }
        } else if (currentSticker != null && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            currentSticker.x += event.getX() - lastX;
            currentSticker.y += event.getY() - lastY;
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return currentSticker != null;
    }
}
