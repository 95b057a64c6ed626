package app.core;

/**
 * Holds a {@link Long} value together with a mutable {@code long} position.
 */
public final class LongHolder {
	/** The timestamp. */
	public final Long timestamp;

	/** The position. */
	public long position;

	/**
	 * Creates a new instance.
	 *
	 * @param timestamp the timestamp
	 */
	public LongHolder(Long timestamp) {
		// Only the timestamp is set here; position starts at zero until a caller assigns it.
		this.timestamp = timestamp;
	}
}
