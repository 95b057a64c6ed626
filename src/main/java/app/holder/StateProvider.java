/*
 * Declares a single accessor that supplies an AdvertisingInfo state.
 */
package app.holder;

import ads2.AdvertisingInfo;

public interface StateProvider {
  AdvertisingInfo getState();
}
