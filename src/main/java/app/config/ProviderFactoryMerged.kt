package app.config

import androidx.media3.ui.compose.ext.ui.guide.b
import advertising.AdvertisingIdProvider
import advertising.SecureSettingsProvider
import app.ads.notify.AdEventNotifier
import app.core.Defaults
import app.core3.AppState
import app.mediaList.CollectFlow
import app.services.AppServices
import app.ui.helpers.VipManager
import app.util.lambdas.ValueProviders
import flow.ShareStrategy
import i1.w1_2
import i2.o_2
import i2.s_2
import app.config2.c1_2
import app.config2.t_2
import app.config2.y_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.stateIn
import app.util.lambdas.k_2
import kotlin.collections.emptyList

/**
 * Ids of ProviderFactory that the decompiled tree had merged in from other classes (compose
 * colours and locals, flows of the vip state, ad and advertising-id providers) and that no built
 * caller asks for; this file stays out of the build (see README).
 */
class ProviderFactory(val id: Int) : () -> Any? {

    override fun invoke(): Any? {
        val store = Defaults.store
        // Any id outside 0..28 falls through to c1_2().
        return when (id) {
            2 -> k_2.a(6)

            5 -> b()

            6 -> listOf(AdvertisingIdProvider(), SecureSettingsProvider())

            7 -> kx.e_2.a()

            8 -> AdEventNotifier()

            11 -> AppServices.downloadEnvironment.cacheComponents.cacheConfig.cacheDataSourceFactory

            12 -> store.snapshot()

            // Each call builds a new StateFlow on its own IO scope that reports
            // store.initialValue() until the upstream flow emits.
            13 -> CollectFlow(VipManager.manager.entitlementState, 1)
                .stateIn(CoroutineScope(Dispatchers.IO), ShareStrategy.DEFAULT, store.initialValue())

            // Like id 13, each call gives a separate StateFlow, seeded with w_2.a.
            14 -> CollectFlow(VipManager.manager.skuDetailsRepo.skuPackageListFlow, 2)
                .stateIn(CoroutineScope(Dispatchers.IO), ShareStrategy.DEFAULT, emptyList<Nothing>())

            16 -> mapOf("synerix_uid" to AppState.userId())

            19 -> w1_2.b

            23 -> ValueProviders(29)

            24 -> t_2(
                o_2.d(4284612846L),
                o_2.d(4281794739L),
                o_2.d(4278442694L),
                o_2.d(4278290310L),
                s_2.c,
                s_2.c,
                o_2.d(4289724448L),
                s_2.c,
                s_2.b,
                s_2.b,
                s_2.b,
                s_2.c,
            )

            26 -> y_2.a

            27 -> x3.f_2(0)

            else -> c1_2()
        }
    }
}
