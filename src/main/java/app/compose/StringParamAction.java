/*
 * Pairs a name with a Function0 callback. When invoked by Compose, it renders
 * BatchUiUtils.BatchBuyVipTip in mode 0 or calls com.bumptech.glide.e_2.M in any other mode,
 * returning Unit either way.
 */
package app.compose;

import app.batch.ui.BatchUiUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import kotlin.Unit;

public final class StringParamAction implements Function2 {

    public final int mode;
    public final String name;
    public final Function0 onChatClick;

    public StringParamAction(String name, Function0 onChatClick, int flags, int mode) {
        this.mode = mode;
        this.name = name;
        this.onChatClick = onChatClick;
    }

    @Override
    public Object invoke(Object viewFactory, Object changed) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer)viewFactory;
                // Only mode 0 unboxes the second argument, so only this branch throws on a null or
                // non-Integer value.
                int intValue = ((Integer)changed);
                int key = ComposerUtils.computeKey(1);
                BatchUiUtils.BatchBuyVipTip(this.name, this.onChatClick, composer, key);

                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)viewFactory;
                // Both branches pass computeKey(1) as the key, whatever the incoming second
                // argument holds.
                int dirty = ComposerUtils.computeKey(1);
                com.bumptech.glide.e_2.M(this.name, this.onChatClick, composer, dirty);
                return Unit.INSTANCE;
            }
        }
    }



}
