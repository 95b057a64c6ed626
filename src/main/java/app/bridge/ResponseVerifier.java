/*
 * Answers a config request for one module type. Under a shared lock it builds the expected type
 * string from the static char table. Only when the requested type equals that string does it
 * return the delegate's JSON. Any other type gets null.
 */
package app.bridge;

import org.json.JSONObject;

public final class ResponseVerifier implements com.ironsource.adqualitysdk.sdk.i.in_2 {
    public static int branchState;
    public static int branchSeed = 1;

    public static final char[] chars = {};

    /**
     * Must be set before a matching request arrives. It is dereferenced only on the matching path.
     */
    public com.ironsource.adqualitysdk.sdk.i.at_2 delegate;

    @Override
    public final JSONObject ｋ(String moduleType, JSONObject adsConfig) {
        int randomSeed = android.view.ViewConfiguration.getTouchSlop() >> 8;
        final long uptimeMs = android.os.SystemClock.elapsedRealtime();
        char noise = (char) (54275 + (uptimeMs < 0 ? -1 : (uptimeMs == 0 ? 0 : 1)));
        
        // The length of the built string comes from this expression, and the table offset and mask
        // come from the two platform reads above.
        int responseJsonApiLength = 8 + android.view.View.getDefaultSize(0, 0);
        final String responseJsonApi;
        // XOR-decodes the expected module type from the key table
        synchronized (com.ironsource.adqualitysdk.sdk.i.d_2.ﻛ) {
            final char[] decoded = new char[responseJsonApiLength];
            com.ironsource.adqualitysdk.sdk.i.d_2.ﾇ = 0;
            while (true) {
                int index = com.ironsource.adqualitysdk.sdk.i.d_2.ﾇ;
                if (index >= responseJsonApiLength) {
                    break;
                }
                decoded[index] = (char) (chars[randomSeed + index] ^ index * -6492756290972367132L ^ noise);
                com.ironsource.adqualitysdk.sdk.i.d_2.ﾇ = index + 1;
            }
            responseJsonApi = new String(decoded);
        }
        // Comparison is exact and case-sensitive. A null moduleType throws NullPointerException
        // here.
        if (moduleType.equals(responseJsonApi.intern())) {
            JSONObject payload = delegate.ｋ();
            int next = ResponseVerifier.branchState + 85;
            branchSeed = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return payload;
        }
        // Non-matching types fall through to null, and the adsConfig argument is never read on
        // either path.
        ResponseVerifier.branchState = (branchSeed + 37) % 128;
        return null;
    }
}
