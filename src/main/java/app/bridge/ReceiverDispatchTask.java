/*
 * Carries one broadcast from ConnectivityReceiver into a SafeTask so it can be handled later.
 * execute rebuilds the argument list from the receiver's matches and the stored context and
 * intent, then calls the receiver's BroadcastHandler with its VariableScope and MessageBridge.
 */
package app.bridge;

import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.events.ArgumentCollector;
import com.ironsource.adqualitysdk.sdk.events.SafeTask;

import java.util.List;

public final class ReceiverDispatchTask extends SafeTask {
    /**
     * Context and intent are kept from onReceive; the receiver's own fields are read only when
     * execute runs.
     */
    public final Context context;
    public final Intent intent;
    public final ConnectivityReceiver receiver;

    public ReceiverDispatchTask(ConnectivityReceiver broadcastReceiver, Context context, Intent intent) {
        this.receiver = broadcastReceiver;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void execute() {
        ConnectivityReceiver receiver = this.receiver;
        // Same order as the inline path in ConnectivityReceiver.onReceive, so handlers see
        // identical arguments whichever path runs.
        Object[] args = {receiver, this.context, this.intent};
        List<Object> params = ArgumentCollector.collect(receiver.matches, args);
        receiver.dispatcher.handle(receiver.source, receiver.controller, params);
    }
}
