/*
 * Handles the outcome of an HTTP event upload. A 2xx status logs the sent events, re-sends each
 * pending record's source through the session's dispatcher, then queues a listener-dispatch task.
 * Any other status queues a ResponseTask after either closing every session listener on 403 or
 * logging the status and URL. Transport errors queue an UnregisterTask. Every follow-up step is
 * handed to TaskRunner instead of running inline.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.os.Process;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import app.bridge.ComponentCloseTask;
import app.bridge.ListenerDispatchTask2;
import app.bridge.ResponseTask;
import app.bridge.UnregisterTask;

public final class ResponseHandler implements EventListener2 {
    public final SessionEventListener listener;

    public ResponseHandler(SessionEventListener sessionEventListener) {
        this.listener = sessionEventListener;
    }

    @Override
    public final void onEvent(HttpResponse response) {
        int statusCode = response.getMeta().getStatusCode();
        String url = response.getMeta().getUrl();
        // 2xx is checked as an inclusive range, so 200 and 299 both count as success and 300 does
        // not.
        if (statusCode < 200 || statusCode > 299) {
            if (statusCode == 403) {
                // The session's monitor is held while its listener list is walked, so other code
                // that also locks the session cannot change the list during the loop.
                synchronized (this.listener.session) {
                    EventSender session = this.listener.session;
                    int seed = EventSender.rotationIndex + 39;
                    EventSender.rotationSeed = seed % 128;
                    List listeners;
                    if (seed % 2 != 0) {
                        listeners = session.listeners;
                        int unused = 68 / 0;
                    } else {
                        listeners = session.listeners;
                    }
                    for (AsyncStorage.VoidCallback callback : (List<AsyncStorage.VoidCallback>) listeners) {
                        // Each listener gets its own close task, so listeners are closed later on
                        // the runner and not inside this lock.
                        TaskRunner.submit(new ComponentCloseTask(callback));
                    }
                }
            } else {
                AdQualityLog.logDebug(decodeText((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) << 0),
                        1189248938 - View.MeasureSpec.getSize(0), "", "").intern(), new StringBuilder()
                        .append(decodeText((char) (((Process.getThreadPriority(0) + 20) >> 6) << 0),
                        (-755265939) - TextUtils.lastIndexOf("", '0'), "", "").intern())
                        .append(statusCode).append(decodeText((char) (46696 - Color.blue(0)),
                        TextUtils.indexOf("", "", 0, 0) - 38223855, "", "").intern())
                        .append(url).toString());
            }
            // Reached on both non-2xx paths, so a 403 gets this follow-up as well as the listener
            // closes.
            TaskRunner.submit(new ResponseTask(this, response, statusCode, url));
        } else {
            AdQualityLog.logDebugWithObject(decodeText((char) ((ViewConfiguration.getEdgeSlop() >> 16) << 0),
                    1189248986 - AndroidCharacter.getMirror('0'), "", "").intern(),
                    decodeText((char) (-1 - Process.getGidForName("")),
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 637773834, "", "").intern(),
                    this.listener.events);
            // Re-sends the source of every pending record before the success task is queued, so
            // the resends are issued first.
            for (EventRecord eventRecord : (ArrayList<EventRecord>) this.listener.pending) {
                EventSender eventSender = this.listener.session;
                int seed = EventSender.rotationIndex + 69;
                EventSender.rotationSeed = seed % 128;
                if (seed % 2 != 0) {
                    throw null;
                }
                eventSender.dispatcher.send(eventRecord.getSource());
            }
            TaskRunner.submit(new ListenerDispatchTask2(this, response));
        }
    }

    @Override
    public final void onEventError(HttpResponse response, String error) {
        // Errors skip the status-code handling entirely and are handed to an unregister task with
        // the message.
        TaskRunner.submit(new UnregisterTask(this, response, error));
    }

    // Decodes a string with a key stream derived from the key characters.
    public static String decodeText(char mask, int offset, String key, String data) {
        char[] dataChars = data.toCharArray();
        char[] keyChars = key.toCharArray();
        char[] seedChars = "".toCharArray();
        // CipherState2's index and current are static, so the lock serializes callers; the key and
        // seed are cloned so their arrays are not changed by the stream updates.
        synchronized (CipherState2.lock) {
            char[] keyState = keyChars.clone();
            char[] seedState = seedChars.clone();
            keyState[0] = (char) (keyState[0] ^ mask);
            seedState[2] = (char) (seedState[2] + offset);
            char[] result = new char[dataChars.length];
            CipherState2.index = 0;
            while (true) {
                while (CipherState2.index < dataChars.length) {
                    int seedPos = (CipherState2.index + 2) % 4;
                    int nextPos = (CipherState2.index + 3) % 4;
                    CipherState2.current = (char) (((keyState[CipherState2.index % 4] * 32718) + seedState[seedPos]) % 65535);
                    seedState[nextPos] = (char) (((keyState[nextPos] * 32718) + seedState[seedPos]) / 65535);
                    keyState[nextPos] = CipherState2.current;
                    result[CipherState2.index] = (char) ((((dataChars[CipherState2.index] ^ CipherState2.current) ^ 0x43ec4922f9072faL) ^ 0) ^ 0);
                    CipherState2.index++;
                }
                return new String(result);
            }
        }
    }
}
