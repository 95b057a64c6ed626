/*
 * A SafeTask that writes key under name through owner.put and only afterwards notifies callback
 * via AsyncStorage.notifyCallbackSafe, so the callback runs after the write.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class ReportTask3 extends SafeTask {

    public final AsyncStorage owner;
    public final String name;
    public final String key;
    public final AsyncStorage.VoidCallback callback;

    public ReportTask3(AsyncStorage owner, String name, String key, AsyncStorage.VoidCallback callback) {
        this.owner = owner;
        this.name = name;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        owner.put(this.name, this.key);
        AsyncStorage.notifyCallbackSafe(this.callback);
    }

}
