/*
 * Carries the options that filters read: strict turns on the superclass walk, depth limits it, and
 * flags and modifiers hold bit masks set by subclasses or builders.
 */
package com.ironsource.adqualitysdk.sdk.events;

public abstract class QueryOptions extends BridgeBase {
    public int depth;
    public int flags;
    public int modifiers;
    public boolean strict;

    public final int getDepth() {
        return this.depth;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final int getModifiers() {
        return this.modifiers;
    }

    public final boolean isStrict() {
        return this.strict;
    }

    public abstract static class OptionsBuilder extends BridgeBase {
    }
}
