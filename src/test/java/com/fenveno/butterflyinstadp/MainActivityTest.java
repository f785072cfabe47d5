/*
 * Checks that the main screen shows one decoded thumbnail per served frame, and none when no
 * server answers. It also checks that FramesLoadListener ignores a reply whose success is 0 and
 * keeps only the complete leading entry of a successful one.
 */
package com.fenveno.butterflyinstadp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric runs the activities, and their Volley requests, on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void showsOneThumbnailPerServedFrame() throws Exception {
        // The server answers frames only to a request that carries pub_name and package_name.
        LinearLayout frames = StartApp.mainWithFrames().findViewById(R.id.frames_layout);
        // One thumbnail per file in stubs/frames.
        assertEquals(StartApp.FRAMES.list().length, frames.getChildCount());
        // The first thumbnail was decoded from its cached download.
        assertNotNull(((ImageView) frames.getChildAt(0)).getDrawable());
    }

    @Test
    public void noServerShowsNoFrames() throws Exception {
        // No server is started, so the frames request fails.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The condition is never true, so the main looper runs for the full ten seconds and any
        // late reply would still be handled.
        StartApp.waitFor(() -> false);
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.frames_layout)).getChildCount());
    }

    @Test
    public void loadListenerKeepsOnlyWholeFramesOfASuccess() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FramesLoadListener listener = new FramesLoadListener(activity);
        // The second entry lacks a name and a path.
        String frames = "\"frames\":[{\"frame_id\":\"1\",\"frame_name\":\"a\",\"frame_path\":\"http://127.0.0.1:1/a.png\"},"
                + "{\"frame_id\":\"2\"},{\"frame_id\":\"3\",\"frame_name\":\"c\",\"frame_path\":\"http://127.0.0.1:1/c.png\"}]}";
        listener.onResponse("{\"success\":0," + frames);
        // With success 0, no frame is kept.
        assertEquals(0, activity.frames.size());
        listener.onResponse("{\"success\":1," + frames);
        // With success 1, the list holds one frame, "a".
        assertEquals(1, activity.frames.size());
        assertEquals("a", activity.frames.get(0).getName());
    }
}
