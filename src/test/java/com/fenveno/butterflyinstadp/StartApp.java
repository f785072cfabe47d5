package com.fenveno.butterflyinstadp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import frameserver.FrameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URI;
import java.util.function.BooleanSupplier;

/**
 * The start (mvn -q test -Dtest=StartApp): serves stubs/frames, launches the main screen, waits until
 * the frames are in and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Resolved against the working directory the tests run in.
     */
    static final File FRAMES = new File("stubs/frames");

    /** Runs the main looper until done holds, for ten seconds at most. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // done is checked before each pass, so this returns at once if it already holds; after
        // 10000 ms it simply returns, and the caller's assertion decides.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            // Runs posted main-thread work, such as Volley's response delivery and onPostExecute.
            shadowOf(Looper.getMainLooper()).idle();
            // Gives the network and download threads time to progress between passes.
            Thread.sleep(20);
        }
    }

    /** The main screen, started against the frames server stand-in and shown once all frames are in. */
    static MainActivity mainWithFrames() throws Exception {
        String url = RuntimeEnvironment.getApplication().getString(R.string.frames_url);
        // Listens on the port from the app's own frames URL, so the app reaches it without
        // changes.
        HttpServer server = FrameServer.start(URI.create(url).getPort(), FRAMES);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            LinearLayout frames = activity.findViewById(R.id.frames_layout);
            // Waits for the thumbnails, because they appear only after the downloads that follow
            // the response.
            waitFor(() -> frames.getChildCount() == FRAMES.list().length);
            return activity;
        } finally {
            // Stopped even if startup or the wait fails, freeing the port for the next test.
            server.stop(0);
        }
    }

    @Test
    public void start() throws Exception {
        print(mainWithFrames().findViewById(android.R.id.content), "");
    }

    static void print(View view, String indent) {
        // TextViews print their text, other views their content description, which on thumbnails
        // is the frame name.
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        System.out.println(indent + view.getClass().getSimpleName()
                + (view.getId() > 0 ? " " + view.getResources().getResourceEntryName(view.getId()) : "")
                + (text != null ? " \"" + text + "\"" : "") + (view.isShown() ? "" : " (hidden)"));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
