/*
 * A Compose content function that replays one of two label calls with the same captured arguments.
 * Kind 0 calls TextComposables.StyledLabel, and any other kind calls
 * TextComposables.OutlinedLabel. Both receive a Modifier, a label, a DownloaderColorScheme, two
 * offsets, a ColorValue, letter spacing, a scale, a background, a TextStyleValue, a shadow and a
 * click handler. The Composer, two change masks built from maxLines and minLines, and the raw
 * flags value follow.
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
import app.theme.DownloaderColorScheme;

public final class TextStyleLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String label;
    public final TextStyleValue fontStyle;
    public final DownloaderColorScheme style;
    public final long startOffset;
    public final long endOffset;
    public final ColorValue brush;
    public final long letterSpacing;
    public final float fontScale;
    public final long background;
    public final long shadow;
    public final Function0 onClick;
    /**
     * maxLines and minLines only seed the two change masks and are never passed as line counts.
     */
    public final int maxLines;
    public final int minLines;
    public final int flags;

    /**
     * Parameter order differs from call order. fontStyle comes after background here and after
     * background at the call as well, but the kind selector is last and is not forwarded.
     */
    public TextStyleLambda(Modifier modifier, String label, DownloaderColorScheme style, long startOffset, long endOffset, ColorValue brush, long letterSpacing, float fontScale, long background, TextStyleValue fontStyle, long shadow, Function0 onClick, int maxLines, int minLines, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.label = label;
        this.style = style;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.brush = brush;
        this.letterSpacing = letterSpacing;
        this.fontScale = fontScale;
        this.background = background;
        this.fontStyle = fontStyle;
        this.shadow = shadow;
        this.onClick = onClick;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0:
                ((Integer) changedArg).intValue();
                // maxLines | 1 turns the lowest bit on before conversion, so 2 becomes 3 and 3
                // stays 3. minLines is converted unchanged.
                int changedInstance = ComposerUtils.updateChangedFlags(this.maxLines | 1);
                int changedInstance2 = ComposerUtils.updateChangedFlags(this.minLines);
                // flags is forwarded as is, without conversion, after the two masks.
                TextComposables.StyledLabel(this.modifier, this.label, this.style, this.startOffset, this.endOffset, this.brush, this.letterSpacing, this.fontScale, this.background, this.fontStyle, this.shadow, this.onClick, composer, changedInstance, changedInstance2, this.flags);
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                int changedInstance3 = ComposerUtils.updateChangedFlags(this.maxLines | 1);
                int changedInstance4 = ComposerUtils.updateChangedFlags(this.minLines);
                TextComposables.OutlinedLabel(this.modifier, this.label, this.style, this.startOffset, this.endOffset, this.brush, this.letterSpacing, this.fontScale, this.background, this.fontStyle, this.shadow, this.onClick, composer, changedInstance3, changedInstance4, this.flags);
                return Unit.INSTANCE;
        }
    }
}
