/*
 * Holds one LocalKey, built at class load from a DependencyProvider, and a check that an attached
 * node carries no value for that key.
 */
package entitlement;

import com.synerix.android.purchase2.data.repo.entitlement.DependencyProvider;

import focus.FocusEventListener;
import focus.LocalKey;
import nodes.NodeOwner;

public abstract class EntitlementKeys {
    public static final LocalKey entitlementKey;

    static {

        DependencyProvider provider = new DependencyProvider(24);


        entitlementKey = new LocalKey(provider);
    }

    /**
     * listener must also be a NodeOwner, or the cast throws. Unattached nodes skip the read
     * because && short-circuits.
     */
    public static final void ensureNotEntitled(FocusEventListener listener) {
        NodeOwner entitlements = (NodeOwner) listener;
        // an attached node must not hold a value for this key
        if (entitlements.node.attached && listener.readLocal(entitlementKey) != null) {
            throw new ClassCastException();
        }
    }
}
