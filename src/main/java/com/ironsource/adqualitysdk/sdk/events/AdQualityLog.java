/*
 * Writes SDK messages to android.util.Log at verbose, debug, info and error priority. Each logging
 * method ends in logMessage, logInfoChecked, logErrorInternal or a direct Log.v call, and each of
 * these first asks SdkCore whether the SDK is disabled. If it is, the message is written under the
 * first tag with no further checks. Otherwise it is written, under the fallback tag where one is
 * given, only when the caller's enabled flag is true and the configured ISAdQualityLogLevel admits
 * that priority. Tags get a decoded prefix from buildTag, and the static counters are rewritten by
 * almost every call.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.events.text.StringCodec;

public final class AdQualityLog {
    /**
     * Character table read by decodeString; every offset plus length passed there must stay inside
     * this array or an ArrayIndexOutOfBoundsException is thrown.
     */
    public static final char[] encodedChars = {};
    /**
     * Shared counters updated by almost every method; each update stores a sum modulo 128, so both
     * stay in 0..127 as long as they start non-negative.
     */
    public static int sequence = 1;
    public static int sequenceNext;

    /**
     * Debug logging with the enabled flag fixed to true, so while the SDK is enabled only the log
     * level decides whether the line appears.
     */
    public static void logVerboseObject(Object value, String tag, String fallbackTag, String message) {
        sequenceNext = (sequence + 125) % 128;
        logMessage(tag, fallbackTag, message, value, true);
    }

    /**
     * Builds the text first, then picks the tag: the primary tag when the SDK is disabled,
     * otherwise the fallback tag gated by enabled and the DEBUG level.
     */
    public static void logMessage(String tag, String fallbackTag, String message, Object value, boolean enabled) {
        sequenceNext = (sequence + 45) % 128;
        String text = message;
        if (value != null) {
            // With a null value the text is just the message; otherwise a decoded separator and
            // value.toString() are appended, so message "load" and value 3 end with "3".
            text = StringCodec.createBuilder(message).append(decodeString(TextUtils.indexOf("", '0', 0, 0) + 1, -TextUtils.lastIndexOf("", '0', 0, 0), (char) (ViewConfiguration.getTouchSlop() >> 8)).intern()).append(value.toString()).toString();
        }

        // The disabled check comes first, so a disabled SDK logs every message regardless of the
        // enabled flag or level.
        if (isLogDisabled()) {
            Log.d(buildTag(tag), text);
            sequence = (sequenceNext + 25) % 128;
        } else if (enabled && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG)) {
            int i = sequence + 25;
            sequenceNext = i % 128;
            if (i % 2 != 0) {
                Log.d(buildTag(fallbackTag), text);
                throw null;
            } else {
                Log.d(buildTag(fallbackTag), text);
            }
        }

    }

    /**
     * Same tag and gating scheme as logMessage but at error priority; a null throwable makes Log.e
     * write only the message.
     */
    public static void logErrorInternal(String tag, String fallbackTag, String message, Throwable throwable, boolean enabled) {
        if (isLogDisabled()) {
            Log.e(buildTag(tag), message, throwable);
            return;
        }

        if (enabled && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR)) {
            sequence = (sequenceNext + 45) % 128;
            Log.e(buildTag(fallbackTag), message, throwable);
        }

        sequenceNext = (sequence + 1) % 128;
    }

    /**
     * Info-priority counterpart of logMessage without a value; enabled false means the line
     * appears only while the SDK is disabled.
     */
    public static void logInfoChecked(String tag, String fallbackTag, String message, boolean enabled) {
        if (isLogDisabled()) {
            int i = sequence + 75;
            sequenceNext = i % 128;
            if (i % 2 != 0) {
                Log.i(buildTag(tag), message);
                throw null;
            } else {
                Log.i(buildTag(tag), message);
            }
        } else if (!(!enabled) && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO)) {
            int i = sequence + 57;
            sequenceNext = i % 128;
            if (i % 2 != 0) {
                Log.i(buildTag(fallbackTag), message);
                throw null;
            } else {
                Log.i(buildTag(fallbackTag), message);
            }
        }

    }

    /**
     * Error log without a throwable; the caller's flag is passed straight to logErrorInternal.
     */
    public static void logErrorIf(String tag, String fallbackTag, String message, boolean enabled) {
        sequenceNext = (sequence + 9) % 128;
        logErrorInternal(tag, fallbackTag, message, null, enabled);
        int i = sequence + 19;
        sequenceNext = i % 128;
        if (i % 2 != 0) {
            throw null;
        }

    }

    /**
     * Has no enabled flag and uses the same tag in both branches, so the level alone gates output
     * while the SDK is enabled.
     */
    public static void logVerbose(String tag, String message) {
        sequenceNext = (sequence + 69) % 128;
        if (isLogDisabled()) {
            sequenceNext = (sequence + 59) % 128;
            Log.v(buildTag(tag), message);
        } else if (getLogLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE)) {
            sequenceNext = (sequence + 93) % 128;
            Log.v(buildTag(tag), message);
        }

        int i = sequenceNext + 19;
        sequence = i % 128;
        if (i % 2 == 0) {
            int unused = 44 / 0;
        }
    }

    /**
     * Debug message with no value, the same tag as primary and fallback, and enabled true.
     */
    public static void logDebug(String tag, String message) {
        int i = sequenceNext + 29;
        sequence = i % 128;
        int parity = i % 2;
        logVerboseObject(null, tag, tag, message);
        if (parity == 0) {
            throw null;
        }
    }

    /**
     * Info message with enabled true, using the one tag for both branches.
     */
    public static void logInfo(String tag, String message) {
        sequence = (sequenceNext + 45) % 128;
        logInfoChecked(tag, tag, message, true);
    }

    /**
     * Goes through logObject with a null value, so the text is the bare message.
     */
    public static void logDebugQuiet(String tag, String message) {
        int i = sequenceNext + 19;
        sequence = i % 128;
        int parity = i % 2;
        logObject(tag, message, null);
        if (parity == 0) {
            throw null;
        }
    }

    /**
     * The enabled flag comes from the parity of sequence + 109; for example sequence 1 gives 110,
     * which is even, so enabled is false and the line prints only while the SDK is disabled.
     */
    public static void logObject(String tag, String message, Object value) {
        int i = sequence + 109;
        sequenceNext = i % 128;
        logMessage(tag, tag, message, value, i % 2 != 0);
        int j = sequenceNext + 75;
        sequence = j % 128;
        if (j % 2 == 0) {
            throw null;
        }
    }

    /**
     * Like logDebug but appends value after the decoded separator when value is non-null.
     */
    public static void logDebugWithObject(String tag, String message, Object value) {
        int i = sequence + 5;
        sequenceNext = i % 128;
        int parity = i % 2;
        logVerboseObject(value, tag, tag, message);
        if (parity != 0) {
            throw null;
        }
        int j = sequenceNext + 11;
        sequence = j % 128;
        if (j % 2 == 0) {
            int unused = 32 / 0;
        }
    }

    /**
     * Passes enabled false, so this message reaches Log only while the SDK is disabled.
     */
    public static void logInfoUnchecked(String tag, String message) {
        sequenceNext = (sequence + 31) % 128;
        logInfoChecked(tag, tag, message, false);
        int i = sequenceNext + 37;
        sequence = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Error log without a throwable, gated by the caller's flag when the SDK is enabled.
     */
    public static void logErrorChecked(String tag, String message, boolean enabled) {
        sequence = (sequenceNext + 121) % 128;
        logErrorIf(tag, tag, message, enabled);
        int i = sequenceNext + 61;
        sequence = i % 128;
        if (i % 2 == 0) {
            int unused = 6 / 0;
        }
    }

    /**
     * The enabled flag is the parity of sequenceNext + 89; an odd sum logs under the ERROR level
     * check, an even sum logs only while the SDK is disabled.
     */
    public static void logError(String tag, String message, Throwable throwable) {
        int i = sequenceNext + 89;
        sequence = i % 128;
        logErrorInternal(tag, tag, message, throwable, i % 2 != 0);
        sequenceNext = (sequence + 9) % 128;
    }

    /**
     * Error log with a throwable and the caller's enabled flag.
     */
    public static void logErrorFull(String tag, String message, Throwable throwable, boolean enabled) {
        sequence = (sequenceNext + 97) % 128;
        logErrorInternal(tag, tag, message, throwable, enabled);
        int i = sequence + 57;
        sequenceNext = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Passes enabled false, so the error is written only while the SDK is disabled.
     */
    public static void logThrowable(String tag, String message, Throwable throwable) {
        sequence = (sequenceNext + 113) % 128;
        logErrorInternal(tag, tag, message, throwable, false);
        sequence = (sequenceNext + 113) % 128;
    }

    /**
     * Error text with no throwable, routed through logError and its counter-derived flag.
     */
    public static void logErrorText(String tag, String message) {
        int i = sequence + 15;
        sequenceNext = i % 128;
        int parity = i % 2;
        logError(tag, message, null);
        if (parity != 0) {
            throw null;
        }
        sequenceNext = (sequence + 83) % 128;
    }

    /**
     * Routes through logThrowable with a null throwable, so the message appears only while the SDK
     * is disabled.
     */
    public static void logErrorQuiet(String tag, String message) {
        sequence = (sequenceNext + 99) % 128;
        logThrowable(tag, message, null);
        int i = sequenceNext + 121;
        sequence = i % 128;
        if (i % 2 == 0) {
            int unused = 57 / 0;
        }

    }

    /**
     * Reads the SdkCore singleton on every call, so a change to its disabled state affects the
     * next log call.
     */
    public static boolean isLogDisabled() {
        int i = sequence + 43;
        sequenceNext = i % 128;
        if (i % 2 != 0) {
            SdkCore.getInstance().isDisabled();
            throw null;
        }
        return SdkCore.getInstance().isDisabled();
    }

    /**
     * Fetched fresh from SdkCore on each call, so a level change applies to later messages without
     * any reset here.
     */
    public static ISAdQualityLogLevel getLogLevel() {
        int i = sequenceNext + 53;
        sequence = i % 128;
        if (i % 2 == 0) {
            SdkCore.getInstance().getLogLevel();
            throw null;
        }
        return SdkCore.getInstance().getLogLevel();
    }

    // Prefixes the given tag with the decoded SDK tag prefix.
    public static String buildTag(String tag) {
        StringBuilder builder = new StringBuilder();
        // The prefix is decoded again on every call and then interned, so repeated tags share one
        // String instance for the prefix.
        String prefix = decodeString((ViewConfiguration.getScrollDefaultDelay() >> 16) + 1, 22 - ExpandableListView.getPackedPositionGroup(0L), (char) (56993 - View.resolveSize(0, 0))).intern();
        builder = builder.append(prefix).append(tag);
        int i = sequenceNext + 7;
        sequence = i % 128;
        if (i % 2 == 0) {
            int unused = 59 / 0;
        }

        return builder.toString();
    }

    // Decodes a string from the encoded character table.
    public static String decodeString(int offset, int length, char key) {
        // DecodeState.index is a static loop index; the lock keeps concurrent decodes from
        // overwriting each other's position, and WebViewClientHolder.decodeString takes the same
        // lock.
        synchronized (DecodeState.lock) {
            char[] result = new char[length];
            DecodeState.index = 0;

            while (DecodeState.index < length) {
                long encoded = encodedChars[offset + DecodeState.index];
                long multiplier = -7004983622510535312L;
                long position = DecodeState.index;
                // Each output char is the table char XOR (multiplier times position) XOR key, cut
                // to 16 bits; at position 0 the product is 0, leaving table char XOR key.
                result[DecodeState.index] = (char) (int) (multiplier * position ^ encoded ^ key);
                ++DecodeState.index;
            }

            return new String(result);
        }
    }
}
