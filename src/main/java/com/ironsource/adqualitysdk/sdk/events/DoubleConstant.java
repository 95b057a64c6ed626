/*
 * A Constant holding a Double; evaluation returns it unchanged.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class DoubleConstant extends Constant<Double> {
    public DoubleConstant(final Double d, final EvalContext context) {
        super(d, context);
    }
}
