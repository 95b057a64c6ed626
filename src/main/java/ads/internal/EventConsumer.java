/*
 * Callback interface that takes one ig1 event per accept call and returns nothing.
 */
package ads.internal;

import dramerex.ig1;

public interface EventConsumer {
    void accept(ig1 event);
}
