/*
 * A minimal lifecycle contract: shut down, and report whether that has happened.
 */
package app.http;

public interface Pool
{
    boolean isShutdown();

    void shutdown();
}
