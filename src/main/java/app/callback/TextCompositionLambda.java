/*
 * A Compose content function that captures the arguments for TextComposables.TextButtonContent and
 * replays that call on each invocation. The arguments include the modifier, text, sizes,
 * ColorValue, alpha, background, TextStyleValue, shadow, enabled flag and click handler. Two
 * integer fields supply the two change masks that the callee receives after the Composer.
 */
package app.callback;

import androidx.compose.runtime.Composer;
import composition.ComposerUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import graphics.ColorValue;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import text.TextStyleValue;
import textui.TextComposables;

public final class TextCompositionLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final long fontSize;
    public final long lineHeight;
    public final ColorValue color;
    public final long letterSpacing;
    public final float alpha;
    public final long background;
    public final TextStyleValue fontStyle;
    public final long shadow;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * maxLines is never passed as a line count. It only seeds the first change mask, and minLines
     * seeds the second.
     */
    public final int maxLines;
    public final int minLines;

    public TextCompositionLambda(Modifier modifier, String text, long fontSize, long lineHeight, ColorValue color, long letterSpacing, float alpha, long background, TextStyleValue fontStyle, long shadow, boolean enabled, Function0 onClick, int maxLines, int minLines) {
        this.modifier = modifier;
        this.text = text;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.color = color;
        this.letterSpacing = letterSpacing;
        this.alpha = alpha;
        this.background = background;
        this.fontStyle = fontStyle;
        this.shadow = shadow;
        this.enabled = enabled;
        this.onClick = onClick;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The first mask has its lowest bit forced on before conversion, so maxLines 0 becomes 1
        // and 6 becomes 7. minLines is converted unchanged for the second mask.
        int changedInstance = ComposerUtils.updateChangedFlags(this.maxLines | 1);
        int changedInstance2 = ComposerUtils.updateChangedFlags(this.minLines);
        TextComposables.TextButtonContent(this.modifier, this.text, this.fontSize, this.lineHeight, this.color, this.letterSpacing, this.alpha, this.background, this.fontStyle, this.shadow, this.enabled, this.onClick, composer, changedInstance, changedInstance2);
        return Unit.INSTANCE;
    }
}
