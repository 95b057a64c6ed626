/*
 * hy_2 check that passes only when hu_2.ﻐ returns a String; null never passes, since instanceof is
 * false for null.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.hu_2;
import com.ironsource.adqualitysdk.sdk.events.hy_2;

public final class StringValueMatcher implements hy_2 {
    @Override
    public final boolean ﻐ(hu_2 accessor) {
        return accessor.ﻐ() instanceof String;
    }
}
