/*
 * Runs one of two callbacks tied to MainViewModel's star dialog state, with the kind fixed by
 * which constructor is used.
 */
package app.main;

import app.analytics2.AnalyticsTracker;
import app.download.ui.ComposeHelpers;
import app.services.AppServices;

public final class RateDialogAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 action;
    public final int kind;
    public final MainViewModel viewModel;

    /**
     * Passing the view model first selects kind 1, and passing the callback first selects kind 0,
     * so argument order alone decides the behaviour.
     */
    public RateDialogAction(MainViewModel mainViewModel, kotlin.jvm.functions.Function0 function0) {
        this.kind = 1;
        this.viewModel = mainViewModel;
        this.action = function0;
    }

    public RateDialogAction(kotlin.jvm.functions.Function0 function0, MainViewModel mainViewModel) {
        this.kind = 0;
        this.action = function0;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.jvm.functions.Function0 function0 = this.action;
        MainViewModel mainViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                // Kind 0 runs the callback first. It then hides starDialogVisible and logs
                // "rate_dialog_click" with type 0. Finally it passes a new RateDialogClickTask of
                // arity 2 to bx.g0_2.B, along with the scope that h returns for the view model.
                function0.invoke();
                Boolean bool = Boolean.FALSE;
                kotlinx.coroutines.flow.MutableStateFlow configHolder = mainViewModel.starDialogVisible;
                configHolder.getClass();
                configHolder.setValue(bool);
                AnalyticsTracker.logEvent("rate_dialog_click", ComposeHelpers.toBundle(new kotlin.Pair("type", 0)));
                f6.a_2 scope = androidx.lifecycle.a1_2.h(mainViewModel);
                bx.g0_2.B(scope, ix.e_2.c, null, new RateDialogClickTask(2, null), 2);
                return unit;
            default:
                // Kind 1 clears isStarDialogPending and resets the store's downloadsSinceRate to 0
                // before the callback runs, so the callback already sees both reset.
                kotlinx.coroutines.flow.MutableStateFlow configHolder2 = mainViewModel.isStarDialogPending;
                Boolean bool2 = Boolean.FALSE;
                configHolder2.getClass();
                configHolder2.setValue(bool2);
                AppServices.getSyncManager().store.downloadsSinceRate = 0;
                function0.invoke();
                return unit;
        }
    }
}
