/*
 * Handles the frames-list response and appends one FrameItem to the activity's shared frames list
 * for each entry of the frames array. The response text is handed to converter, and the string
 * that converter returns is parsed as JSON. Loading of the frame images is passed to
 * MainActivity.LoadFramesTask, which is started only when at least one frame is present.
 */
package com.fenveno.butterflyinstadp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FramesLoadListener implements com.android.volley.Response.Listener<String> {
    final MainActivity activity;

    FramesLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        e.f converter = new e.f();
        converter.a(response);
        JSONObject parentJsonOBJECT;
        try {
            parentJsonOBJECT = new JSONObject(converter.a());
            // Any other success value adds nothing, and a missing success key throws into the
            // catch below.
            if (parentJsonOBJECT.getInt("success") == 1) {
                JSONArray framesArray = parentJsonOBJECT
                        .getJSONArray("frames");
                int frameCount = 0;
                if (framesArray != null
                        && framesArray.length() != 0) {
                    for (int j = 0; j < framesArray.length(); j++) {
                        JSONObject frameObject = framesArray
                                .getJSONObject(j);
                        FrameItem frame = new FrameItem();
                        // A missing field throws JSONException, which ends the loop; frames
                        // already added are still loaded.
                        frame.setId(frameObject.getString("frame_id"));
                        frame.setName(frameObject
                                .getString("frame_name"));
                        frame.setPath(frameObject
                                .getString("frame_path"));
                        // The list is only appended to here and never cleared, so a repeated
                        // response adds its frames again.
                        activity.frames.add(frame);
                        frameCount++;
                    }
                    if (frameCount > 0) {
                        activity.new LoadFramesTask().execute();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // After a parse failure the task still starts if the list holds frames, whether they
            // were added earlier in this call or by a previous response.
            if (!activity.frames.isEmpty()) {
                activity.new LoadFramesTask().execute();
            }
        }
    }
}
