package tradplus

import com.tradplus.ads.open.nativead.TPNative
import java.util.WeakHashMap

private val extrasByAd = WeakHashMap<TPNative, MutableMap<String, Any?>>()

/** What the load callback records on a native ad (mediation, ad value, third-party info) for its show. */
val TPNative.extras: MutableMap<String, Any?>
    get() = extrasByAd.getOrPut(this) { HashMap() }
