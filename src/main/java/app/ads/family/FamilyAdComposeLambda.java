/*
 * A composable callback that draws a family ad text view from values captured at construction: a
 * modifier, two strings, three ints and a float. invoke casts its first argument to a Composer,
 * unboxes and drops its second, and forwards the captured values to ResultUtils.familyAdTextView.
 */
package app.ads.family;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.core.utils.ResultUtils;

import kotlin.Unit;

public final class FamilyAdComposeLambda implements Function2 {

    public final float cornerRadius;

    public final int paddingDp;

    public final int count;

    public final int marginDp;

    public final Modifier themeState;

    public final String title;

    public final String subtitle;

    public FamilyAdComposeLambda(Modifier composeModifier, String str, String str2, int i11, float f11,
            int i12, int i13) {
        super();
        this.themeState = composeModifier;
        this.title = str;
        this.subtitle = str2;
        this.count = i11;
        this.cornerRadius = f11;
        this.paddingDp = i12;
        this.marginDp = i13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i11 = this.paddingDp;
        Modifier composeModifier = this.themeState;
        String str = this.title;
        String str2 = this.subtitle;
        int i12 = this.count;
        float f11 = this.cornerRadius;
        int i13 = this.marginDp;
        // The flags argument is the stored paddingDp ORed with 1 and passed through p1.b_2.A, and
        // marginDp goes last. For example, paddingDp 6 gives the input 7, and paddingDp 7 stays 7.
        ResultUtils.familyAdTextView(composeModifier, str, str2, i12, f11, composer,
                p1.b_2.A(i11 | 1), i13);
        return Unit.INSTANCE;
    }
}
