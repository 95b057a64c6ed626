/*
 * A Constant holding an Integer; evaluation returns it unchanged.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class IntegerConstant extends Constant<Integer> {
    public IntegerConstant(final Integer i, final EvalContext context) {
        super(i, context);
    }
}
