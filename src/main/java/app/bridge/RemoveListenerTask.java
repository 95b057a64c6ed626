/*
 * A task that, when run, passes its fixed entry to remove on the store's b, so each run targets
 * the same entry.
 */
package app.bridge;

public final class RemoveListenerTask extends com.ironsource.adqualitysdk.sdk.i.it {
    public final com.ironsource.adqualitysdk.sdk.i.ja_2 store;
    public final com.ironsource.adqualitysdk.sdk.i.il_2 entry;

    public RemoveListenerTask(final com.ironsource.adqualitysdk.sdk.i.ja_2 store, final com.ironsource.adqualitysdk.sdk.i.il_2 entry) {
        this.store = store;
        this.entry = entry;
    }

    @Override
    public final void ｋ() {
        this.store.b.remove(this.entry);
    }
}
