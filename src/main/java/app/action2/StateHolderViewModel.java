/*
 * ViewModel whose single MutableStateFlow starts at 0; EntitlementPurchaseLambda's kind 0 path
 * hands it to shareTargetSheet.
 */
package app.action2;

import androidx.lifecycle.ViewModel;

public final class StateHolderViewModel extends ViewModel {

    public final kotlinx.coroutines.flow.MutableStateFlow state;

    public StateHolderViewModel() {
        super();
        this.state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0);
    }
}
