package app.download2;

/**
 * Holds the single shared {@link Instances} object.
 */
public final class Instances {

	/**
	 * The constructor is public, so other instances can exist besides the shared one.
	 */
	public Instances() {
	}

	/** The shared instance. */
	public static final Instances instance = new Instances();
}
