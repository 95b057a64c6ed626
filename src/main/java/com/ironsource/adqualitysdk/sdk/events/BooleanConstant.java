/*
 * A Constant holding a Boolean; evaluation returns it unchanged.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class BooleanConstant extends Constant<Boolean> {
    public BooleanConstant(final Boolean b, final EvalContext context) {
        super(b, context);
    }
}
