/*
 * Returns, as a Boolean, whether the object from bk_2.i is a ChartboostBinding, without reading
 * the arguments or the callback.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bk_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class TypeCheckFunction implements ValueConverter {

  @Override
  public Object convert(List<Object> args, ch_2 callback) {

    bk_2.l = (bk_2.m + 1) % 128;
    bk_2.m = ((bk_2.l + 31) % 128);
    // A null result from bk_2.i gives false, since instanceof is false for null.
    boolean isOwner = bk_2.i() instanceof ChartboostBinding;
    bk_2.l = (bk_2.m + 17) % 128;

    return isOwner;
  }
}
