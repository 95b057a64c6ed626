/*
 * Holds one shared version string, formed from the configured version code plus a fixed suffix.
 */
package com.brilano.sdk.expressad.atsignalcommon.signal;

import app.animation.BooleanHashUtils;

import com.brilano.sdk.expressad.out.ExpressAdConfig;

public final class SignalInfo {
    public static String SDK_VERSION_INFO = BooleanHashUtils.concat(new StringBuilder(), ExpressAdConfig.VERSION_CODE, ",3.0.1");
}
