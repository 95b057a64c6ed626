/*
 * Receives broadcasts and hands them to a BroadcastHandler, together with a VariableScope and a
 * MessageBridge, as an argument list that ArgumentCollector builds from the receiver, context and
 * intent. When enabled is true this happens inside onReceive. Otherwise a ReceiverDispatchTask is
 * scheduled through TaskRunner and repeats the same collect-and-handle steps when it runs.
 */
package app.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.events.ArgumentCollector;
import com.ironsource.adqualitysdk.sdk.events.BroadcastHandler;
import com.ironsource.adqualitysdk.sdk.events.MessageBridge;
import com.ironsource.adqualitysdk.sdk.events.TaskRunner;
import com.ironsource.adqualitysdk.sdk.events.VariableScope;

import java.util.List;

public final class ConnectivityReceiver extends BroadcastReceiver {
    /**
     * Chooses inline handling over scheduling and is fixed at construction.
     */
    public final boolean enabled;
    public final BroadcastHandler dispatcher;
    public final VariableScope source;
    public final MessageBridge controller;
    /**
     * Passed to ArgumentCollector.collect with the three receive-time values to build the
     * handler's arguments; ReceiverDispatchTask reads it as well.
     */
    public final List matches;

    public ConnectivityReceiver(MessageBridge bridge, VariableScope scope, BroadcastHandler handler, List list, boolean z) {
        this.enabled = z;
        this.dispatcher = handler;
        this.source = scope;
        this.controller = bridge;
        this.matches = list;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (this.enabled) {
            // The order receiver, context, intent must match the array ReceiverDispatchTask
            // builds, so both paths pass the handler the same arguments.
            Object[] args = {this, context, intent};
            List<Object> params = ArgumentCollector.collect(this.matches, args);
            this.dispatcher.handle(this.source, this.controller, params);
            return;
        }
        // Only the context and intent are captured here; the handler call happens when TaskRunner
        // runs the task.
        TaskRunner.schedule(new ReceiverDispatchTask(this, context, intent));
    }
}
