/*
 * Resolves a click URL: execute fetches it over HTTP, turns the JSON body into a final URL with
 * buildUrl, stores that under a key with a timestamp and posts it to a ResultCallback through
 * EventBus. Connectivity is read from the ReportManager's ConnectivityReceiver. When offline, or
 * when a request fails while offline, scheduleRequest defers the work by registering a
 * ResponseDispatchTask on that receiver. Some 403/404-style responses restart the ClickSession
 * through ReportManager.requestSession. decryptString turns encoded constants into the JSON keys,
 * charset name and log texts used along the way.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Process;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.ResponseDispatchTask;
import app.bridge.StringDispatchTask;

public final class RedirectTask
extends SafeTask {
    /**
     * Shared counters that the methods here keep advancing; each stored value is taken modulo 128,
     * so it stays in 0 to 127.
     */
    public static int cycle;
    public static int step = 1;
    /**
     * Grid read by decryptString as rows of 6 characters, with an entry found at index row * 6 +
     * col.
     */
    public static final char[] decodeTable = {};
    public final ReportManager context;
    public final String url;
    /**
     * Session that is restarted on an error response and handed to any deferred retry.
     */
    public final ClickSession session;
    public final String key;
    public final ResultCallback callback;

    public RedirectTask(ReportManager model, String string2, ClickSession entry, String string3, ResultCallback request) {
        this.context = model;
        this.url = string2;
        this.session = entry;
        this.key = string3;
        this.callback = request;
    }

    /**
     * Parses the HTTP body as JSON, so a body that is not a JSON object throws JSONException to
     * the caller in execute, which routes it to the failure handling.
     */
    public static String buildUrl(String oldUrl) throws JSONException {
        JSONObject object = new JSONObject(oldUrl);
        float complexToFloat = TypedValue.complexToFloat(0);
        int n = 3 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        String string2 = object.optString(decryptString("", (byte) (9 - TextUtils.lastIndexOf("", '0', 0)), n).intern());
        // When the first field is missing or empty (optString yields an empty string), the body
        // text itself is returned unchanged as the URL.
        if (TextUtils.isEmpty(string2)) {
            int n2 = cycle + 83;
            step = n2 % 128;
            if (n2 % 2 == 0) {
                throw null;
            }
            return oldUrl;
        }
        int n2 = 1 - TextUtils.lastIndexOf("", '0', 0);
        String string3 = object.optString(decryptString("", (byte) (112 - TextUtils.lastIndexOf("", '0', 0)), n2)
                .intern());
        int n3 = Process.getGidForName("") + 5;
        String string4 = object.optString(decryptString("", (byte) (Gravity.getAbsoluteGravity(0, 0) + 1), n3)
                .intern());
        int phase = ReportManager.phase;
        int n4 = phase + 63;
        ReportManager.flag = n4 % 128;
        if (n4 % 2 != 0) {
            throw null;
        }
        phase += 99;
        ReportManager.flag = phase % 128;
        if (phase % 2 != 0) {
            throw null;
        }
        // The final URL is built by Clock.format from the first field, ReportManager.secret and
        // the two further fields; absent fields arrive here as empty strings, not null.
        String result = Clock.format(string2, ReportManager.secret, string3, string4);
        int n5 = cycle + 77;
        step = n5 % 128;
        if (n5 % 2 == 0) {
            throw null;
        }
        return result;
    }

    // Decodes an obfuscated string pairwise through a 6x6 character table.
    public static String decryptString(String object, byte by, int n) {
        char[] cArray = object.toCharArray();
        String result;
        // The CharCipherState fields are shared static scratch state, so the whole decode holds
        // CharCipherState.lock to keep concurrent calls from overwriting each other's cursor, rows
        // and columns.
        synchronized (CharCipherState.lock) {
            char[] cArray2 = decodeTable;
            char[] output = new char[n];
            // With an odd length, the last character is decoded alone by subtracting the byte key,
            // and the remaining even-length prefix is handled in pairs.
            if (n % 2 != 0) {
                n--;
                output[n] = (char) (cArray[n] - by);
            }
            if (n > 1) {
                CharCipherState.cursor = 0;
                while (true) {
                    int index = CharCipherState.cursor;
                    if (index >= n) {
                        break;
                    }
                    char c2 = cArray[index];
                    CharCipherState.first = c2;
                    int next = index + 1;
                    char c3 = cArray[next];
                    CharCipherState.second = c3;
                    // Two equal characters are not looked up in the grid; each is simply shifted
                    // down by the byte key.
                    if (c2 == c3) {
                        output[index] = (char) (c2 - by);
                        output[next] = (char) (c3 - by);
                    } else {
                        // Each character is split into a grid position; for example, 13 is row 2,
                        // column 1.
                        int row1 = c2 / 6;
                        CharCipherState.row1 = row1;
                        int col1 = c2 % 6;
                        CharCipherState.col1 = col1;
                        int row2 = c3 / 6;
                        CharCipherState.row2 = row2;
                        int col2 = c3 % 6;
                        CharCipherState.col2 = col2;
                        // Same column: both rows move back one with wrap-around (adding 5 modulo
                        // 6); for example, 7 and 13 (rows 1 and 2, column 1) become rows 0 and 1,
                        // giving grid indices 1 and 7.
                        if (col1 == col2) {
                            row1 += 5;
                            int newRow1 = CharCipherState.row1 = row1 % 6;
                            row2 += 5;
                            int newRow2 = CharCipherState.row2 = row2 % 6;
                            output[index] = cArray2[newRow1 * 6 + col1];
                            output[next] = cArray2[newRow2 * 6 + col2];
                        } else if (row1 == row2) {
                            col1 += 5;
                            int newCol1 = CharCipherState.col1 = col1 % 6;
                            col2 += 5;
                            int newCol2 = CharCipherState.col2 = col2 % 6;
                            output[index] = cArray2[row1 * 6 + newCol1];
                            output[next] = cArray2[row2 * 6 + newCol2];
                        } else {
                            output[index] = cArray2[row1 * 6 + col2];
                            output[next] = cArray2[row2 * 6 + col1];
                        }
                    }
                    index += 2;
                    CharCipherState.cursor = index;
                }
            }
            result = new String(output);
        }
        return result;
    }

    /**
     * Defers a request: a ResponseDispatchTask carrying this task, the session and the callback is
     * added as a listener on the ConnectivityReceiver.
     */
    public final void scheduleRequest(ClickSession entry, ResultCallback request) {
        ConnectivityReceiver connectivityReceiver = ReportManager.resolve(this.context).getReceiver();
        ResponseDispatchTask responseDispatchTask = new ResponseDispatchTask();
        responseDispatchTask.manager = this;
        responseDispatchTask.entry = entry;
        responseDispatchTask.request = request;
        connectivityReceiver.addListener(responseDispatchTask);
        int n = cycle + 3;
        step = n % 128;
        if (n % 2 == 0) {
            int unused = 46 / 0;
        }
    }

    @Override
    public final void execute() {
        int n = cycle = (step + 27) % 128;
        String string2 = this.url;
        String string3 = this.key;
        step = (n + 9) % 128;
        ReportManager model = this.context;
        // Connectivity is checked before any network call; when not receiving, the request is
        // deferred immediately and nothing is fetched.
        boolean bl2 = ReportManager.resolve(model).getReceiver().isReceiving();
        ClickSession entry = this.session;
        ResultCallback request = this.callback;
        // The labelled blocks route the outcome: done ends the task, failed goes to exception
        // handling with the caught error, offline defers the request, and notFound tries a session
        // restart.
        done: {
            if (!bl2) {
                this.scheduleRequest(entry, request);
            } else {
                Exception error;
                failed: {
                    offline: {
                        notFound: {
                            EventRecord2 response;
                            try {
                                response = HttpClientHelper.get(string2);
                                // Only a non-null response with code 200 is treated as a success;
                                // anything else drops to the status checks below.
                                if (response != null && response.getMeta().getCode() == 200) {
                                    String object = buildUrl(HttpClientHelper.getBody(response));
                                    int n2 = ExpandableListView.getPackedPositionGroup(0L) + 8;
                                    // If the built URL cannot be encoded in the named charset, a
                                    // message with the source URL is logged and the task ends
                                    // without storing or notifying.
                                    if (!Charset.forName(decryptString("",
                                            (byte) (87 - View.MeasureSpec.makeMeasureSpec(0, 0)), n2).intern())
                                            .newEncoder().canEncode(object)) {
                                        int n3 = 7 - TextUtils.lastIndexOf("", '0');
                                        String string6 = decryptString("",
                                                (byte) (80 - (KeyEvent.getMaxKeyCode() >> 16)), n3).intern();
                                        StringBuilder stringBuilder = new StringBuilder();
                                        int n4 = Color.blue(0) + 22;
                                        float minVolume = AudioTrack.getMinVolume();
                                        StringBuilder message = stringBuilder.append(decryptString("",
                                                (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 121), n4)
                                                .intern()).append(string2);
                                        int n5 = TextUtils.indexOf("", "", 0, 0) + 23;
                                        Logger2.log(string6,
                                                message.append(decryptString("",
                                                (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 97), n5)
                                                .intern()).toString(), null, false);
                                        break done;
                                    }
                                    // An empty URL is neither stored nor passed to the callback.
                                    if (!TextUtils.isEmpty(object)) {
                                        int n3 = ReportManager.flag = (ReportManager.phase + 41) % 128;
                                        AsyncStorage storage = model.storage;
                                        int n4 = n3 + 99;
                                        ReportManager.phase = n4 % 128;
                                        if (n4 % 2 == 0) {
                                            throw null;
                                        }
                                        // The value is stored under this task's key before the
                                        // StringDispatchTask is posted, so storage is written
                                        // before the callback is dispatched.
                                        storage.putWithTimestamp(string3, object);
                                        EventBus.post(new StringDispatchTask(request, object));
                                    }
                                    break done;
                                }
                                // A failed response while offline is deferred for retry rather
                                // than treated as an error.
                                if (!ReportManager.resolve(model).getReceiver().isReceiving()) {
                                    break offline;
                                }
                                // A null response that reaches this point while online makes
                                // getMeta throw, and the catch sends that to the failed path.
                                if (response.getMeta().getCode() == 403) {
                                    break notFound;
                                }
                            } catch (Exception exception) {
                                error = exception;
                                break failed;
                            }
                            int n2 = step + 7;
                            cycle = n2 % 128;
                            int parity = n2 % 2;
                            try {
                                // Any code that does not match this second comparison simply ends
                                // the task.
                                if (parity != 0 ? response.getMeta().getCode() != 20584 : response.getMeta().getCode() != 404) {
                                    break done;
                                }
                            } catch (Exception exception) {
                                error = exception;
                                break failed;
                            }
                        }
                        // 403 or 404: restart the session only for matching urls
                        try {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int n2 = 3 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                            if (!string2.contains(decryptString("",
                                    (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10), n2).intern())) {
                                break done;
                            }
                        } catch (Exception exception) {
                            error = exception;
                            break failed;
                        }
                        step = (cycle + 3) % 128;
                        try {
                            // begin is called on the session before requestSession receives it.
                            entry.begin();
                            model.requestSession(entry, request);
                        } catch (Exception exception) {
                            error = exception;
                            break failed;
                        }
                        cycle = (step + 111) % 128;
                        break done;
                    }
                    // Offline path: the session and callback are handed to the connectivity
                    // listener for a later retry.
                    step = (cycle + 117) % 128;
                    try {
                        this.scheduleRequest(entry, request);
                        break done;
                    } catch (Exception exception) {
                        error = exception;
                    }
                }
                // After an exception the receiver is checked again; a lost connection defers the
                // request, otherwise the error is logged with the source URL.
                if (!ReportManager.resolve(model).getReceiver().isReceiving()) {
                    this.scheduleRequest(entry, request);
                } else {
                    int n2 = 8 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    String string4 = decryptString("", (byte) (Color.argb(0, 0, 0, 0) + 80), n2).intern();
                    StringBuilder stringBuilder = new StringBuilder();
                    int n3 = View.MeasureSpec.getSize(0) + 33;
                    Logger2.log(string4,
                            stringBuilder.append(decryptString("",
                            (byte) (TextUtils.getOffsetBefore("", 0) + 72), n3).intern()).append(string2).toString(), error,
                            false);
                }
            }
        }
        int n2 = step + 75;
        cycle = n2 % 128;
        if (n2 % 2 != 0) {
            throw null;
        }
    }
}
