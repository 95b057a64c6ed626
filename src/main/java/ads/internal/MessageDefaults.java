/*
 * Builds one static qj1 at class load from ek3.d, the ek3.MESSAGE type and the object returned by
 * b7_2.r().
 */
package ads.internal;

import dramerex.ek3;
import dramerex.qj1;

abstract public class MessageDefaults {

    public static final qj1 MESSAGE_DEFAULT_KEY;

    static {
        LazyValue lazy = ek3.d;
        MessageType dflt = ek3.MESSAGE;
        dramerex.b7_2 msg = dramerex.b7_2.r();
        MESSAGE_DEFAULT_KEY = new qj1(lazy, dflt, msg);
    }
}
