/*
 * A Paint whose variant code decides how setAlpha and setTextLocales behave. Variant 0, set by the
 * no-argument and PorterDuff constructors, routes alpha through DrawResult.normalizeAlpha and
 * ignores setTextLocales. Any other variant passes both calls straight to Paint.
 */
package app.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import app.draw.DrawResult;

public final class CompatPaint extends Paint
{
    public final int variant;


    public CompatPaint() {
        super();
        this.variant = 0;
    }

    public CompatPaint(final int flags, final int variant) {
        super(flags);
        this.variant = variant;
    }

    public CompatPaint(final PorterDuff.Mode mode) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; the xfermode makes drawing composite with the given
        // Porter-Duff mode.
        super(1);
        this.variant = 0;
        this.setXfermode(new PorterDuffXfermode(mode));
    }

    private final void applyLocales(final LocaleList localeList) {
    }

    @Override
    public void setAlpha(final int alpha) {
        switch (this.variant) {
            default: {
                super.setAlpha(alpha);
                return;
            }
            case 0: {
                // Below API 30 the alpha is written into the colour's top byte
                if (Build.VERSION.SDK_INT < 30) {
                    // If normalizeAlpha returns 0x80 for a colour of 0xFF336699, the top byte is
                    // replaced and the result is 0x80336699; the low 24 RGB bits are kept.
                    this.setColor(DrawResult.normalizeAlpha(alpha) << 24 | this.getColor() & 0xFFFFFF);
                }
                else {
                    super.setAlpha(DrawResult.normalizeAlpha(alpha));
                }
            }
        }
    }

    @Override
    public void setTextLocales(final LocaleList localeList) {
        switch (this.variant) {
            default: {
                // There is no break here, so control falls into the empty case 0 block, which adds
                // nothing.
                super.setTextLocales(localeList);
            }
            case 0: {
            }
        }
    }
}
