/*
 * Resolver that returns whatever its delegate's ﾒ gives for the list; delegate must be assigned
 * first.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.dr_2;

import java.util.List;

public final class ListDelegatingHandler implements ListResolver {
    public dr_2 delegate;

    @Override
    public final Object resolve(List list) {
        return this.delegate.ﾒ(list);
    }
}
