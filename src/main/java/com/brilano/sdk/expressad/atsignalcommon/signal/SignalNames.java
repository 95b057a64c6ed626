/*
 * Decodes a set of key strings once at class load and registers one of them in callbackNames, a
 * lookup from key to callback name.
 */
package com.brilano.sdk.expressad.atsignalcommon.signal;

import java.util.HashMap;

import com.brilano.sdk.core.express.codec.StringDecoder;

public final class SignalNames {

    public static String encodedKey1 = StringDecoder.decode("");
    public static String encodedKey2 = StringDecoder.decode("");
    public static String encodedKey3 = StringDecoder.decode("");
    public static String encodedKey4 = StringDecoder.decode("");
    public static String encodedKey5 = StringDecoder.decode("");
    public static String encodedKey6 = StringDecoder.decode("");
    public static String encodedKey7 = StringDecoder.decode("");
    public static String encodedKey8 = StringDecoder.decode("");

    public static String signalCommunicationKey = StringDecoder.decode("");

    public static String encodedKey9 = StringDecoder.decode("");

    public static HashMap<String, String> callbackNames = new HashMap<>();

    static {
        // Runs after the field initializers above, so the key is already decoded; later
        // reassigning the non-final field leaves this entry under the old key.
        callbackNames.put(signalCommunicationKey, "onSignalCommunication");
    }
}
