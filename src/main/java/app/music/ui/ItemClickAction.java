package app.music.ui;

import app.author.AuthorModel;

import rt.b0_2;

/**
 * Every kind calls the callback with the same item; kind only selects a branch, and all branches
 * behave identically.
 */
public final class ItemClickAction implements gu.a_2 {
    public final int kind;
    public final gu.k_2 callback;
    public final AuthorModel item;

    public ItemClickAction(gu.k_2 actionCallback, AuthorModel authorModel, int n) {
        this.kind = n;
        this.callback = actionCallback;
        this.item = authorModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2: {
                this.callback.invoke(this.item);
                return b0_2.a;
            }
            case 1: {
                this.callback.invoke(this.item);
                return b0_2.a;
            }
        }
        this.callback.invoke(this.item);
        return b0_2.a;
    }
}
