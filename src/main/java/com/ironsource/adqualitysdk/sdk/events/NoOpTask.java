/*
 * A SafeTask whose execute does nothing.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class NoOpTask extends SafeTask {

    @Override
    public final void execute() {
    }

}
