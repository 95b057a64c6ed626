/*
 * Sends a JSON object as a string extra on an intent with the given action, passing it to the
 * IntentDispatcher instance obtained for the given context.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

import org.json.JSONObject;

public final class BroadcastSender {

    static {
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
    }

    public static void sendBroadcast(final Context context, String action, final JSONObject object, Object... args) {
        Intent intent = new Intent(action);
        // A null object throws NullPointerException here, before anything is dispatched.
        intent.putExtra(StringTable.packedPositionChildText, object.toString());

        IntentDispatcher.getInstance(context).dispatchIntent(intent);
    }
}
