/*
 * Holds two Lazy values built from ProviderFactory variants 6 and 7, one per instance and one
 * static, plus a static cached AdvertisingInfo.
 */
package app.holder;

import ads2.AdvertisingInfo;

import app.config.ProviderFactory;

import app.core.utils.AppHelpers;

import kotlin.Lazy;

public final class StateHolder {

  public final Lazy state = AppHelpers.lazy(new ProviderFactory(6));

  public static AdvertisingInfo cachedState;

  public static final Lazy defaultState =
      AppHelpers.lazy(new ProviderFactory(7));
}
