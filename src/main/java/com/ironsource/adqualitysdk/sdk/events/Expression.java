/*
 * Base type for statement nodes, each evaluated against a VariableScope and MessageBridge into a
 * ValueWrapper.
 */
package com.ironsource.adqualitysdk.sdk.events;

public abstract class Expression {
    public abstract ValueWrapper evaluate(VariableScope scope, MessageBridge bridge);
}
