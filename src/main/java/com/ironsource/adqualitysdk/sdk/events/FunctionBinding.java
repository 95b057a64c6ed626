/*
 * Runs a named function for a bridge, given arguments and a default scope.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

public interface FunctionBinding {

    public abstract Object execute(MessageBridge bridge, String funcName, List<Object> args, VariableScope defaultVarScope);
}
