/*
 * Handles a field by passing it to the handler returned by the session's ﾒ, together with scope,
 * config and targets. All four public fields must be set before ﻐ runs, since session is used
 * directly.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.cp_2;
import com.ironsource.adqualitysdk.sdk.events.cq_2;
import com.ironsource.adqualitysdk.sdk.events.ds;
import com.ironsource.adqualitysdk.sdk.events.hu_2;
import com.ironsource.adqualitysdk.sdk.events.hy_2;

import java.util.List;

public final class AdCommandHandler implements hy_2 {

    public List targets;

    public cp_2 session;

    public ds scope;

    public cq_2 config;

    @Override
    public final boolean ﻐ(hu_2 field) {
        return this.session.ﾒ().ｋ(field, this.scope, this.config, this.targets);
    }
}
