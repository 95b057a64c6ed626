package ad.revenue

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdRevenueRecordTest {
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val oneDay get() = AdRevenueRecord.oneDayRecord.value as AdRevenueRecord
    private fun events(name: String) = Firebase.analytics.events.filter { it.first == name }

    @Before
    fun setUp() {
        AdValueRecord.recordsByKey.clear()
        oneDay.preferences = null
        Firebase.analytics.events.clear()
    }

    @Test
    fun oneDayRevenueOverTheRemoteThresholdIsReportedOnceAndStartsAgain() {
        // ad_value_threshold is 0.1 in the remote defaults: the one-day record reports above it.
        oneDay.recordRevenue(context, 0.06f)
        assertEquals(0, events("ad_one_day_value").size)
        oneDay.recordRevenue(context, 0.05f)
        val reported = events("ad_one_day_value")
        assertEquals(1, reported.size)
        assertEquals(0.11f, reported[0].second!!.getFloat("value"), 0.0001f)
        val prefs = context.getSharedPreferences("ad_value_2022", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("trigger_one_day", false))
        // The total starts again from zero after the report.
        oneDay.recordRevenue(context, 0.06f)
        assertEquals(1, events("ad_one_day_value").size)
    }

    @Test
    fun totalOlderThanTheWindowIsDroppedBeforeTheNewValue() {
        val prefs = context.getSharedPreferences("ad_value_2022", Context.MODE_PRIVATE)
        val twoDaysAgo = System.currentTimeMillis() - 2 * 24 * 3600 * 1000L
        prefs.edit().putString(oneDay.recordKey, JSONObject().put("lastTime", twoDaysAgo).put("value", 0.09).toString()).commit()
        oneDay.recordRevenue(context, 0.05f)
        // 0.09 + 0.05 would pass 0.1, but the old day's 0.09 no longer counts.
        assertEquals(0, events("ad_one_day_value").size)
        assertEquals(0.05, JSONObject(prefs.getString(oneDay.recordKey, "")!!).getDouble("value"), 0.0001)
    }
}
