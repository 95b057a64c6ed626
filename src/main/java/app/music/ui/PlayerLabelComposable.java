package app.music.ui;

import app.ui.AppUtilsKt;
import app.ui.common.ViewUtilsBase;
import app.download.ui2.DownloadUiHelper;

import rt.b0_2;

/**
 * kind picks the text style: 0 subtitle, 1 and 2 title, 3 discount badge, any other value label
 * text. The third constructor argument is not stored.
 */
public final class PlayerLabelComposable implements gu.n {
    public final int kind;
    public final b2.q_2 modifier;
    public final String name;

    public PlayerLabelComposable(b2.q_2 composeModifier, String text, int n, int n2) {
        this.kind = n2;
        this.modifier = composeModifier;
        this.name = text;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.kind;
        p1.m composer = (p1.m) object;
        switch (n) {
            case 0: {
                // Subtitle and badge pass A(7), while the title and label paths pass A(1).
                int n2 = p1.b_2.A(7);
                DownloadUiHelper.subtitleText(this.modifier, this.name, composer, n2);
                return b0_2.a;
            }
            case 1: {
                int n2 = p1.b_2.A(1);
                DownloadUiHelper.titleText(this.modifier, this.name, composer, n2);
                return b0_2.a;
            }
            case 2: {
                int n2 = p1.b_2.A(1);
                DownloadUiHelper.titleText(this.modifier, this.name, composer, n2);
                return b0_2.a;
            }
            case 3: {
                int n2 = p1.b_2.A(7);
                AppUtilsKt.DiscountBadge(this.modifier, this.name, composer, n2);
                return b0_2.a;
            }
        }
        int n3 = p1.b_2.A(1);
        ViewUtilsBase.LabelText(this.modifier, this.name, composer, n3);
        return b0_2.a;
    }
}
