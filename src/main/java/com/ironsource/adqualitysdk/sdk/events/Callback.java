/*
 * A listener with one callback that takes no arguments and returns nothing; implementers react to
 * an update signal.
 */
package com.ironsource.adqualitysdk.sdk.events;

public interface Callback {
   void onUpdate();
}
