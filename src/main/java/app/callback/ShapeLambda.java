/*
 * A Compose content function that redraws a clickable element from a captured modifier, two long
 * sizes, a ColorValue, an alpha, a click handler, a shadow and a padding holder. Kind 0 draws
 * TextComposables.ClickableCard, and any other kind draws WidgetComposables.ClickableButton. Both
 * get identical arguments and a mask derived from the stored flags.
 */
package app.callback;

import app.ui.compose2.WidgetComposables;
import androidx.compose.runtime.Composer;
import composition.ComposerUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import graphics.ColorValue;
import layout.ModifierHolder;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import textui.TextComposables;

public final class ShapeLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final long width;
    public final long height;
    public final ColorValue color;
    public final float alpha;
    public final Function0 onClick;
    public final long shadow;
    public final ModifierHolder padding;
    /**
     * The caller's change flags, converted afresh on each invocation.
     */
    public final int flags;

    public ShapeLambda(Modifier modifier, long width, long height, ColorValue color, float alpha, Function0 onClick, long shadow, ModifierHolder padding, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.color = color;
        this.alpha = alpha;
        this.onClick = onClick;
        this.shadow = shadow;
        this.padding = padding;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0:
                ((Integer) changedArg).intValue();
                // flags | 1 forces the lowest bit on before conversion, so 4 becomes 5 and 5 stays
                // 5.
                TextComposables.ClickableCard(this.modifier, this.width, this.height, this.color, this.alpha, this.onClick, this.shadow, this.padding, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                WidgetComposables.ClickableButton(this.modifier, this.width, this.height, this.color, this.alpha, this.onClick, this.shadow, this.padding, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
