/*
 * Evaluates a post-decrement. It reads the named variable, stores its integer value minus one
 * under the same name, and returns the value read before the change.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class DecrementOperator
extends ExprNode {
    public final NameNode variable;

    public DecrementOperator(NameNode nameNode, EvalContext evalContext) {
        super(evalContext);
        this.variable = nameNode;
    }

    @Override
    public final ValueWrapper evaluate(VariableScope variableScope, MessageBridge messageBridge) {
        NameNode nameNode = this.variable;
        ValueWrapper valueWrapper = nameNode.resolve(variableScope, messageBridge);
        Number number = valueWrapper.asNumber();
        // Goes through intValue, so a Double 2.7 is stored as Integer 1, and the stored value is
        // always an Integer.
        variableScope.define(nameNode.getName(), Integer.valueOf(number.intValue() - 1));
        return valueWrapper;
    }
}
