/*
 * Holds one shared sharing policy that starts eagerly.
 */
package app.core;

import kotlinx.coroutines.flow.SharingStarted;

/**
 * Common constants.
 */
public abstract class Defaults {

	public static final SharingStarted defaultPool = SharingStarted.Companion.getEagerly();
}
