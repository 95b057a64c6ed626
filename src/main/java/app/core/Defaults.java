package app.core;

import flow.f1_2;
import flow.m1_2;

/**
 * Common constants.
 */
public abstract class Defaults {

	/**
	 * Created once when the class loads and then shared by every caller.
	 */
	public static final m1_2 defaultPool = f1_2.a(2);
}
