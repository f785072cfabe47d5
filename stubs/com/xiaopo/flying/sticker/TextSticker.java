// Stand-in for the sticker library's text sticker: a text in one colour at a point that StickerView moves.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Paint;

public class TextSticker {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    float x;
    float y;

    /**
     * Takes no Context, unlike the library's TextSticker.
     */
    public TextSticker() {
        paint.setTextSize(48);
    }

    public TextSticker setText(String text) {
        this.text = text;
        return this;
    }

    public String getText() {
        return text;
    }

    public void setTextColor(int color) {
        paint.setColor(color);
    }

    public int getTextColor() {
        return paint.getColor();
    }

    boolean contains(float pointX, float pointY) {
        return pointX >= x && pointX <= x + paint.measureText(text) && pointY >= y - paint.getTextSize() && pointY <= y;
    }

    void draw(Canvas canvas) {
        canvas.drawText(text, x, y, paint);
    }
}
