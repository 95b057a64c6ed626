/*
 * Wraps one JsonPayload and reads its timestamp, count, type and label from the payload's JSON,
 * with field names produced by decode. Records order by timestamp, then by count, through
 * compareTo and compareByTimestamp. Records are equal when their payloads' string values match.
 * getJson and reportEvent are synchronized on the record, so truncation and reads do not
 * interleave. The static stateIndex and stateCount are shared by every instance and stepped modulo
 * 128 in almost every method.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventRecord implements Comparable {

    /**
     * Final and set once in the constructor. equals uses its getValue() string, while the
     * accessors use its JSON.
     */
    public final JsonPayload source;
    public static int stateIndex = 1;
    public static int stateCount;

    public EventRecord(final JsonPayload source) {
        this.source = source;
    }

    /**
     * Returns the list of keys passed to {@link JsonHelper#truncateFields}.
     *
     * @return list of keys
     */
    public static List getKeyList() {
        stateCount = (stateIndex + 31) % 128;
        // Arrays.asList gives a fixed-size list, so adding or removing keys through it throws
        // UnsupportedOperationException.
        List list = Arrays.asList(new String[]{JsonKeys.KEY_ATTRIBUTE});
        stateIndex = (stateCount + 117) % 128;
        return list;
    }

    /**
     * Get timestamp of the impression
     *
     * @return timestamp
     */
    public final long getTimestamp() {
        stateIndex = (stateCount + 81) % 128;
        // optLong yields 0 for a missing or non-numeric field, so such records sort before any
        // positive timestamp.
        long timestamp = getJson().optLong(decode(TextUtils.indexOf("", "") + 47303, "").intern());
        int step = stateIndex + 95;
        stateCount = step % 128;
        if (step % 2 != 0) {
            int trap = 36 / 0;
        }
        return timestamp;
    }

    /**
     * Get count of the impression
     *
     * @return count
     */
    public final long getCount() {
        int step = stateCount + 41;
        stateIndex = step % 128;
        JSONObject json;
        int keySeed;
        // The branch only chooses the decode seed from the maximum key code; both read the same
        // JSON.
        if (step % 2 == 0) {
            json = getJson();
            keySeed = 6699 - KeyEvent.getMaxKeyCode() / 74;
        } else {
            json = getJson();
            keySeed = (KeyEvent.getMaxKeyCode() >> 16) + 27883;
        }
        // optInt yields 0 when the field is missing, and the int is widened to long for
        // comparison.
        return json.optInt(decode(keySeed, "").intern());
    }

    public final String getType() {
        int step = stateIndex + 123;
        stateCount = step % 128;
        JSONObject json;
        int keySeed;
        if (step % 2 != 0) {
            json = getJson();
            keySeed = 1702 >> (KeyEvent.getMaxKeyCode() >>> 87);
        } else {
            json = getJson();
            keySeed = (KeyEvent.getMaxKeyCode() >> 16) + 2903;
        }
        // A missing field gives an empty string, not null.
        return json.optString(decode(keySeed, "").intern());
    }


    /* Comparing according to timestamp if they are equal we are comparing by the count. */
    public final int compareByTimestamp(EventRecord o) {
        int step = stateCount + 39;
        stateIndex = step % 128;
        int result = -1;
        long timestamp1;
        long timestamp2;
        // Falling out of the labelled block returns -1 because this timestamp is smaller. Breaking
        // out means it is greater or equal.
        notEarlier: {
            if (step % 2 == 0) {
                timestamp1 = getTimestamp();
                timestamp2 = o.getTimestamp();
                int trap = 65 / 0;
                if (timestamp1 >= timestamp2) {
                    break notEarlier;
                }
            } else {
                timestamp1 = getTimestamp();
                timestamp2 = o.getTimestamp();
                if (timestamp1 >= timestamp2) {
                    break notEarlier;
                }
            }
            int next = stateIndex + 117;
            stateCount = next % 128;
            if (next % 2 != 0) {
                int trap = 71 / 0;
            }
            return -1;
        }
        // Equal timestamps fall back to counts: timestamps 100 and 100 with counts 2 and 5 give
        // -1, and counts 5 and 5 give 0.
        if (timestamp1 == timestamp2) {
            long count1 = getCount();
            long count2 = o.getCount();
            if (count1 < count2) {
                stateIndex = (stateCount + 65) % 128;
            } else if (count1 == count2) {
                stateCount = (stateIndex + 107) % 128;
                result = 0;
            } else {
                stateCount = (stateIndex + 55) % 128;
                result = 1;
            }
            stateIndex = (stateCount + 53) % 128;
            return result;
        }
        int next = stateIndex + 73;
        stateCount = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        // Reached only when this timestamp is strictly larger.
        return 1;
    }

    /**
     * Applies {@link JsonHelper#truncateFields} to the payload with the key list.
     *
     * @param impressionIdType value passed to the helper
     */
    public final synchronized void reportEvent(final int impressionIdType) {
        // A payload without JSON is skipped. The lock keeps truncation exclusive with getJson on
        // the same record.
        if (source.getJson() != null) {
            int step = stateIndex + 13;
            stateCount = step % 128;
            if (step % 2 != 0) {
                JsonHelper.truncateFields(source.getJson(), impressionIdType, getKeyList());
                throw null;
            }
            JsonHelper.truncateFields(source.getJson(), impressionIdType, getKeyList());
        }
        stateIndex = (stateCount + 117) % 128;
    }

    /**
     * Gets String label from the impression's JsonObject
     *
     * @return the label
     */
    public final String getLabel() {
        stateCount = (stateIndex + 3) % 128;
        // The null fallback makes a missing label return null, unlike getType's empty string.
        String label = getJson().optString(decode(MotionEvent.axisFromString("") + 27032, "").intern(), null);
        int step = stateCount + 103;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return label;
    }

    /**
     * Sets String label on the impression's JsonObject
     *
     * @param brand the label
     */
    public final void setLabel(final String brand) {
        stateIndex = (stateCount + 99) % 128;
        try {
            // Under JSONObject.put semantics a null brand removes the key. A JSONException is
            // swallowed, so callers get no signal that the label was not stored.
            getJson().put(decode(27030 - TextUtils.indexOf("", '0'), "").intern(), brand);
        } catch (JSONException e) {
            return;
        }
        int step = stateIndex + 81;
        stateCount = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            stateIndex = (stateCount + 69) % 128;
            return true;
        }
        if (o != null) {
            int step = stateIndex + 89;
            stateCount = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            // Requires the exact class rather than instanceof. Two distinct payloads with the same
            // string value still count as equal.
            if (EventRecord.class == o.getClass()) {
                EventRecord eventRecord = (EventRecord) o;
                int first = stateIndex + 69;
                stateCount = first % 128;
                JsonPayload payload = this.source;
                if (first % 2 != 0) {
                    payload.getValue();
                    throw null;
                }
                String jsonSource = payload.getValue();
                int second = stateIndex + 69;
                stateCount = second % 128;
                JsonPayload otherPayload = eventRecord.source;
                if (second % 2 != 0) {
                    otherPayload.getValue();
                    throw null;
                }
                return jsonSource.equals(otherPayload.getValue());
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        int step = stateCount + 119;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            getJson().toString();
            throw null;
        }
        // Serializes the current JSON, so it reflects any label set or fields truncated earlier.
        String val = getJson().toString();
        stateIndex = (stateCount + 31) % 128;
        return val;
    }

    @Override
    public final int hashCode() {
        int step = stateCount + 61;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            getJson();
            throw null;
        }
        // A null JSON hashes to 0; otherwise the JSONObject's own hashCode is used.
        if (getJson() != null) {
            return getJson().hashCode();
        }
        int next = stateCount + 9;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            int trap = 28 / 0;
        }
        return 0;
    }

    public final JsonPayload getSource() {
        // Returns the stored payload reference itself, so changes made through it show up in this
        // record's JSON.
        stateCount = ((stateIndex = (stateCount + 29) % 128) + 105) % 128;
        return source;
    }

    /**
     * Synchronized so that reads share the record's lock with reportEvent.
     */
    public final synchronized JSONObject getJson() {
        int step = stateIndex + 27;
        stateCount = step % 128;
        if (step % 2 == 0) {
            JSONObject val = source.getJson();
            stateIndex = (stateCount + 93) % 128;
            return val;
        }
        source.getJson();
        throw null;
    }

    /**
     * Compare according to timestamp if they are equal we are comparing by the count.
     *
     * @param o other record
     * @return integer
     */
    @Override
    public final int compareTo(Object o) {
        int step = stateIndex + 121;
        stateCount = step % 128;
        // The cast throws ClassCastException when o is not an EventRecord. The ordering itself
        // comes from compareByTimestamp.
        EventRecord other = (EventRecord) o;
        if (step % 2 != 0) {
            compareByTimestamp(other);
            throw null;
        }
        int val = compareByTimestamp(other);
        stateIndex = (stateCount + 35) % 128;
        return val;
    }

    /**
     * Decodes an encoded string with the given key.
     */
    public static String decode(int key, String encoded) {
        char[] chars = encoded.toCharArray();
        // Key and cursor sit in static fields of XorDecodeLock, so the lock must be held for the
        // whole loop.
        synchronized (XorDecodeLock.lock) {
            XorDecodeLock.key = key;
            char[] decoded = new char[chars.length];
            XorDecodeLock.cursor = 0;
            while (true) {
                int pos = XorDecodeLock.cursor;
                if (pos >= chars.length) {
                    return new String(decoded);
                }
                // Each char is XORed with key * pos and a fixed constant, keeping the low 16 bits,
                // so the output has the input's length.
                decoded[pos] = (char) (chars[pos] ^ XorDecodeLock.key * pos ^ 0x93853d59c040145L);
                pos++;
                XorDecodeLock.cursor = pos;
            }
        }
    }

}
