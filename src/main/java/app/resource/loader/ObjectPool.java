package app.resource.loader;

import java.util.ArrayDeque;

import xk.l_2;

/**
 * A synchronized pool of {@link ak.c_2} instances.
 */
public final class ObjectPool {
	/**
	 * The pool.
	 */
	public final ArrayDeque<ak.c_2> pool;

	/**
	 * Creates an empty pool.
	 *
	 * @param mode 1 for a queue created with capacity 0, anything else for the default capacity
	 */
	public ObjectPool(int mode) {
		switch (mode) {
			case 1: {
				// Reading l_2.a forces that class to load before the queue is created.
				char[] chars = l_2.a;
				pool = new ArrayDeque<>(0);
				return;
			}
			default:
				pool = new ArrayDeque<>();
				return;
		}
	}

	/**
	 * Release.
	 *
	 * @param decoderState the decoder state
	 */
	public synchronized void release(ak.c_2 decoderState) {
		// References are cleared before pooling, so pooled objects keep nothing from earlier use
		// reachable.
		decoderState.b_4 = null;
		decoderState.c = null;

		pool.offer(decoderState);
	}
}
