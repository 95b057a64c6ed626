/*
 * Passes every Intent it receives to jx_2.ｋ without using the Context; the public no-argument
 * constructor lets the platform create the receiver.
 */
package app.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.events.jx_2;

public final class IntentForwarder extends BroadcastReceiver {
    public IntentForwarder() {
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        jx_2.ｋ(intent);
    }
}
