/*
 * Communicator subscriber that ignores every message; its id is whatever is stored in
 * communicatorId.
 */
package app.bridge;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;

public final class CommunicatorSubscriber
    implements AppLovinCommunicatorSubscriber {

  /**
   * Stays null until assigned, and getCommunicatorId then returns null.
   */
  public String communicatorId;

  @Override
  public final void onMessageReceived(AppLovinCommunicatorMessage msg) {
    // Do nothing
  }

  @Override
  public final String getCommunicatorId() {
    return communicatorId;
  }
}
