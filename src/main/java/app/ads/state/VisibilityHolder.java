/*
 * Exposes visibility as a MutableStateFlow created from Boolean false.
 */
package app.ads.state;

import flow.m;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class VisibilityHolder {
    public final MutableStateFlow visibleState = m.c(Boolean.valueOf(false));
}
