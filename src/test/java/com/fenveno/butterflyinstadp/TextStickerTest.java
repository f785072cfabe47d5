/*
 * Checks the text sticker flow. Before any sticker exists, the text and options buttons only show
 * a "Select Text" toast. After a sticker is added, the options panel toggles and colours the
 * sticker. TextActivity then edits the sticker's text from a label or from typed input.
 */
package com.fenveno.butterflyinstadp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.xiaopo.flying.sticker.TextSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric records toasts and started activities, so the test can check both.
 */
@RunWith(RobolectricTestRunner.class)
public class TextStickerTest {
    /**
     * Opens TextActivity through the text button and checks that its input starts with the
     * sticker's text. It then taps label 1, optionally types over it, and presses Done.
     */
    static void editText(FramesActivity editor, String label, String typed) {
        editor.findViewById(R.id.text_button).performClick();
        // The text button starts TextActivity only when a sticker is selected.
        Intent open = shadowOf(editor).getNextStartedActivity();
        TextActivity textActivity = Robolectric.buildActivity(TextActivity.class, open).setup().get();
        EditText input = textActivity.findViewById(R.id.text_input);
        assertEquals(FramesActivity.selectedTextSticker.getText(), input.getText().toString());
        GridView labels = textActivity.findViewById(R.id.labels_grid);
        // Grid position 1 must put that label in the input.
        labels.performItemClick(null, 1, 0);
        assertEquals(label, input.getText().toString());
        // With null, the label stays as the text that is written back.
        if (typed != null) {
            input.setText(typed);
        }
        textActivity.findViewById(R.id.done_button).performClick();
    }

    @Test
    public void addColourAndEditText() throws Exception {
        FramesActivity editor = FramesActivityTest.openEditor(StartApp.mainWithFrames());
        View panel = editor.textOptionsLayout;
        // With no sticker, both buttons only show the toast.
        for (int button : new int[]{R.id.text_button, R.id.options_button}) {
            editor.findViewById(button).performClick();
            assertEquals("Select Text", ShadowToast.getTextOfLatestToast());
        }
        // Nothing was started, and the panel is still hidden.
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertEquals(View.GONE, panel.getVisibility());

        editor.findViewById(R.id.add_text_button).performClick();
        // The sticker that was just added becomes the current sticker.
        TextSticker sticker = editor.stickerView.getCurrentSticker();
        editor.findViewById(R.id.options_button).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        ((android.view.ViewGroup) panel).getChildAt(1).performClick();
        assertEquals(0xFF388E3C, sticker.getTextColor());
        editor.findViewById(R.id.options_button).performClick();
        assertEquals(View.GONE, panel.getVisibility());

        // Index 1 matches the label that editText taps.
        String label = editor.getResources().getStringArray(R.array.text_labels)[1];
        editText(editor, label, null);
        assertEquals(label, sticker.getText());
        // Typed text replaces the label before Done is pressed.
        editText(editor, label, "Hello");
        assertEquals("Hello", sticker.getText());
    }
}
