/*
 * List adapter that shows each string of a static labels array as a fixed-size, centred,
 * single-line TextView with white text on black. Each getView call builds a new view and ignores
 * convertView, and the most recently built view is kept in the public textView field.
 */
package com.fenveno.butterflyinstadp;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class TextListAdapter extends BaseAdapter{
    Context context;
    /**
     * This field is static, so a newer adapter's labels replace the labels that every instance
     * reads.
     */
    public static String[] labels;
    public TextView textView;

    public TextListAdapter(Context context, String[] labels){
        this.context = context;
        TextListAdapter.labels = labels;
    }

    @Override
    public final int getCount() {
        return labels.length;
    }

    @Override
    public final Object getItem(final int position) {
        // No item objects or ids are supplied: getItem is always null and every id is 0.
        return null;
    }

    @Override
    public final long getItemId(final int position) {
        return 0;
    }

    @Override
    public final View getView(final int position, final View convertView, final ViewGroup parent) {
        textView = new TextView(context);
        textView.setText(labels[position]);
        textView.setPadding(6, 6, 6, 6);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(Color.BLACK);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
        textView.setSingleLine();
        // Width, height and padding are raw pixels, while the text size is in scaled pixels.
        textView.setWidth(250);
        textView.setHeight(150);
        return textView;
    }
}
