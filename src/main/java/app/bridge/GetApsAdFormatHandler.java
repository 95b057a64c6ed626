package app.bridge;

import com.amazon.aps.ads.ApsAd;
import com.amazon.aps.ads.model.ApsAdFormat;
import com.ironsource.adqualitysdk.sdk.events.bl;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

/**
 * Returns the format of an Amazon APS ad, obtained through the helper.
 */
public final class GetApsAdFormatHandler implements ValueConverter {

  @Override
  public final Object convert(final List<Object> args, final ch_2 callback) {
    final ApsAd apsAd = (ApsAd) args.get(0);
    bl.m_2 = (bl.n + 39) % 128;
    final ApsAdFormat format = bl.n(apsAd);
    bl.n = (bl.m_2 + 17) % 128;
    return format;
  }

}
