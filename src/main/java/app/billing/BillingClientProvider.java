/*
 * Supplies a value for BillingClientManager, chosen by kind. Kind 0 creates a c_2 from the
 * manager's context, sets its c to the manager's purchasesUpdatedListener and its b to an
 * AdEventNotifier, then returns a(). Any other kind returns text that TextFormat.surround builds
 * from retryDelayMs and two fixed pieces.
 */
package app.billing;

import android.content.Context;

import app.ads.notify.AdEventNotifier;

import app.text.TextFormat;

import com.android.billingclient.api.c_2;

import kotlin.jvm.functions.Function0;

public final class BillingClientProvider implements Function0 {

    public final int kind;
    public final BillingClientManager owner;

    public BillingClientProvider(BillingClientManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Only 0 is a separate case, so every other kind value, negative ones included, goes to
        // the text branch.
        switch (kind) {
            case 0: {
                final BillingClientManager manager = owner;
                final Context context = manager.context;
                final c_2 builder = new c_2(context);
                // The listener is read from the manager on each call, so whatever listener the
                // manager holds at that moment is used.
                builder.c = manager.purchasesUpdatedListener;
                builder.b = new AdEventNotifier(13);
                return builder.a();
            }
            default:
                return TextFormat.surround(owner.retryDelayMs, "retryBillingServiceConnection after ", " ms");
        }
    }
}
