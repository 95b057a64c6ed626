/*
 * Lambdas that redraw a text composable from a captured modifier and string, with kind choosing
 * both the composable and the constant passed through p1.b_2.A.
 */
package app.music.ui;

import app.ui.AppUtilsKt;
import app.ui.common.ViewUtilsBase;
import app.download.ui2.DownloadUiHelper;

import kotlin.Unit;

public final class PlayerLabelComposable implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    public final String name;

    public PlayerLabelComposable(androidx.compose.ui.Modifier composeModifier, String text, int n, int n2) {
        this.kind = n2;
        this.modifier = composeModifier;
        this.name = text;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        switch (n) {
            // Kinds 0 and 3 pass 7 to p1.b_2.A and the others pass 1; kinds 1 and 2 both draw
            // titleText.
            case 0: {
                int n2 = p1.b_2.A(7);
                DownloadUiHelper.subtitleText(this.modifier, this.name, composer, n2);
                return Unit.INSTANCE;
            }
            case 1: {
                int n2 = p1.b_2.A(1);
                DownloadUiHelper.titleText(this.modifier, this.name, composer, n2);
                return Unit.INSTANCE;
            }
            case 2: {
                int n2 = p1.b_2.A(1);
                DownloadUiHelper.titleText(this.modifier, this.name, composer, n2);
                return Unit.INSTANCE;
            }
            case 3: {
                int n2 = p1.b_2.A(7);
                AppUtilsKt.DiscountBadge(this.modifier, this.name, composer, n2);
                return Unit.INSTANCE;
            }
        }
        // Any kind outside 0 to 3 draws ViewUtilsBase.LabelText.
        int n3 = p1.b_2.A(1);
        ViewUtilsBase.LabelText(this.modifier, this.name, composer, n3);
        return Unit.INSTANCE;
    }
}
