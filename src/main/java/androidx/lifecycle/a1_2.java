package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** lifecycle-ktx statics under their shrunk name. */
public final class a1_2 {
    private a1_2() {
    }

    /** LifecycleOwner.lifecycleScope */
    public static LifecycleCoroutineScope f(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** ViewModel.viewModelScope */
    public static CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
