/*
 * Process-wide holders: a lazily built dependency, which feedback submission reads as its HTTP
 * poster, and a mutable static client reference.
 */
package app.feedback;

import client.HttpClient;
import com.synerix.android.purchase2.data.repo.entitlement.DependencyProvider;
import app.core.utils.AppHelpers;
import kotlin.Lazy;

public abstract class SharedState {
    public static final Lazy entitlementState;
    public static HttpClient dialogSink;

    static {
        Lazy lazyValue2 = AppHelpers.unsafeLazy(new DependencyProvider(22));
        entitlementState = lazyValue2;
    }
}
