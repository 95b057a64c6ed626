/*
 * Final do_ subclass passing a scope, view state, xg0 service and config holder unchanged to its
 * parent.
 */
package ads.internal;

import dramerex.do_;
import dramerex.xg0;

public final class ViewModelHolder extends do_ {
    public ViewModelHolder(tasks.CoroutineScope coroutineScope, ViewState viewState, xg0 service, ConfigHolder configHolder) {
        super(coroutineScope, viewState, service, configHolder);
    }
}
