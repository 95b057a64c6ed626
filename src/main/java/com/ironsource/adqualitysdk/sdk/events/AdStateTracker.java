/*
 * Keeps a map of tracked ads and answers whether all of them have stopped running; no method shown
 * here adds to the map, which is public and written from outside. The nested interface restates
 * the JSON listener's callbacks, each taking a result object plus two or three further arguments.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public final class AdStateTracker {

    /**
     * Raw map whose values are read back as TrackedAd in allFinished, so a value of any other type
     * fails with a ClassCastException during that scan.
     */
    public HashMap entries = new HashMap();

    public AdStateTracker() {
        // The main-looper handler is created and not kept.
        new Handler(Looper.getMainLooper());
    }

    public final synchronized boolean allFinished() {
        // The loop runs over a copy of the values; with an empty map it never runs and the result
        // is true.
        List<TrackedAd> all = new ArrayList<>(entries.values());
        for (TrackedAd item : all) {
            if (item.isRunning()) {
                return false;
            }
        }
        return true;
    }

    public interface JsonCallback extends JsonListener {
        @Override
        public void onSuccess(JSONObject res, Object first, Object second);

        @Override
        public void onFailure(JSONObject res, Object first, Object second);

        @Override
        public void onSuccessWithExtra(JSONObject res, Object first, Object second, Object third);

        @Override
        public void onCancel(JSONObject res, Object first, Object second);

        @Override
        public void onFailureWithExtra(JSONObject res, Object first, Object second, Object third);

        @Override
        public void onStart(JSONObject res, Object first, Object second);

        @Override
        public void onProgress(JSONObject res, Object first, Object second);

        @Override
        public void onProgressWithExtra(JSONObject res, Object first, Object second, Object third);
    }

}
