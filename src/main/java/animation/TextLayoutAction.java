/*
 * Packages one text-drawing call as a two-argument Compose function so that it can run later with
 * a Composer. The constructor captures the text, target, modifier, sizes, weight, line and
 * overflow settings and resolver. invoke forwards them unchanged to one of two renderers, chosen
 * by kind, and adds the Composer and a flags value from p1.b_2.A.
 */
package animation;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import l3.h_2;
import l3.o0_2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import e7.TextRenderer;

import app.actions.ActionReceiver;

import app.download.ui2.DownloadUiHelper;

public final class TextLayoutAction implements Function2 {
    /**
     * Set once at construction. The value 0 selects TextRenderer.drawText, and every other value
     * selects DownloadUiHelper.drawStyledText.
     */
    public final int kind;

    public TextLayoutAction(CharSequence text, Object target, Modifier style, long fontSize, FontWeight paragraphStyle, long spanStart, long spanEnd, int maxLines, boolean softWrap, int overflow, o0_2 resolver, int unusedInt, int kind) {
        this.kind = kind;
        this.text = text;
        this.target = target;
        this.style = style;
        this.fontSize = fontSize;
        this.paragraphStyle = paragraphStyle;
        this.spanStart = spanStart;
        this.spanEnd = spanEnd;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.resolver = resolver;
    }

    /**
     * For kind 0 this must be a String, and for other kinds an h_2; otherwise the cast in invoke
     * throws ClassCastException.
     */
    public final CharSequence text;
    public final Object target;
    public final Modifier style;
    public final long fontSize;
    public final FontWeight paragraphStyle;
    public final long spanStart;
    public final long spanEnd;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final o0_2 resolver;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        // kind 0 draws plain text, any other kind draws annotated text.
        switch (kind) {
            case 0:
                {
                    ((Integer) obj2).getClass();
                    int flags = p1.b_2.A(196993);
                    // Arguments go through in constructor order, so fontSize, spanStart and
                    // spanEnd keep their long values, and the Composer and flags come last.
                    TextRenderer.drawText((String) this.text, (FetchAllIdsCont) this.target, this.style, this.fontSize, this.paragraphStyle, this.spanStart, this.spanEnd, this.maxLines, this.softWrap, this.overflow, this.resolver, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Integer) obj2).getClass();
                    int flags = p1.b_2.A(200065);
                    // For any kind other than 0, target must be an ActionReceiver, or the cast
                    // below throws.
                    Object target = this.target;
                    DownloadUiHelper.drawStyledText((h_2) this.text, (ActionReceiver) target, this.style, this.fontSize, this.paragraphStyle, this.spanStart, this.spanEnd, this.maxLines, this.softWrap, this.overflow, this.resolver, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
