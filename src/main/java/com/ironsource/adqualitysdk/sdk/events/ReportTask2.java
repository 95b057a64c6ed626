/*
 * Reports an EventRecord2 to an EventListener2 as an error, with a message made of a decoded
 * prefix followed by the record's response code, or -1 when the record is null. The prefix is
 * decoded under ArrayCodec.lock, because that decoding uses ArrayCodec's shared index and length
 * fields.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;

public final class ReportTask2
extends SafeTask {
    public static int counter;
    public static final char[] decodeTable = {};
    public final EventRecord2 response;
    public final EventListener2 reporter;

    public ReportTask2(final EventRecord2 request, final EventListener2 responseListener) {
        this.response = request;
        this.reporter = responseListener;
    }

    @Override
    public final void execute() throws Exception {
        int n = (counter + 77) % 128;
        EventRecord2 eventRecord2 = this.response;
        int code;
        // A null record still produces an error report, using code -1 in place of a response code.
        if (eventRecord2 != null) {
            code = eventRecord2.getMeta().getCode();
        } else {
            n += 123;
            counter = n % 128;
            code = -1;
        }
        EventListener2 eventListener2 = this.reporter;
        EventRecord2 current = this.response;
        StringBuilder stringBuilder = new StringBuilder();
        // Color.rgb(0, 0, 0) is opaque black, -16777216, so n2 is 127, the offset added to each
        // byte before the table lookup.
        int n2 = -16777089 - Color.rgb(0, 0, 0);
        byte[] bytes = ""
                .getBytes("ISO-8859-1");
        String prefix;
        // Decodes the message prefix from the character table, reading the bytes backwards.
        synchronized (ArrayCodec.lock) {
            char[] table = decodeTable;
            char[] chars = new char[ArrayCodec.length = bytes.length];
            ArrayCodec.index = 0;
            while (true) {
                int index = ArrayCodec.index;
                int length = ArrayCodec.length;
                if (index >= length) {
                    break;
                }
                length--;
                // The local length is one less than the stored length on each pass, so index i
                // reads byte length-1-i; for example, with 3 bytes the reads go 2, 1, 0. Each
                // table entry is lowered by 182 to give the character.
                chars[index] = (char) (table[bytes[length - index] + n2] - 182);
                index++;
                ArrayCodec.index = index;
            }
            prefix = new String(chars);
        }
        // The listener receives the original record and a message of the form prefix followed by
        // the code, for example the prefix then 404.
        eventListener2.onEventError(current, stringBuilder.append(prefix.intern()).append(code).toString());
    }
}
