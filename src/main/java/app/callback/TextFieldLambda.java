/*
 * A Compose content function that stores the full argument set for TextComposables.StyledText and
 * replays that call each time it is invoked with a Composer. The arguments are text, a Modifier,
 * two sizes, a FontFamily, letter spacing, a BrushStyle, background, overflow, softWrap, line
 * limits and a layout callback.
 */
package app.callback;

import androidx.compose.runtime.Composer;
import composition.ComposerUtils;
import fonts.FontFamily;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import style.BrushStyle;
import textlayout.TextLayoutCallback;
import textui.TextComposables;

public final class TextFieldLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long fontSize;
    public final long lineHeight;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final BrushStyle textStyle;
    public final long background;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final TextLayoutCallback onTextLayout;

    /**
     * Fields keep the order that StyledText expects. Here maxLines and minLines are passed
     * directly to StyledText rather than turned into change masks, unlike in the other text
     * functions in this package.
     */
    public TextFieldLambda(String text, Modifier modifier, long fontSize, long lineHeight, FontFamily fontFamily, long letterSpacing, BrushStyle textStyle, long background, int overflow, boolean softWrap, int maxLines, int minLines, TextLayoutCallback onTextLayout, int flags) {
        this.text = text;
        this.modifier = modifier;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textStyle = textStyle;
        this.background = background;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onTextLayout = onTextLayout;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The mask comes from a constant, so it is the same on every invocation. The changed
        // argument is only unboxed, which throws a ClassCastException if it is not an Integer.
        int changedInstance = ComposerUtils.updateChangedFlags(199681);
        TextComposables.StyledText(this.text, this.modifier, this.fontSize, this.lineHeight, this.fontFamily, this.letterSpacing, this.textStyle, this.background, this.overflow, this.softWrap, this.maxLines, this.minLines, this.onTextLayout, composer, changedInstance);
        return Unit.INSTANCE;
    }
}
