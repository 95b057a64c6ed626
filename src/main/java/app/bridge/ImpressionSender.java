/*
 * When run, applies s_2.f to the source's g field and passes the result to ﾒ on the object that
 * ap_2.ﾒ returns.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ap_2;
import com.ironsource.adqualitysdk.sdk.events.av_2;
import com.ironsource.adqualitysdk.sdk.events.q4_2;
import com.ironsource.adqualitysdk.sdk.events.s_2;

public final class ImpressionSender implements av_2 {

  /**
   * This must be set before ｋ runs.
   */
  public q4_2 source;

  @Override
  public void ｋ() {
    ap_2.ﾒ().ﾒ(s_2.f(this.source.g));
  }
}
