/*
 * Shared DecodeState2 constants: one built from "GET", one from HttpDefaults.DEFAULT and one from
 * null.
 */
package network;

import decode.DecodeState2;

public abstract class HttpMethods {
    public static final DecodeState2 GET = new DecodeState2("GET");
    public static final DecodeState2 ALTERNATE = new DecodeState2(HttpDefaults.DEFAULT);
    public static final DecodeState2 UNSET = new DecodeState2(null);
}
