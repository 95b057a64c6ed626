/*
 * Zero-argument action that hands a fixed AuthorModel to a one-argument callback when run, so a
 * click handler can be built once per item and passed where no arguments are expected.
 */
package app.music.ui;

import app.author.AuthorModel;

import kotlin.Unit;

public final class ItemClickAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final AuthorModel item;

    public ItemClickAction(kotlin.jvm.functions.Function1 actionCallback, AuthorModel authorModel, int n) {
        this.kind = n;
        this.callback = actionCallback;
        this.item = authorModel;
    }

    @Override
    public final Object invoke() {
        // Every kind, including values other than 1 and 2, ends in the same callback call and
        // returns Unit.
        switch (this.kind) {
            case 2: {
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            }
            case 1: {
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            }
        }
        this.callback.invoke(this.item);
        return Unit.INSTANCE;
    }
}
