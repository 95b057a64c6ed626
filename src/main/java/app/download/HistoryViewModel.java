/*
 * State holder whose historyItems is derived from SettingsStore.storeFlow4 in this model's scope
 * with Defaults.defaultPool. Four string flows are each built by ex.m.c from an empty string.
 * filteredItems and pagedItems are both derived from historyItems.
 */
package app.download;

import app.core.Defaults;
import app.flow2.SettingsStore;

public final class HistoryViewModel extends androidx.lifecycle.g1_2 {
    public final ex.y0_2 historyItems;
    public final kotlinx.coroutines.flow.MutableStateFlow keyword;
    public final kotlinx.coroutines.flow.MutableStateFlow tabTitle;
    public final kotlinx.coroutines.flow.MutableStateFlow loading;
    public final kotlinx.coroutines.flow.MutableStateFlow error;
    public final ex.y0_2 filteredItems;
    public final ex.y0_2 pagedItems;

    public HistoryViewModel() {
        ex.w_2 settingsFlow = SettingsStore.storeFlow4;
        f6.a_2 scope = androidx.lifecycle.a1_2.h(this);
        ex.m1_2 sharing = Defaults.defaultPool;
        this.historyItems = ex.m.s(settingsFlow, scope, sharing, (Object)null);
        this.keyword = ex.m.c("");
        this.tabTitle = ex.m.c("");
        this.loading = ex.m.c("");
        this.error = ex.m.c("");
        DownloadMatchFunction matcher = new DownloadMatchFunction(5, null, 0);
        // historyItems must already be assigned at this line and the next, since both read the
        // field and would otherwise get null. pagedItems goes through MappedFlow kind 0, which
        // uses TransformingCollector code 1.
        this.filteredItems = ex.m.s((ex.h_2)(new ex.t0_2(new ex.h_2[]{this.historyItems, this.tabTitle, this.loading, this.keyword}, matcher)), androidx.lifecycle.a1_2.h(this), sharing, 5);

        this.pagedItems = ex.m.s(new MappedFlow(this.historyItems, 0), androidx.lifecycle.a1_2.h(this), sharing, 3);
    }
}
