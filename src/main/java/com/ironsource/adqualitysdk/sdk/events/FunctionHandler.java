/*
 * Invokes a named function with arguments, reporting through an event callback.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

public interface FunctionHandler {

    public abstract Object invoke(String funcName, List<Object> args, EventCallback eventCallback);
}
