/*
 * Saves one key/value pair with a timestamp in an AsyncStorage and then notifies a callback, as a
 * task run through SafeTask.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class CallbackTask
extends SafeTask {
    public final AsyncStorage storage;
    public final String key;
    public final String value;
    public final AsyncStorage.VoidCallback callback;

    public CallbackTask(AsyncStorage serializer, String string2, String string3, AsyncStorage.VoidCallback voidCallback) {
        this.storage = serializer;
        this.key = string2;
        this.value = string3;
        this.callback = voidCallback;
    }

    @Override
    public final void execute() {
        String string2 = this.key;
        String string3 = this.value;
        // The callback is notified only after putWithTimestamp returns, so it fires once the write
        // call has completed.
        this.storage.putWithTimestamp(string2, string3);
        AsyncStorage.notifyCallbackSafe(this.callback);
    }
}
