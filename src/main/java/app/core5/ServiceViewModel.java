/*
 * Exposes the shared provider's color scheme flow as state and forwards theme changes back to that
 * provider. Each save passes the view model's scope to g0_2.B, together with a suspending lambda
 * that calls the matching provider method.
 */
package app.core5;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import bx.g0_2;

import com.android.now.uicomponent.theme.ColorSchemeEntity;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ServiceViewModel extends ViewModel {
    /**
     * This is read at construction and triggers the lazy provider, so ServiceLocator.appContext
     * must already be set.
     */
    public final MutableStateFlow state = (MutableStateFlow) ServiceLocator.getServices().colorSchemeFlow();

    public final void saveColorSchemeEntity(ColorSchemeEntity entity) {
        g0_2.B(ViewModelKt.getViewModelScope(this), null, null, (scope, cont) -> ServiceLocator.getServices().saveColorSchemeEntity(entity, cont), 3);
    }

    public final void saveThemeType(int type) {
        g0_2.B(ViewModelKt.getViewModelScope(this), null, null, (scope, cont) -> ServiceLocator.getServices().saveThemeType(type, cont), 3);
    }
}
