/*
 * Interface with handlers for a request, a response configuration and an error, each returning an
 * Object, plus enabled and visible toggles.
 */
package ads.internal;

import ads.result.AdUnitConfiguration;
import ads.result.BaseAdConfiguration;

import dramerex.yn2;

public interface EventVisitor {
    Object onRequest(yn2 preLoadResolvedRequest);

    Object onResponse(AdUnitConfiguration responseWrapper);

    Object onError(BaseAdConfiguration error);

    Object setEnabled(boolean enabled);

    Object setVisible(boolean visible);
}
