/*
 * Answers the hy_2 check by passing the given hu_2, together with the stored config, sink and
 * list, to the provider's ｋ method.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.cp_2;
import com.ironsource.adqualitysdk.sdk.events.cq_2;
import com.ironsource.adqualitysdk.sdk.events.ds;
import com.ironsource.adqualitysdk.sdk.events.hu_2;
import com.ironsource.adqualitysdk.sdk.events.hy_2;

import java.util.List;

public final class AdRequestMatcher implements hy_2 {
    public cp_2 adProvider;
    public ds adConfig;
    public cq_2 requestSink;
    public List requestList;

    @Override
    public final boolean ﻐ(hu_2 fieldAccessor) {
        // The four public fields are read only at call time, so they must be set before ﻐ runs; a
        // null adProvider throws NullPointerException here.
        return this.adProvider.ﾒ().ｋ(fieldAccessor, this.adConfig, this.requestSink, this.requestList);
    }
}
