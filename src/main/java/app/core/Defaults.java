package app.core;

import kotlinx.coroutines.flow.SharingStarted;
import sharing.SharingPolicies;

/**
 * Common constants.
 */
public abstract class Defaults {

	/**
	 * Created once when the class loads and then shared by every caller.
	 */
	public static final SharingStarted defaultPool = SharingPolicies.INSTANCE.getDefaultStarted();
}
