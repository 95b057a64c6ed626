/*
 * Holds one immutable event, set entirely in the constructor: a payload string, a timestamp, and a
 * Meta pair of integer code and label. toJsonObject parses the payload again on each call rather
 * than caching the parsed result.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventRecord2 {
    public final Meta meta;
    public final String payload;
    public final long timestamp;

    public EventRecord2(String payload, int code, String label, long timestamp) {
        this.payload = payload;
        this.timestamp = timestamp;
        this.meta = new Meta(code, label);
    }

    public final JSONObject toJsonObject() throws JSONException {
        // TextUtils.isEmpty is true for both null and an empty payload, so either one yields an
        // empty object; malformed text throws JSONException.
        return !TextUtils.isEmpty(payload) ? new JSONObject(payload) : new JSONObject();
    }

    public final Meta getMeta() {
        return meta;
    }

    public final String getPayload() {
        return payload;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public static final class Meta {
        public final int code;
        public final String label;

        public Meta(int code, String label) {
            this.code = code;
            this.label = label;
        }

        public final String getLabel() {
            return label;
        }

        public final int getCode() {
            return code;
        }
    }
}
