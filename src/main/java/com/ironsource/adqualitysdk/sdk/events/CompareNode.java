/*
 * Base for comparison operators. Evaluation resolves both operands and first tries a numeric
 * comparison by parsing their string forms as BigDecimal, passing the compareTo sign to testOrder.
 * If that attempt throws, a pair of strings goes to testStrings and any other pair goes to
 * testObjects.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.math.BigDecimal;

public abstract class CompareNode extends BinaryNode {
    /**
     * Receives the BigDecimal compareTo result, which is negative, zero or positive.
     */
    public abstract boolean testOrder(int i);

    public abstract boolean testObjects(Object obj, Object obj2);

    public abstract boolean testStrings(String str, String str2);

    public CompareNode(ExprNode exprNode, ExprNode exprNode2, EvalContext evalContext) {
        super(exprNode, exprNode2, evalContext);
    }

    @Override // com.ironsource.adqualitysdk.sdk.events.ExprNode
    public final ValueWrapper evaluate(VariableScope variableScope, MessageBridge messageBridge) {
        Object value = getLeft().resolve(variableScope, messageBridge).getValue();
        Object value2 = getRight().resolve(variableScope, messageBridge).getValue();
        try {
            // BigDecimal.compareTo ignores scale, so "1.0" and "1" yield 0. A null operand makes
            // toString throw, which also leads to the fallback below.
            return new ValueWrapper(testOrder(new BigDecimal(value.toString()).compareTo(new BigDecimal(value2.toString()))));
        } catch (Exception unused) {
            // Non-numeric strings such as "abc" and "abd" reach testStrings. Mixed types and nulls
            // reach testObjects.
            if ((value instanceof String) && (value2 instanceof String)) {
                return new ValueWrapper(testStrings((String) value, (String) value2));
            }
            return new ValueWrapper(testObjects(value, value2));
        }
    }
}
