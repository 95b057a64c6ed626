package app.resource.loader;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Holds a counter together with a lock.
 */
public final class LockedCounter {

	/** The lock. */
	public final ReentrantLock lock = new ReentrantLock();
	
	/** The count. */
	public int count;
}
