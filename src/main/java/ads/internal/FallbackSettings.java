/*
 * Built the same way as DefaultSettings: one static qj1 from ek3.d, passed twice, and an empty
 * string.
 */
package ads.internal;

import dramerex.ek3;
import dramerex.qj1;

abstract public class FallbackSettings {

    public static final qj1 FALLBACK_KEY;

    static {
        LazyValue dflt = ek3.d;
        String dummyStr = "";
        FALLBACK_KEY = new qj1(dflt, dflt, dummyStr);
    }
}
