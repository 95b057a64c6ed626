/*
 * Holds a static composition local whose default value comes from DefaultValueFactory(23). Also
 * builds CoreColorScheme values from two given colors plus fixed accent constants.
 */
package app.theme.color;

import app.analytics2.DefaultValueFactory;

import i2.s_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class TextStyleDefaults {

    public static final ProvidableCompositionLocal defaultTextStyle;

    static {
        DefaultValueFactory factory = new DefaultValueFactory(23);
        defaultTextStyle = new StaticProvidableCompositionLocal(factory);
    }

    /**
     * The mask chooses which arguments get defaults. Bit 1 replaces the first color with s_2.e and
     * bit 4 replaces the second with onTertiary. A mask of 5 replaces both, 0 keeps both, and bit
     * 2 has no effect.
     */
    public static CoreColorScheme createTextStyle(int i11, long j11, long j12) {
        // Set bits in the mask replace the matching argument with its default color.
        if ((i11 & 1) != 0) {
            j11 = s_2.e;
        }
        if ((i11 & 4) != 0) {
            j12 = ThemeColorsAccent.onTertiary;
        }
        return new CoreColorScheme(false, j11, ThemeColorsAccent.tertiary, j12, ThemeColorsAccent.primaryContainer, ThemeColorsAccent.onPrimaryContainer, ThemeColorsAccent.border, null, ThemeColorsAccent.surfaceVariant, null, ThemeColorsAccent.scrim);
    }

}
