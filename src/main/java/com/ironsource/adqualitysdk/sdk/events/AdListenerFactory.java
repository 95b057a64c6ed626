/*
 * Turns a bridge call's argument list into a listener holder: the first argument is fetched as an
 * AdListener and wrapped, together with the bus, in a ListenerHolder that belongs to the owner.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.google.android.gms.ads.AdListener;

import java.util.List;

import app.bridge.ValueConverter;

public final class AdListenerFactory implements ValueConverter {

    public AdOwner owner;

    @Override
    public final Object convert(List<Object> list, ch_2 bus) {
        int holderState = AdOwner.ListenerHolder.stateCounter;
        AdOwner.stateCounter = (AdOwner.stateIndex + 13) % 128;
        AdListener adListener = (AdListener) BridgeBase.getArgument(list, 0, AdListener.class);
        AdOwner.stateIndex = (AdOwner.stateCounter + 21) % 128;
        // The inner-class instance is created through the owner, so the owner must be set before
        // convert is called.
        return this.owner.new ListenerHolder(adListener, bus);
    }
}
