/*
 * Calls hs_2.ﻛ().ﻐ() and then returns the Field array that hq_2.ｋ builds for obj's runtime class
 * with true, -1 and filters; a null obj throws at getClass().
 */
package app.bridge;

public final class ReflectiveFieldsProvider implements com.ironsource.adqualitysdk.sdk.i.hm_2 {
    public java.util.List filters;

    @Override
    public final java.lang.reflect.Field[] ﾒ(Object obj) {
        com.ironsource.adqualitysdk.sdk.i.hs_2.ﻛ().ﻐ();
        return com.ironsource.adqualitysdk.sdk.i.hq_2.ｋ(obj.getClass(), true, -1, this.filters);
    }
}
