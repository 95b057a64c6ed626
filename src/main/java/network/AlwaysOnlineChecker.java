/*
 * A NetworkChecker that reports a connection on every call without checking anything.
 */
package network;

public final class AlwaysOnlineChecker implements NetworkChecker {
    @Override
    public final boolean isConnected() {
        return true;
    }
}
