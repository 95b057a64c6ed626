/*
 * Adapts a two-argument Compose call into the home screen body. invoke casts the first argument to
 * Composer, requires the second to be an Integer, and calls ComposeHelpers.HomeContent. It passes
 * the stored modifier, view model, callbacks, content slots, enabled flag and four flag words.
 * Every kind runs the same call with the same arguments, so kind does not change what is rendered.
 */
package app.main;

import app.download.ui.ComposeHelpers;

public final class MainScreenWrapper implements kotlin.jvm.functions.Function2 {
    /**
     * Taken from the constructor's last parameter, after the four flag words.
     */
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    public final MainViewModel viewModel;
    /**
     * The fourteen Function0 callbacks, three Function2 content slots and one Function1 go to
     * HomeContent in exactly their declaration order, matched only by position. Because all
     * fourteen callbacks share the Function0 type, the compiler cannot catch two of them being
     * swapped.
     */
    public final kotlin.jvm.functions.Function0 onAction1;
    public final kotlin.jvm.functions.Function0 onAction2;
    public final kotlin.jvm.functions.Function0 onAction3;
    public final kotlin.jvm.functions.Function0 onAction4;
    public final kotlin.jvm.functions.Function0 onAction5;
    public final kotlin.jvm.functions.Function0 onAction6;
    public final kotlin.jvm.functions.Function0 onAction7;
    public final kotlin.jvm.functions.Function0 onAction8;
    public final kotlin.jvm.functions.Function0 onAction9;
    public final kotlin.jvm.functions.Function2 content1;
    public final kotlin.jvm.functions.Function2 content2;
    public final kotlin.jvm.functions.Function0 onAction10;
    public final kotlin.jvm.functions.Function2 content3;
    public final kotlin.jvm.functions.Function0 onAction11;
    public final kotlin.jvm.functions.Function0 onAction12;
    public final kotlin.jvm.functions.Function0 onAction13;
    public final kotlin.jvm.functions.Function1 onItemAction;
    public final kotlin.jvm.functions.Function0 onAction14;
    /**
     * Passed to HomeContent right after onAction14 and before the composer.
     */
    public final boolean isEnabled;
    /**
     * The four flag words are the last four HomeContent arguments, after the composer.
     * changedFlags gets its lowest bit set before going through p1.b_2.A. changedFlags1 and
     * changedFlags2 go through A without that bit forced. changedFlags3 is passed as stored.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;
    public final int changedFlags3;

    /**
     * The parameters follow the field order, with the kind last. A call site must supply
     * twenty-one values, then the four flag words, then the kind.
     */
    public MainScreenWrapper(androidx.compose.ui.Modifier modifier, MainViewModel mainViewModel, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, kotlin.jvm.functions.Function0 function05, kotlin.jvm.functions.Function0 function06, kotlin.jvm.functions.Function0 function07, kotlin.jvm.functions.Function0 function08, kotlin.jvm.functions.Function0 function09, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function2 function22, kotlin.jvm.functions.Function0 function010, kotlin.jvm.functions.Function2 function23, kotlin.jvm.functions.Function0 function011, kotlin.jvm.functions.Function0 function012, kotlin.jvm.functions.Function0 function013, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function014, boolean z3, int i2, int i3, int i4, int i5, int i6) {
        this.kind = i6;
        this.modifier = modifier;
        this.viewModel = mainViewModel;
        this.onAction1 = function0;
        this.onAction2 = function02;
        this.onAction3 = function03;
        this.onAction4 = function04;
        this.onAction5 = function05;
        this.onAction6 = function06;
        this.onAction7 = function07;
        this.onAction8 = function08;
        this.onAction9 = function09;
        this.content1 = function2;
        this.content2 = function22;
        this.onAction10 = function010;
        this.content3 = function23;
        this.onAction11 = function011;
        this.onAction12 = function012;
        this.onAction13 = function013;
        this.onItemAction = function1;
        this.onAction14 = function014;
        this.isEnabled = z3;
        this.changedFlags = i2;
        this.changedFlags1 = i3;
        this.changedFlags2 = i4;
        this.changedFlags3 = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.kind;
        // The composer is cast before the switch because every branch needs it. A first argument
        // that is not a Composer fails here with ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (i2) {
            case 0: {
                ((Integer) obj2).intValue();
                // Example: a changedFlags of 4 becomes 5 before A, and a changedFlags of 1 stays
                // 1.
                int updated = p1.b_2.A(this.changedFlags | 1);
                int updated1 = p1.b_2.A(this.changedFlags1);
                int updated2 = p1.b_2.A(this.changedFlags2);
                ComposeHelpers.HomeContent(this.modifier, this.viewModel, this.onAction1, this.onAction2, this.onAction3, this.onAction4, this.onAction5, this.onAction6, this.onAction7, this.onAction8, this.onAction9, this.content1, this.content2, this.onAction10, this.content3, this.onAction11, this.onAction12, this.onAction13, this.onItemAction, this.onAction14, this.isEnabled, composer, updated, updated1, updated2, this.changedFlags3);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ((Integer) obj2).intValue();
                int updated = p1.b_2.A(this.changedFlags | 1);
                int updated1 = p1.b_2.A(this.changedFlags1);
                int updated2 = p1.b_2.A(this.changedFlags2);
                ComposeHelpers.HomeContent(this.modifier, this.viewModel, this.onAction1, this.onAction2, this.onAction3, this.onAction4, this.onAction5, this.onAction6, this.onAction7, this.onAction8, this.onAction9, this.content1, this.content2, this.onAction10, this.content3, this.onAction11, this.onAction12, this.onAction13, this.onItemAction, this.onAction14, this.isEnabled, composer, updated, updated1, updated2, this.changedFlags3);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                ((Integer) obj2).intValue();
                int updated = p1.b_2.A(this.changedFlags | 1);
                int updated1 = p1.b_2.A(this.changedFlags1);
                int updated2 = p1.b_2.A(this.changedFlags2);
                ComposeHelpers.HomeContent(this.modifier, this.viewModel, this.onAction1, this.onAction2, this.onAction3, this.onAction4, this.onAction5, this.onAction6, this.onAction7, this.onAction8, this.onAction9, this.content1, this.content2, this.onAction10, this.content3, this.onAction11, this.onAction12, this.onAction13, this.onItemAction, this.onAction14, this.isEnabled, composer, updated, updated1, updated2, this.changedFlags3);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ((Integer) obj2).intValue();
                int updated = p1.b_2.A(this.changedFlags | 1);
                int updated1 = p1.b_2.A(this.changedFlags1);
                int updated2 = p1.b_2.A(this.changedFlags2);
                ComposeHelpers.HomeContent(this.modifier, this.viewModel, this.onAction1, this.onAction2, this.onAction3, this.onAction4, this.onAction5, this.onAction6, this.onAction7, this.onAction8, this.onAction9, this.content1, this.content2, this.onAction10, this.content3, this.onAction11, this.onAction12, this.onAction13, this.onItemAction, this.onAction14, this.isEnabled, composer, updated, updated1, updated2, this.changedFlags3);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
