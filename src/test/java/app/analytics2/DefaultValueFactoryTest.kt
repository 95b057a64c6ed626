package app.analytics2

import org.junit.Assert.assertEquals
import org.junit.Test

class DefaultValueFactoryTest {

    @Suppress("UNCHECKED_CAST")
    private fun bucket(kind: Int, value: Long): String {
        val filters = DefaultValueFactory(kind).invoke() as List<Pair<Long, String>>
        // The download reporter takes the first threshold at or below the value.
        return filters.first { it.first <= value }.second
    }

    @Test
    fun sizeAndDurationBucketsPickTheLargestThresholdAtOrBelow() {
        assertEquals(">=10M", bucket(2, 15L * 1024 * 1024))
        assertEquals("<10K", bucket(2, 5L * 1024))
        assertEquals(">=2G", bucket(1, 2L * 1073741824 + 1))
        assertEquals("<3M", bucket(1, 1024))
        assertEquals(">=3Min", bucket(3, 4L * 60000))
        assertEquals(">=10Hour", bucket(3, 11L * 3600000))
    }
}
