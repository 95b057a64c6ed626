package app.core5;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ServiceViewModel extends ViewModel {
    public final MutableStateFlow state = (MutableStateFlow) ServiceLocator.getServices().colorSchemeFlow();
}
