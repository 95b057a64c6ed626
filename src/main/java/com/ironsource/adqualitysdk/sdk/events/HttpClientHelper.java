/*
 * Sends HTTP requests for event reporting and wraps each outcome in an EventRecord2 holding the
 * body, status code, status message and elapsed Clock time. get sends a request without writing a
 * body. postJson opens a connection through openConnection2, builds the payload with
 * buildGzipBody, writes it, and reads the reply with readResponse. Both catch every Throwable, log
 * it through AdQualityLog and return null, and getBody passes that null through. Method names,
 * header names and log texts come from decodeString and decodeChars, which lock shared decoder
 * state, while most methods also rewrite the shared static ints stateIndex and counter.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

import helpers.StringBuilders;

public final class HttpClientHelper {
    /**
     * Shared with counter; both are only ever assigned a sum of non-negative values modulo 128, so
     * each stays in 0..127.
     */
    public static int stateIndex;
    public static int counter = 1;
    /**
     * Empty template whose clone becomes the key array passed to BlockDecoder.flipKey in
     * decodeString.
     */
    public static final int[] EMPTY_INTS = {};

    public static EventRecord2 get(String url) {
        stateIndex = (counter + 57) % 128;
        try {
            // FirebasePerfUrlConnection.instrument wraps the connection so Firebase Performance
            // Monitoring records the request; the cast needs an http or https URL.
            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            int[] method = {954589238, 146980943};
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // The length argument is 2 minus the sign of a platform value, and the method name is
            // decoded from the two ints in method.
            connection.setRequestMethod(decodeString(2 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), method).intern());
            stateIndex = (counter + 51) % 128;
            // Timing starts before readResponse, which opens the connection, so the duration
            // covers connecting, the request and reading the whole body.
            long startTime = Clock.now();
            String body = readResponse(connection);
            // Code and message are read after the body; for an error status readResponse has
            // already logged and returned null, so the record carries a null body.
            int responseCode = connection.getResponseCode();
            String responseMessage = connection.getResponseMessage();
            // Only error statuses disconnect here, yet a record is still returned for them, so
            // callers must check the code instead of expecting null.
            if (responseCode >= 400) {
                int next = stateIndex + 69;
                counter = next % 128;
                if (next % 2 == 0) {
                    connection.disconnect();
                    throw null;
                }
                connection.disconnect();
            }
            return new EventRecord2(body, responseCode, responseMessage, Clock.now() - startTime);
        } catch (Throwable th) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // Any failure, such as a malformed URL or an I/O error from getResponseCode, is logged
            // with the localized message appended to a decoded prefix, and the caller gets null.
            AdQualityLog.logThrowable(decodeChars("", (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 43158).intern(), new StringBuilder().append(decodeString(26 - TextUtils.lastIndexOf("", '0', 0, 0), new int[]{}).intern()).append(th.getLocalizedMessage()).toString(), th);
            return null;
        }
    }

    // Decodes a string stored as pairs of ints with a 16-round Feistel cipher.
    public static String decodeString(int length, int[] data) {
        // BlockDecoder keeps index, left and right in static fields, so the whole decode runs
        // under its lock to stop concurrent callers from overwriting each other's halves.
        synchronized (BlockDecoder.lock) {
            char[] block = new char[4];
            // Each int yields two chars, so data of 2 ints gives 4 output chars, and a length of 3
            // would return the first 3 of them.
            char[] output = new char[(data.length << 1)];
            int[] key = (int[]) EMPTY_INTS.clone();
            BlockDecoder.index = 0;
            while (BlockDecoder.index < data.length) {
                // Each pair of ints is split into four 16-bit chars and rebuilt as 32-bit left and
                // right halves, with the high half of each int in the upper 16 bits.
                block[0] = (char) (data[BlockDecoder.index] >> 16);
                block[1] = (char) data[BlockDecoder.index];
                block[2] = (char) (data[BlockDecoder.index + 1] >> 16);
                block[3] = (char) data[BlockDecoder.index + 1];
                BlockDecoder.left = (block[0] << 16) + block[1];
                BlockDecoder.right = (block[2] << 16) + block[3];
                BlockDecoder.flipKey(key);
                // Each round XORs left with key word i, mixes it through roundFunction into right,
                // and swaps the halves, so key words 0 to 15 are used in order.
                for (int i = 0; i < 16; i++) {
                    BlockDecoder.left ^= key[i];
                    int mixed = BlockDecoder.roundFunction(BlockDecoder.left) ^ BlockDecoder.right;
                    BlockDecoder.right = BlockDecoder.left;
                    BlockDecoder.left = mixed;
                }
                // The last round's swap is undone, then key words 16 and 17 are XORed into right
                // and left respectively.
                int previousLeft = BlockDecoder.left;
                BlockDecoder.left = BlockDecoder.right;
                BlockDecoder.right = previousLeft;
                BlockDecoder.right = BlockDecoder.right ^ key[16];
                BlockDecoder.left = key[17] ^ BlockDecoder.left;
                // Unsigned shifts take the top 16 bits without sign extension, and the four chars
                // go to output positions 2×index through 2×index+3.
                block[0] = (char) (BlockDecoder.left >>> 16);
                block[1] = (char) BlockDecoder.left;
                block[2] = (char) (BlockDecoder.right >>> 16);
                block[3] = (char) BlockDecoder.right;
                BlockDecoder.flipKey(key);
                output[BlockDecoder.index << 1] = block[0];
                output[(BlockDecoder.index << 1) + 1] = block[1];
                output[(BlockDecoder.index << 1) + 2] = block[2];
                output[(BlockDecoder.index << 1) + 3] = block[3];
                BlockDecoder.index += 2;
            }
            // Only the first length chars are returned, dropping any extra chars of the last
            // block.
            return new String(output, 0, length);
        }
    }

    public static HttpURLConnection openConnection2(String url) throws IOException {
        // The connection is returned unconnected, so callers can still add request properties, as
        // buildGzipBody does, before connect.
        HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
        int[] method = {-1750615528, -626704375};
        connection.setRequestMethod(decodeString(4 - (ViewConfiguration.getFadingEdgeLength() >> 16), method).intern());
        // Sets one request header whose name and value are both decoded.
        connection.setRequestProperty(decodeChars("", 24469 - TextUtils.getTrimmedLength("")).intern(), decodeChars("", 59509 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern());
        // Caching is off, input and output are on for a request body, and connect and read
        // timeouts are 60 seconds; all must be set before connect.
        connection.setUseCaches(false);
        connection.setDoInput(true);
        connection.setDoOutput(true);
        connection.setConnectTimeout(60000);
        connection.setReadTimeout(60000);
        int next = stateIndex + 29;
        counter = next % 128;
        if (next % 2 == 0) {
            int unused = 49 / 0;
        }
        return connection;
    }

    public static byte[] buildGzipBody(HttpURLConnection connection, JSONObject json) {
        try {
            counter = (stateIndex + 75) % 128;
            String text = json.toString();
            String encoded = StringCodec.encode(text);
            // The JSON text is cut just before its last closing brace: for {"a":1} the builder
            // starts as {"a":1 and then gets a decoded string, the StringCodec encoding of the
            // full text, and a decoded tail.
            StringBuilder builder = StringBuilders.create(text.substring(0, text.lastIndexOf('}')));
            int[] separator = {};
            String body = builder.append(decodeString((ViewConfiguration.getKeyRepeatDelay() >> 16) + 7, separator).intern()).append(encoded)
                    .append(decodeChars("", 45281 - AndroidCharacter.getMirror('0')).intern()).toString();
            int next = counter + 125;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            // The charset name is decoded, so the byte encoding depends on that string.
            byte[] bytes = body.getBytes(decodeChars("", (ViewConfiguration.getEdgeSlop() >> 16) + 38113).intern());
            counter = (stateIndex + 55) % 128;
            // Long bodies may be sent gzip-compressed.
            if (body.length() > 256) {
                // The threshold counts chars of body, not encoded bytes, so 256 multibyte chars
                // stay uncompressed.
                int current = counter;
                int check = current + 95;
                stateIndex = check % 128;
                if (check % 2 == 0) {
                    stateIndex = (current + 111) % 128;
                    // The header is set before postJson connects; HttpURLConnection rejects
                    // request properties once connected.
                    connection.setRequestProperty(decodeChars("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2437).intern(),
                            decodeChars("", Color.rgb(0, 0, 0) + 16788515).intern());
                    byte[] compressed;
                    OutputStream gzipStream = null;
                    try {
                        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                        gzipStream = new GZIPOutputStream(byteStream);
                        gzipStream.write(bytes);
                        gzipStream.flush();
                        // close writes the gzip trailer, so toByteArray must come after it; flush
                        // alone leaves the stream incomplete.
                        gzipStream.close();
                        // Already closed, nothing left to close on later failures.
                        gzipStream = null;
                        compressed = byteStream.toByteArray();
                    } catch (Exception e) {
                        // Compression errors are rethrown unchecked and then pass through the
                        // outer catch.
                        throw new RuntimeException(e);
                    } finally {
                        if (gzipStream != null) {
                            try {
                                gzipStream.close();
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    int after = stateIndex + 35;
                    counter = after % 128;
                    if (after % 2 == 0) {
                        throw null;
                    }
                    return compressed;
                }
            }
            // Short bodies, and long ones that skip the branch above, go out as plain bytes with
            // no extra header.
            return bytes;
        } catch (Throwable throwable) {
            // Every throwable, checked or not, leaves unchanged through sneakyThrow, so postJson's
            // catch receives the original exception.
            throw sneakyThrow(throwable);
        }
    }

    public static String readResponse(HttpURLConnection connection) {
        String body = null;
        InputStream inputStream = null;
        BufferedReader reader = null;
        try {
            // HttpURLConnection throws here for error statuses, so error bodies are not read; the
            // exception is logged and body stays null.
            inputStream = connection.getInputStream();
            reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuffer buffer = new StringBuffer();
            stateIndex = (counter + 71) % 128;
            String line;
            // readLine drops line terminators, and lines are rejoined with one carriage return
            // between them and none at the end, so a, newline, b, newline becomes a, carriage
            // return, b.
            while ((line = reader.readLine()) != null) {
                if (buffer.length() > 0) {
                    counter = (stateIndex + 7) % 128;
                    buffer.append('\r');
                }
                buffer.append(line);
            }
            body = buffer.toString();
        } catch (Throwable th) {
            AdQualityLog.logThrowable(decodeChars("", android.os.Process.getGidForName("") + 43160).intern(), decodeString((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 22, new int[]{}).intern(), th);
        } finally {
            // Both the stream and the reader go to closeQuietly even after a failure, and either
            // may still be null at that point.
            closeQuietly(inputStream);
            closeQuietly(reader);
        }
        return body;
    }

    public static EventRecord2 postJson(JSONObject json, String url) {
        try {
            // Order matters: openConnection2 configures, buildGzipBody may add a header, then
            // connect follows; the timer starts after payload building, so compression time is
            // excluded.
            HttpURLConnection connection = openConnection2(url);
            byte[] payload = buildGzipBody(connection, json);
            long startTime = Clock.now();
            connection.connect();
            // The payload is written in one call and the stream closed before readResponse waits
            // for the server's reply.
            OutputStream outputStream = new DataOutputStream(connection.getOutputStream());
            outputStream.write(payload);
            outputStream.flush();
            closeQuietly(outputStream);
            stateIndex = (counter + 99) % 128;
            String body = readResponse(connection);
            int responseCode = connection.getResponseCode();
            String responseMessage = connection.getResponseMessage();
            if (responseCode >= 400) {
                connection.disconnect();
                counter = (stateIndex + 113) % 128;
            }
            EventRecord2 record = new EventRecord2(body, responseCode, responseMessage, Clock.now() - startTime);
            counter = (stateIndex + 3) % 128;
            return record;
        } catch (Throwable th) {
            // Failures from any step, including exceptions rethrown by buildGzipBody, are logged
            // and turned into a null result.
            AdQualityLog.logThrowable(decodeChars("", View.combineMeasuredStates(0, 0) + 43159).intern(), new StringBuilder().append(decodeString(View.resolveSize(0, 0) + 28, new int[]{}).intern()).append(th.getLocalizedMessage()).toString(), th);
            return null;
        }
    }

    public static String getBody(EventRecord2 eventRecord) {
        int next = (stateIndex + 115) % 128;
        counter = next;
        // A null record, which get and postJson return on failure, maps to a null body.
        if (eventRecord == null) {
            next += 103;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return null;
        }
        String body = eventRecord.getBody();
        int after = counter + 73;
        stateIndex = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return body;
    }

    public static void closeQuietly(Closeable closeable) {
        int next = stateIndex + 87;
        counter = next % 128;
        if (next % 2 != 0) {
            if (closeable != null) {
                try {
                    // A failing close is swallowed so cleanup in finally blocks cannot replace the
                    // original result or exception.
                    closeable.close();
                } catch (Throwable ignored) {
                    return;
                }
                stateIndex = (counter + 69) % 128;
            }
            return;
        }
        try {
            throw null;
        } catch (Throwable ignored) {
        }
    }

    // Decodes a string by XOR-ing each character with a position-dependent key.
    public static String decodeChars(String encoded, int seed) {
        // The char array is taken outside the lock, since only the XorDecoder statics need
        // guarding.
        char[] charArray = encoded.toCharArray();
        synchronized (XorDecoder.lock) {
            XorDecoder.key = seed;
            char[] decoded = new char[charArray.length];
            XorDecoder.index = 0;
            while (XorDecoder.index < charArray.length) {
                // Each char is XORed with seed times its position and a fixed 64-bit constant, and
                // the cast to char keeps only the low 16 bits.
                decoded[XorDecoder.index] = (char) (int) (charArray[XorDecoder.index] ^ XorDecoder.key * XorDecoder.index ^ 0xee1bb1503ac0dcd5L);
                XorDecoder.index++;
            }
            return new String(decoded);
        }
    }

    /**
     * The cast to the type variable is erased at runtime, so a checked throwable propagates
     * undeclared; the return type lets callers write throw sneakyThrow(...) and end the path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
