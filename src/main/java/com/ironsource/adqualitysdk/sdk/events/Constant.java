/*
 * Wraps a fixed value so that evaluation returns a new ValueWrapper around it every time.
 * Equality, hashing and text are all taken from the value, with null handled in each.
 */
package com.ironsource.adqualitysdk.sdk.events;

public class Constant<T> extends ExprNode {
    public final T value;

    public Constant(final T value, final EvalContext context) {
        super(context);
        this.value = value;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Requires the same runtime class, so constants of different subclasses are never equal,
        // even when their values are equal.
        if (o == null || getClass() != o.getClass()) return false;
        if (value != null) return value.equals(((Constant) o).value);
        else return ((Constant) o).value == null;
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    @Override
    public final ValueWrapper evaluate(final VariableScope scope, final MessageBridge bridge) {
        return new ValueWrapper(value);
    }
}
