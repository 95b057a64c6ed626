/*
 * Final implementation of listeners.ListenerStub that declares no members of its own.
 */
package ads.internal;

public final class EmptyListener implements listeners.ListenerStub {}
