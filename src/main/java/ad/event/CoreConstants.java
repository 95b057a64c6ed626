/*
 * Holds one static Lazy, defaultState, created by AppHelpers.unsafeLazy from a ProviderFactory.
 */
package ad.event;

import app.ads9.ProviderFactory;
import app.core.utils.AppHelpers;
import kotlin.Lazy;

public abstract class CoreConstants {
    public static final Lazy defaultState = AppHelpers.unsafeLazy(new ProviderFactory(29));
}
