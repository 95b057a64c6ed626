/*
 * Read-only accessors for version, retry settings, status code, priority, type and read timeout.
 * The interface fixes no units or ranges for these ints.
 */
package com.brilano.sdk.expressad.foundation.request;

public interface NetworkInfo2 {
    int getVersion();

    int getMaxRetries();

    int getRetryCount();

    int getBackoff();

    boolean isEnabled();

    int getStatusCode();

    int getPriority();

    int getType();

    int getReadTimeout();
}
