/*
 * Returns the result of bz.F for the MediaFile in the first argument, after stepping bz.n from
 * bz.m.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bz;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.MediaFile;

public final class MediaFileExtractor implements ValueConverter {

  @Override
  public Object convert(List<Object> args, ch_2 callback) {
    var file = (MediaFile) args.get(0);

    int counter = bz.m + 51;
    bz.n = counter % 128;
    if (counter % 2 == 0) {
      bz.F(file);
      throw null;
    }
    return bz.F(file);
  }
}
