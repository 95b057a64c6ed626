/*
 * Sends one string from source.config to onResult: primary for kind 0, secondary for any other
 * kind. The string is read on each invoke, not captured when the object is built.
 */
package app.action2;

import app.config.AppRes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class StringForwarder implements Function0 {

    public final int kind;
    public final Function1 onResult;
    public final AppRes source;

    public StringForwarder(Function1 onResult, AppRes source, int kind) {
        this.kind = kind;
        this.onResult = onResult;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String primary = this.source.config.primary;
                this.onResult.invoke(primary);
                return Unit.INSTANCE;
            }
        }
        // Reached for every kind except 0, negative ones included.
        String secondary = this.source.config.secondary;
        this.onResult.invoke(secondary);
        return Unit.INSTANCE;
    }
}
