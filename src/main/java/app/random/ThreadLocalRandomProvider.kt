/*
 * Backs RandomSource with the calling thread's ThreadLocalRandom, so each thread draws from its
 * own generator.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import randomness.RandomSource

internal class ThreadLocalRandomProvider : RandomSource() {
    override fun nextDouble(): Double {
        // Values fall in the range 0 inclusive to 1 exclusive.
        return ThreadLocalRandom.current().nextDouble(1.0)
    }

    /**
     * until is exclusive and must be greater than from.
     */
    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override val random: Random
        get() {
            return ThreadLocalRandom.current()
        }
}
