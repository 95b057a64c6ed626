/*
 * Callback that receives a SignalFactory when data should be preloaded.
 */
package com.brilano.sdk.expressad.video.signal;

import com.brilano.sdk.expressad.video.signal.factory.SignalFactory;

public interface DataPreloadListener {
    void preLoadData(SignalFactory signalFactory);
}
