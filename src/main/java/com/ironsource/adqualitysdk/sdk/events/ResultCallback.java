/*
 * Callback that receives a single string result through onResult.
 */
package com.ironsource.adqualitysdk.sdk.events;

public interface ResultCallback {
    void onResult(String resolveResult);
}
