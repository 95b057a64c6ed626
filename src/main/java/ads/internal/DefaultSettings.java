/*
 * Holds one static qj1, built once at class load from ek3.d, passed twice, and an empty string.
 */
package ads.internal;

import dramerex.ek3;
import dramerex.qj1;

abstract public class DefaultSettings {

    public static final qj1 DEFAULT_KEY;

    static {
        LazyValue dflt = ek3.d;
        String str = "";
        DEFAULT_KEY = new qj1(dflt, dflt, str);
    }
}
