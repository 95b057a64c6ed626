/*
 * Converts the first argument, cast to AdData, into the String that bz.J returns; bz.m is
 * overwritten from bz.n around the call and stays below 128.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bz;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

import net.pubnative.lite.sdk.models.AdData;

// class to get a string value from ad data
public final class AdDataReader implements ValueConverter {
  @Override
  public Object convert(List<Object> list, ch_2 callback) {
    AdData adData = (AdData) list.get(0);
    bz.m = (bz.n + 41) % 128;
    String value = bz.J(adData);
    bz.m = (bz.n + 11) % 128;
    return value;
  }
}
