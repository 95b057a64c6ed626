/*
 * Sends a held request when run. It first hands itself to the object that ix_2.c returns for the
 * owner's client. It then passes the stored iw_2 request and JsonPayload to that client's b
 * method.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ir_2;
import com.ironsource.adqualitysdk.sdk.events.iw_2;
import com.ironsource.adqualitysdk.sdk.events.ix_2;

public final class DeferredCommand implements ir_2 {

  /**
   * The owner, request and callback fields must all be set before ｋ is called, or it throws
   * NullPointerException.
   */
  public ConnectionCheckTask owner;
  public iw_2 request;
  public JsonPayload callback;

  @Override
  public void ｋ() {
    ConnectionCheckTask connCheckTask = this.owner;
    // This runs before client.b, so whatever ﾇ does with this command happens ahead of the send.
    ix_2.c(connCheckTask.client).ﾇ(this);
    ix_2.e = (ix_2.d + 111) % 128;
    iw_2 okResponse = this.request;
    JsonPayload okResponseCallback = this.callback;
    connCheckTask.client.b(okResponse, okResponseCallback);

    int counter = ix_2.d + 65;
    ix_2.e = counter % 128;
    if (counter % 2 == 0) {
      throw null;
    }
  }
}
