/*
 * A callback with a single no-argument method that signals something has completed.
 */
package com.brilano.sdk.expressad.foundation.params.callback;

public interface OnCompleteCallback {
    void onComplete();
}
