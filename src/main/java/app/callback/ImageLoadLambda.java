/*
 * A Compose content function that replays one of two calls. Kind 0, from the first constructor,
 * passes a width, two ModifierHolders, a ScrollHolder and a CoroutineScope to d_2.HomeDrawer. Kind
 * 1, from the second constructor, passes a Modifier, a text, a width, a hint and a Function1 to
 * ItemPicker.Show. The Object fields are shared storage, and the constructor that filled them
 * fixes their runtime types.
 */
package app.callback;

import app.animation2.ScrollHolder;
import androidx.compose.runtime.Composer;
import composition.ComposerUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layout.ModifierHolder;
import androidx.compose.ui.Modifier;
import picker.ItemPicker;
import kotlin.Unit;

public final class ImageLoadLambda implements Function2 {
    public final int kind;
    public final long width;
    public final Object modifier;
    public final Object text;
    public final Object textStyle;
    public final Object onClick;

    /**
     * Fixes kind 0. The scroll holder is kept in textStyle and the scope in onClick, to match the
     * casts in the first branch.
     */
    public ImageLoadLambda(long width, ModifierHolder firstHolder, ModifierHolder secondHolder, ScrollHolder scrollHolder, CoroutineScope scope, int changed) {
        this.kind = 0;
        this.width = width;
        this.modifier = firstHolder;
        this.text = secondHolder;
        this.textStyle = scrollHolder;
        this.onClick = scope;
    }

    /**
     * Fixes kind 1. The hint string is stored in textStyle and the Function1 in onClick.
     */
    public ImageLoadLambda(Modifier modifier, String text, long width, String hint, Function1 onClick, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.text = text;
        this.width = width;
        this.textStyle = hint;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentKind = this.kind;
        Composer composer = (Composer) composerArg;
        // Any kind other than 0 falls to the ItemPicker branch. The constructors only ever set 0
        // or 1, so in practice this means kind 1.
        switch (currentKind) {
            case 0:
                ((Integer) changedArg).intValue();
                int changedInstance = ComposerUtils.updateChangedFlags(433);
                com.bumptech.glide.d_2.HomeDrawer(this.width, (ModifierHolder) this.modifier, (ModifierHolder) this.text, (ScrollHolder) this.textStyle, (CoroutineScope) this.onClick, composer, changedInstance);
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                int changedInstance2 = ComposerUtils.updateChangedFlags(24583);
                ItemPicker.Show((Modifier) this.modifier, (String) this.text, this.width, (String) this.textStyle, (Function1) this.onClick, composer, changedInstance2);
                return Unit.INSTANCE;
        }
    }
}
