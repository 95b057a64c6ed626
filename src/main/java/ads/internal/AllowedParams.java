/*
 * Holds one shared ParamSet, built once by ConfigList.of from ne2.r, ne2.n and ne2.p.
 */
package ads.internal;

import dramerex.ne2;

import app.ui.adapter.ConfigList;
import app.ui.adapter.ParamSet;

abstract public class AllowedParams {

    public static final ParamSet ALLOWED_PARAMS = ConfigList.of(
            ne2.r,
            ne2.n,
            ne2.p
    );
}
