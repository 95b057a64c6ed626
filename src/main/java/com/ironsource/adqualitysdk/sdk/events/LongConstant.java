/*
 * A Constant holding a Long; evaluation returns it unchanged.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class LongConstant extends Constant<Long> {
    public LongConstant(final Long l, final EvalContext context) {
        super(l, context);
    }
}
