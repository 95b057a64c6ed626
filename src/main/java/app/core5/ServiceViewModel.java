package app.core5;

import androidx.lifecycle.ViewModel;

import flow.p1_2;

public final class ServiceViewModel extends ViewModel {
    public final p1_2 state = (p1_2) ServiceLocator.getServices().colorSchemeFlow();
}
