/*
 * Base for binary numeric operators. Evaluation resolves both operands, converts each with
 * asNumber, and hands the combination to the subclass's apply.
 */
package com.ironsource.adqualitysdk.sdk.events;

public abstract class ArithmeticNode extends BinaryNode {
    /**
     * Receives the left value first and the right value second, which matters for non-commutative
     * operations.
     */
    public abstract Number apply(Number number, Number number2);

    public ArithmeticNode(ExprNode exprNode, ExprNode exprNode2, EvalContext evalContext) {
        super(exprNode, exprNode2, evalContext);
    }

    @Override // com.ironsource.adqualitysdk.sdk.events.ExprNode
    public final ValueWrapper evaluate(VariableScope variableScope, MessageBridge messageBridge) {
        // Both sides are resolved, left before right, before apply runs, so there is no
        // short-circuit here.
        return new ValueWrapper(apply(getLeft().resolve(variableScope, messageBridge).asNumber(), getRight().resolve(variableScope, messageBridge).asNumber()));
    }
}
