/*
 * Wraps one payload and an integer code in a function object; each invoke picks a branch by the
 * code, casts the payload to the type that branch expects and returns the result. Some branches
 * build a new object from the payload, some format a log message, and others run an effect and
 * return Unit. Both values are fixed at construction and invoke keeps nothing, so repeated calls
 * rebuild objects or repeat effects. A payload of the wrong type for its code throws
 * ClassCastException.
 */
package app.init

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.os.Build
import android.util.Log
import androidx.core.os.bundleOf
import com.synerix.android.downloader.scaffold.ui.feature.weblogin.WebLoginActivity
import app.detect.SingleFileHttpFetcher
import java.util.UUID
import app.download.state.ErrorReportWorker
import app.core3.AppLogger
import app.userplace.AppConfig
import app.userplace.UserPlaceRepository
import app.storage2.FirebaseFileUploader
import app.download.ui2.MultiRoleHolder
import ad.revenue.ValueSupplier
import app.hls2.HlsPlaylistSource
import app.account.ApiClientHolder
import app.purchase.sync.PurchaseUserSync
import app.purchase.sync.UserAccountResolver
import app.log.XlogTree
import ads.banner.AdEventAdapter
import ads.banner.AdEventSource
import ads.config.ServiceLocator

class LazyProvider(
    val payload: Any?,
    val type: Int
) : () -> Any? {
    /**
     * Negative codes and codes above 28 all take the final branch.
     */
    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                val storage = (payload as MultiRoleHolder<*, *>).firebaseStorage.value as
                        com.google.firebase.storage.b_2
                // The storage is read from the holder at call time, and each call makes a new
                // uploader with a logger tagged "log-upload".
                FirebaseFileUploader(storage, AppLogger("log-upload"))
            }

            1 -> {
                "queryProductList fail(" + (payload as cy.h0_2).a + ")"
            }

            2 -> {
                val serializer = payload as tx.d_2<*>
                val descriptor = pl.v0_2.j(
                    "kotlinx.serialization.Polymorphic",
                    vx.c_2.h, arrayOf<vx.g_2>(),
                    t8.a_2(serializer, 2)
                )
                vx.b_2(descriptor, serializer.a)
            }

            3 -> {
                payload as l3.h_2
            }

            4 -> {
                u0.c2_2(payload as androidx.compose.foundation.gestures.Orientation, 0f)
            }

            5 -> {
                val state = payload as u0.d1_2
                state.d()
            }

            6 -> {
                val value = (payload as x3.k_2).b()
                x3.j_2(value)
            }

            7 -> {
                val mir = payload as v3.b_2
                var result: Any? = null
                // 9205357640488583168L marks an unspecified size
                if ((mir.c.value as h2.e_2).a != 9205357640488583168L) {
                    val sizeState = mir.c
                    // The result stays null when the size is the marker or when f returns true;
                    // only otherwise is E called with the size.
                    if (!h2.e_2.f((sizeState.value as h2.e_2).a)) {
                        result = mir.a.E((sizeState.value as h2.e_2).a)
                    }
                }
                result
            }

            8 -> {
                val owner = payload as v6.f_2
                owner.lifecycle.a(v6.a_2(owner, 0))
                Unit
            }

            9 -> {
                ErrorReportWorker(
                    SingleFileHttpFetcher(
                        (payload as HlsPlaylistSource).audioExtractor,
                        ValueSupplier(8), null
                    )
                )
            }

            10 -> {
                val intent = (payload as WebLoginActivity).intent
                val url = intent?.getStringExtra("url")
                // An activity with no intent, or an intent with no "url" extra, gives an empty
                // string.
                return url ?: ""
            }

            11 -> {
                val descriptor = payload as vx.h_2
                xx.b1_2.e(descriptor, descriptor.k)
            }

            12 -> {
                // Each call returns a new random value.
                return UUID.randomUUID().toString()
            }

            13 -> {
                val config = payload as ApiClientHolder
                AppConfig(
                    config.buildConfig.applicationId,
                    config.buildConfig.versionName,
                    config.buildConfig.flavor
                ).let { appConfig ->
                    val builder = config.okhttpClient.newBuilder()
                    // newBuilder leaves the shared OkHttp client unchanged, so this interceptor
                    // applies only to the client built for this repository.
                    builder.addInterceptor(hy.b_2(1))
                    UserPlaceRepository(
                        appConfig,
                        builder.build(), AppLogger("nimbus-dynamic-event")
                    )
                }
            }

            14 -> {
                return "popupQueue: " + (payload as androidx.room.z_2).c
            }

            15 -> {
                val s = payload as PurchaseUserSync
                // The sync object supplies its context, purchase manager and gson, and is also
                // passed in itself.
                UserAccountResolver(
                    s.context,
                    s.purchaseManager,
                    s,
                    ServiceLocator.errorHandler(),
                    s.gson
                )
            }

            16 -> {
                // A null payload is allowed and prints as "current work state: null id: null".
                val workInfo = payload as l7.h0_2?
                return "current work state: ${workInfo?.b_4} id: ${workInfo?.a}"
            }

            17 -> {
                val tree = payload as XlogTree
                return " log cache dir: " + tree.logCacheDir +
                        " log path: " + tree.logPath
            }

            18 -> {
                pl.v0_2.j(
                    "kotlin.Unit", vx.k_2.k, arrayOf<vx.g_2>(),
                    t8.a_2(payload as xx.y0_2<*>, 7)
                )
            }

            19 -> {
                val t = payload as y1.b_2
                // If d is null, this throws IllegalArgumentException before k is called.
                t.a.k(t, t.d ?: throw IllegalArgumentException("Value should be initialized"))
            }

            20 -> {
                val artworkState = payload as y1.i_2
                val bundle = bundleOf().apply {
                    artworkState.b.b(this)
                }
                // A bundle that stays empty after being filled is returned as null.
                if (bundle.isEmpty) null else bundle
            }

            21 -> {
                AdEventAdapter(payload as AdEventSource)
            }

            22 -> {
                val c = payload as b1.g_2<*>
                c.D()
            }

            23 -> {
                (payload as x0.g_2).close()
                Unit
            }

            24 -> {
                val action = payload as RemoteAction
                // From API level 34 the intent is sent with an options bundle built from
                // ActivityOptions.makeBasic(). Earlier versions send it with no options.
                val actionIntent = action.actionIntent
                // Both paths catch CanceledException and just log it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    try {
                        actionIntent.send(n6.d_2.e(
                            ActivityOptions.makeBasic()
                        ).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e(
                            "TextClassification",
                            "error sending pendingIntent: " + actionIntent + " error: " + e
                        )
                    }
                } else {
                    try {
                        actionIntent.send()
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e(
                            "TextClassification",
                            "error sending pendingIntent: " + actionIntent + " error: " + e
                        )
                    }
                }
                Unit
            }

            25 -> {
                val observer = payload as z1.r_2
                // The locked pass repeats for as long as b() returns true after it.
                do {
                    // c is tested and set under the lock on g and reset in finally, so a call that
                    // finds it set skips the scan, and the flag is cleared even if a callback
                    // throws.
                    synchronized(observer.g) {
                        if (!observer.c) {
                            observer.c = true
                            try {
                                val vector = observer.f
                                val content = vector.a
                                val size = vector.c
                                for (i in 0 until size) {
                                    val scopeMap = content[i] as z1.q_2
                                    val set = scopeMap.g
                                    val stateObjects = set.b
                                    val state = set.a
                                    // Each long holds eight one-byte slots, and slot j of long
                                    // index maps to object index*8+j. length is the last long
                                    // visited, state.size - 2.
                                    val length = state.size - 2
                                    if (length >= 0) {
                                        var index = 0
                                        while (true) {
                                            var slot = state[index]
                                            // the group holds at least one occupied slot
                                            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                                // Below length, index - length is negative, its
                                                // inv() is non-negative and ushr 31 gives 0, so all
                                                // 8 slots are read. At index == length it gives 1,
                                                // so 7 are read. With state.size 3, long 0 covers
                                                // objects 0-7 and long 1 covers 8-14.
                                                val bitCount = 8 - ((index - length).inv() ushr 31)
                                                for (j in 0 until bitCount) {
                                                    // A low byte under 128 counts as occupied, and its
                                                    // object goes to the callback. shr 8 then brings the
                                                    // next slot down.
                                                    if ((slot and 0xffL) < 128L) {
                                                        val value = stateObjects[(index shl 3) + j]
                                                        scopeMap.a.invoke(value)
                                                    }
                                                    slot = slot shr 8
                                                }
                                                // Only the last long yields fewer than 8 slots, so
                                                // this ends the scan there.
                                                if (bitCount != 8) {
                                                    break
                                                }
                                            }
                                            if (index == length) {
                                                break
                                            }
                                            index++
                                        }
                                    }
                                    set.b()
                                }
                            } finally {
                                observer.c = false
                            }
                        }
                    }
                } while (observer.b())
                Unit
            }

            26 -> {
                val owner = payload as z7.p_2
                owner.s.value as j8.h_2
            }

            27 -> {
                (payload as p8.w_2).a.d.value as t8.h_2
            }

            28 -> {
                // A null payload or null list gives "user videos: null".
                val result = payload as yw.k_2?
                return "user videos: " + result?.c?.size
            }

            else -> return "match all video: " + (payload as kotlin.jvm.internal.w_2).a
        }
    }
}
