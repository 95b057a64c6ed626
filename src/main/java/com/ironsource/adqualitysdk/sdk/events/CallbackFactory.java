/*
 * Turns a list of call arguments into a callback holder tied to the assigned owner, pairing the
 * first argument, read as a FullScreenContentCallback, with the given event callback.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.List;

public final class CallbackFactory implements Callbacks.ValueConverter {
    public AdOwner owner;

    @Override
    public final Object convert(List<Object> value, EventCallback paybackRequest) {
        int holderCounter = AdOwner.CallbackHolder.branchCounter;
        Class<FullScreenContentCallback> callbackType = FullScreenContentCallback.class;
        int i = AdOwner.branchCounter + 5;
        AdOwner.branchState = i % 128;
        int parity = i % 2;
        FullScreenContentCallback callback = ArgumentReader.extractArgument(value, 0, callbackType);
        // The holder is created as an inner instance of owner, so owner must be set before convert
        // is called.
        AdOwner owner = this.owner;
        return owner.new CallbackHolder(
                callback,
                paybackRequest
        );
    }
}
