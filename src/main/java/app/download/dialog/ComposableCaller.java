/*
 * Wraps a PostParseResource in a call that takes a Composer. Kind 0 renders it with
 * UiHelpers.ResourceItem, and any other kind renders it with UiHelpers.ResourceHeader.
 */
package app.download.dialog;

import app.author.PostParseResource;

import app.download.ui3.UiHelpers;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final  class ComposableCaller implements Function2 {

    public final int kind;
    public final PostParseResource content;
    public final int flags;

    public ComposableCaller(PostParseResource content, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int o = this.kind;
        Composer composer = (Composer) o1;
        ((Integer) o2).intValue();
        // Both branches OR flags with 1 before calling p1.b_2.A, so the lowest bit is always set
        // in what is passed. For example, flags 4 becomes 5.
        int iarg = this.flags;

        switch (o) {
            case 0:
                int r = p1.b_2.A(iarg | 1);
                UiHelpers.ResourceItem(
                        content,
                        composer,
                        r
                );
                return Unit.INSTANCE;
            default:
                int a = p1.b_2.A(iarg | 1);
                UiHelpers.ResourceHeader(
                        content,
                        composer,
                        a
                );
                return Unit.INSTANCE;
        }
    }
}
