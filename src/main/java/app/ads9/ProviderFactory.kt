/*
 * Acts as a lazy initializer: each invoke builds a value picked by the constructor's kind. The
 * values include empty maps, kotlinx.datetime sealed serializers and class descriptors for
 * DateTimeUnit, an ad-format list, a banner ad object, consent parameters and fixed messages.
 * Callers keep the result as Any? and cast it, so each kind's type must match what its caller
 * expects, as AdCoolingPolicy does with kinds 0 and 1.
 */
package app.ads9

import ads.state.AdFormat
import ads3.OpenAdManager
import app.ads.request.BannerSpec
import app.ads10.AdManager
import app.ads8.BannerType
import app.core3.CommonUtils
import com.google.android.ump.ConsentRequestParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer
import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer
import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.InternalSerializationApi

/**
 * Builds a new value chosen by kind. Kinds not listed yield a new CoroutineScope on
 * Dispatchers.IO. (Kinds merged in from other classes that no caller asks for: ProviderFactoryMerged.kt.)
 */
class ProviderFactory(val kind: Int) : Function0<Any?> {

    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any? = when (kind) {
        // Untyped maps; the caller's cast to a typed map is unchecked, so the wrong key or value
        // type only fails on use.
        0 -> HashMap<Any?, Any?>()
        1 -> HashMap<Any?, Any?>()
        // Covers only DayBased and MonthBased; the subclass and serializer arrays must list their
        // entries in the same order.
        2 -> SealedClassSerializer(
            "kotlinx.datetime.DateTimeUnit.DateBased",
            DateTimeUnit.DateBased::class,
            arrayOf(DateTimeUnit.DayBased::class, DateTimeUnit.MonthBased::class),
            arrayOf(DayBasedDateTimeUnitSerializer, MonthBasedDateTimeUnitSerializer)
        )

        3 -> SealedClassSerializer(
            "kotlinx.datetime.DateTimeUnit",
            DateTimeUnit::class,
            arrayOf(DateTimeUnit.DayBased::class, DateTimeUnit.MonthBased::class, DateTimeUnit.TimeBased::class),
            arrayOf(DayBasedDateTimeUnitSerializer, MonthBasedDateTimeUnitSerializer, TimeBasedDateTimeUnitSerializer)
        )

        // One Int element named days; the month and time descriptors below follow the same
        // single-element shape.
        4 -> buildClassSerialDescriptor("kotlinx.datetime.DayBased") {
            element("days", Int.serializer().descriptor)
        }

        5 -> buildClassSerialDescriptor("kotlinx.datetime.MonthBased") {
            element("months", Int.serializer().descriptor)
        }

        6 -> buildClassSerialDescriptor("kotlinx.datetime.TimeBased") {
            element("nanoseconds", Long.serializer().descriptor)
        }

        10 -> listOf(AdFormat.AppOpen, AdFormat.Interstitial, AdFormat.Reward, AdFormat.Native)
        11 -> HashMap<Any?, Any?>()
        // Uses the current units' normal banner id; the result is null when OpenAdManager has no
        // adRepository.
        14 -> {
            val units = AdManager.currentUnits()
            val spec = BannerSpec(BannerType.Normal, 0, 8)
            OpenAdManager.adRepository?.createAdObject(units.normalBannerId, spec)
        }

        // Consent parameters that do not tag the user as under the age of consent.
        17 -> {ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()

        }

        20 -> null
        // Built at each call, so the thread name is read when invoked.
        25 -> "close: , thread=" + CommonUtils.currentThreadName
        26 -> "linkUrl is empty, finish web activity..."
        27 -> LinkedHashMap<Any?, Any?>()
        else -> CoroutineScope(Dispatchers.IO)
    }
}
