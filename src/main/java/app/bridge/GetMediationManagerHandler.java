/*
 * Returns the Fyber MediationManager from bn_2.p() without reading args or the callback.
 */
package app.bridge;

import com.fyber.fairbid.mediation.MediationManager;
import com.ironsource.adqualitysdk.sdk.events.bn_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

/**
 * Returns the Fyber MediationManager obtained through the helper.
 */
public final class GetMediationManagerHandler implements ValueConverter {

  /**
   * Because the arguments are never read, an empty or null list is accepted.
   */
  @Override
  public final Object convert(final List<Object> args, final ch_2 callback) {
    int i = bn_2.m + 87;
    bn_2.l = i % 128;
    if (i % 2 != 0) {
      final MediationManager manager = bn_2.p();
      int crash = 6 / 0;
      return manager;
    }
    return bn_2.p();
  }

}
