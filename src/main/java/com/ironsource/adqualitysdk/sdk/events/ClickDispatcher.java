/*
 * On each reported click, CallCollector.collect merges the stored parameters with this dispatcher,
 * the wrapper and the view, and adUnit.dispatch receives that list together with the bridge and
 * the scope. All four public fields must be set before a click arrives.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Dispatches a click on a wrapped listener to the ad unit.
 */
public final class ClickDispatcher implements ClickListenerWrapper.ClickCallback {
    public AdUnit adUnit;
    public MessageBridge messageBridge;
    public VariableScope variableScope;
    public List parameters;

    @Override
    public final void notifyClick(ClickListenerWrapper wrapper, View view) {
        ArrayList arguments = CallCollector.collect(parameters, new Object[]{this, wrapper, view});
        adUnit.dispatch(messageBridge, variableScope, arguments);
    }
}
