/*
 * Holds one shared qj1 constant built from two ek3 values and ko_2.q().
 */
package ads.internal;

import dramerex.ek3;
import dramerex.ko_2;
import dramerex.qj1;

public abstract class KeyParams {
    public static final qj1 DEFAULT_ENTRY = new qj1(ek3.d, ek3.MESSAGE, ko_2.q());
}
