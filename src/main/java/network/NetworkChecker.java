/*
 * Answers whether the device is connected. ALWAYS_CONNECTED is a shared instance that always
 * answers true.
 */
package network;

public interface NetworkChecker {
    public static final AlwaysOnlineChecker ALWAYS_CONNECTED = new AlwaysOnlineChecker();

    public abstract boolean isConnected();
}
