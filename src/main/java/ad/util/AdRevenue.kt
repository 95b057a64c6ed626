package ad.util

import ad.revenue.AdRevenueRecord

/** The ad revenue a day should bring: the remote ad value threshold (AdRevenueRecord.adValueThreshold). */
fun getAdRevenue(): Float = AdRevenueRecord.adValueThreshold.value as Float
