package app.mediaList

import adconfig.FamilyAds
import adsupport.AdCallbacks
import app.ads6.FamilyAdView
import analytics.EventReporter
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.compose.material3.DrawerValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.core.os.bundleOf
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.synerix.android.downloader.scaffold.ui.feature.service.CustomMediaDownloadService
import intents.LaunchIntents
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.main.ListItemContent
import lists.ListItemType
import media.MediaItems
import params.EventParams
import player.PlayerSource
import prefs.BooleanPrefUpdate
import progress.TaskProgress
import state.ToggleListener
import status.ProgressChangedJob
import status.StatusRepository
import status.ToggleChangedJob
import subscription.SubscriptionListener
import subscription.UpgradeSubscriptionViewModel
import usage.DailyUsageStore

/**
 * The case number picks the behaviour. target is the captured object, which each case casts to its
 * own type, and arg0 is the call argument. Any number outside 0..28 falls to the map entry
 * formatter.
 * The cases of DispatchFunction that no built caller asks for (the download notification's tap
 * intent, case 4, is in DispatchFunction.kt); this file stays out of the build (see README).
 */
class DispatchFunction(val target: Any?, val caseIndex: Int) : (Any?) -> Any? {

  /**
   * This constructor always selects case 24, and the second argument is not kept.
   */
  constructor(pagerState: q0.j0_2, @Suppress("UNUSED_PARAMETER") source: h0.t2_2) : this(pagerState, 24)

  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(arg0: Any?): Any? {
    when (caseIndex) {
      0 -> {
        val playMode: Int =
          arg0 as Int
        val tracker = (target as MediaListViewModel).eventTracker
        val clickType: String =
          if (playMode == 1) {
            "single_loop"
          } else {
            "continuous_play"
          }
        // Variant 0 logs nothing. Play mode 1 counts as single loop and any other value as
        // continuous play.
        when (tracker.variant) {
          0 -> {}
          else -> {
            val params = EventParams()
            params.put("type", clickType)
            EventReporter.logEvent("list_more_function_play_mode_click", params.bundle)
          }
        }

        return Unit
      }

      1 -> {
        val enabled: Boolean =
          arg0 as Boolean
        // The preference is written before the listener job starts, on a fresh MainScope that
        // nothing here cancels.
        StatusRepository.preferences().update(BooleanPrefUpdate(enabled, 1))
        MainScope().launch(
          block = ToggleChangedJob(
            target as ToggleListener,
            enabled, null,
          ),
        )
        return Unit
      }

      2 -> {
        val subProgress: TaskProgress = arg0 as TaskProgress
        val inProgress = StatusRepository.inProgressFlow
        // Only START and FAILURE change the in-progress flag; any other value leaves it as it is.
        if (subProgress == TaskProgress.START) {
          inProgress.value = true
        }

        if (subProgress == TaskProgress.FAILURE) {
          inProgress.value = false
        }

        CoroutineScope(Dispatchers.Main).launch(
          block = ProgressChangedJob(
            target as SubscriptionListener,
            subProgress, null,
          ),
        )
        return Unit
      }

      3 -> {
        val context: Context =
          arg0 as Context

        return listOf(
          MediaItems.build(
            context, (target as PlayerSource).item,
            MediaItems.defaultConfig,
          ),
        )
      }

      5 -> {
        val projection: KTypeProjection =
          arg0 as KTypeProjection

        val result: String
        val type: KVariance? =
          projection.variance
        if (type == null) {
          result = "*"
        } else {
          val text: Any? =
            projection.type
          val s: String =
            (text as? kotlin.jvm.internal.d0_2)?.h(true) ?: text.toString()

          result = when (type) {
            KVariance.INVARIANT -> s
            KVariance.IN -> "in $s"
            KVariance.OUT -> "out $s"
          }
        }

        return result
      }

      6 -> {
        val vector: r1.e_2 =
          target as r1.e_2
        val content: Array<Any?> = vector.a
        val size: Int = vector.c
        var index = 0
        // Only the first c slots of the backing array are visited; slots from size upward are not
        // touched.
        while (index < size) {
          (content[index] as y2.o0_2).b()
          index += 1
        }

        return Unit
      }

      7 -> {
        val dialog: Dialog =
          target as m1.e1_2
        dialog.show()
        return b0.o1_2(dialog, 8)
      }

      8 -> {
        val density: Density =
          arg0 as Density
        val draggableState = (target as m1.q0_2).b
        val offset: Float = (draggableState.j as androidx.compose.runtime.MutableFloatState).floatValue
        // The drawer sits off screen by its maximum width until an offset is known
        val offsetX: Int =
          if (!offset.isNaN()) {
            // A NaN offset means none is known yet, so an open drawer is placed at 0.
            offset.roundToInt()
          } else if ((draggableState.g as p1.i1_2).value as DrawerValue == DrawerValue.Open) {
            0
          } else {
            -density.run { m1.l0_2.b.roundToPx() }
          }
        return IntOffset(offsetX, 0)
      }

      9 -> {
        var range: l3.f_2 =
          arg0 as l3.f_2
        val annotation: l3.c_2 =
          range.a as l3.c_2
        val styles: l3.m0_2 =
          target as l3.m0_2
        // Styles are attached only when b is null; an annotation with b already set passes through
        // unchanged.
        if (annotation is l3.n) {
          if (annotation.b == null) {
            return l3.f_2.a(range, l3.n(annotation.a, styles), 0, 0, 14)
          }
        }

        if (annotation is l3.m) {
          if (annotation.b == null) {
            range = l3.f_2.a(range, l3.m(annotation.a, styles), 0, 0, 14)
          }
        }

        return range
      }

      10 -> {
        val adView = target as FamilyAdView
        val context: Context? = adView.context
        val params = adView.eventParams
        // Each hook runs only when both it and its input are present: the logger needs a context
        // and the handler needs an ad.
        if (context != null) {
          AdCallbacks.clickLogger?.invoke(context, "family_ad_click", params)
        }

        val context1: Context = adView.context
        val ad = adView.adItem
        if (ad != null) {
          FamilyAds.clickHandler?.invoke(context1, ad)
        }

        return Unit
      }

      11 -> {
        val index: Int =
          arg0 as Int
        val scope: n0.j_2 = target as n0.j_2
        return scope.A0(index, scope.e)
      }

      12 -> {
        // The delta is negated here and the consumed amount is negated back on return.
        var delta: Float =
          -(arg0 as Float)
        val state: n0.t_2 = target as n0.t_2
        var consumed = 0.0f
        // A drag is taken only when its direction can still scroll: d() for negative deltas and
        // c() for positive ones. Otherwise 0 is returned.
        if ((!(delta < 0.0f) || state.d()) && (!(delta > 0.0f) || state.c())) {
          if (!(abs(state.h) <= 0.5f)) {
            k0.a_2.c("entered drag with non-zero pending scroll")
          }

          state.d = true
          state.h += delta
          // Sub-pixel drags pile up in h until they pass half a pixel. For example, 0.3 then 0.4
          // gives 0.7, which is rounded to a 1 px scroll.
          if (abs(state.h) > 0.5f) {
            val pendingDelta: Float = state.h
            val overscrollInput: Int = Math.round(pendingDelta)
            val scrolled: n0.m? =
              (state.f.value as n0.m).d(overscrollInput, !state.b)
            var result: n0.m? = scrolled
            if (scrolled != null) {
              val previous: n0.m? = state.c
              // If c is set but cannot take the same scroll, the whole result is dropped and the
              // else branch runs.
              if (previous != null) {
                val previousScrolled: n0.m? = previous.d(overscrollInput, true)
                if (previousScrolled != null) {
                  state.c = previousScrolled
                } else {
                  result = null
                }
              }
            }

            if (result != null) {
              state.f(result, state.b, true)
              state.v.value = Unit
              state.h(pendingDelta - state.h, result)
            } else {
              state.k?.k()
              state.h(pendingDelta - state.h, state.g())
            }
          }

          // Any remainder over half a pixel is cleared and reported as not consumed. For example,
          // a delta of 10 with 3 left over returns -7.
          if (!(abs(state.h) <= 0.5f)) {
            delta -= state.h
            state.h = 0.0f
          }

          consumed = delta
        }

        return -consumed
      }

      13 -> {
        val appearance: nx.o_2 =
          arg0 as nx.o_2

        nx.p1_2.e(appearance, (target as nx.l1_2).a)
        return Unit
      }

      14 -> {
        val index: Int =
          arg0 as Int
        return (target as o0.s_2).c(index)
      }

      15 -> {
        // This is the same pending-scroll handling as case 12, kept in g, but without setting d.
        var delta: Float =
          -(arg0 as Float)
        val state: o0.v_2 = target as o0.v_2
        var consumed = 0.0f
        if ((!(delta < 0.0f) || state.d()) && (!(delta > 0.0f) || state.c())) {
          if (!(abs(state.g) <= 0.5f)) {
            k0.a_2.c("entered drag with non-zero pending scroll")
          }

          state.g += delta
          if (abs(state.g) > 0.5f) {
            val pendingDelta: Float = state.g
            val overscrollInput: Int = pendingDelta.roundToInt()
            val scrolled: o0.m? =
              (state.e.value as o0.m).d(overscrollInput, !state.b)
            var result: o0.m? = scrolled
            if (scrolled != null) {
              val previous: o0.m? = state.c
              if (previous != null) {
                val previousScrolled: o0.m? = previous.d(overscrollInput, true)
                if (previousScrolled != null) {
                  state.c = previousScrolled
                } else {
                  result = null
                }
              }
            }

            if (result != null) {
              state.f(result, state.b, true)
              state.r.value = Unit
              state.h(pendingDelta - state.g, result)
            } else {
              state.j?.k()
              state.h(pendingDelta - state.g, state.g())
            }
          }

          if (!(abs(state.g) <= 0.5f)) {
            delta -= state.g
            state.g = 0.0f
          }

          consumed = delta
        }

        return -consumed
      }

      16 -> {
        return b0.o1_2(target as p0.t_2, 9)
      }

      17 -> {
        return b0.o1_2(target as p0.d0_2, 11)
      }

      18 -> {
        val registry: y1.f_2? = target as y1.f_2?
        return if (registry != null) registry.a(arg0) else true
      }

      19 -> {
        (target as p1.x_2).z(arg0)
        return Unit
      }

      20 -> {
        val recomposer: p1.y1_2 = target as p1.y1_2
        val error: Throwable? =
          arg0 as Throwable?

        val cause: CancellationException =
          CancellationException("Recomposer effect job completed", error)
        // The state change and the cancel happen under one lock. With no runner job, the cause is
        // stored and the state goes straight to ShutDown.
        synchronized(recomposer.b) {
          val runnerJob = recomposer.c
          if (runnerJob != null) {
            // With a runner, only ShuttingDown is set here, and the rest is left to the completion
            // callback.
            recomposer.t.j(p1.s1_2.ShuttingDown)
            runnerJob.cancel(cause)
            recomposer.q = null
            runnerJob.invokeOnCompletion(kx.b_2(14, recomposer, error))
          } else {
            recomposer.d = cause
            recomposer.t.j(p1.s1_2.ShutDown)
          }
        }
        return Unit
      }

      21 -> {
        // Only arguments of type z1.u_2 get e(4) before being passed on.
        if (arg0 is z1.u_2) {
          arg0.e(4)
        }

        (target as y.j0_2).a(arg0)
        return Unit
      }

      22 -> {
        val request: p3.t_2 = arg0 as p3.t_2
        val fontFamily = request.b_4
        // The request is copied with the first field cleared and all other fields kept.
        val copy = p3.t_2(null, fontFamily, request.c, request.d, request.e)
        return (target as p3.f_2).a(copy).a
      }

      23 -> {
        for (listener in (target as px.o_2).c as ArrayList<px.n>) {
          listener.a.b(arg0, listener.b)
        }

        return Unit
      }

      24 -> {
        val offset: Float =
          arg0 as Float
        val state: q0.j0_2 = target as q0.j0_2
        val pageCount: Int = state.b.o()
        val pager: q0.e0_2 = state.b
        // A page count of 0 skips the division and moves 0 pages. Otherwise, for example, offset 5
        // with a count of 2 gives 2.5, which rounds to 3 pages.
        val pages: Int =
          (if (pageCount != 0) offset / pager.o() else 0.0f).roundToInt()
        val targetPage: Int = pager.j(pager.k() + pages)
        pager.s.h(targetPage)
        return Unit
      }

      25 -> {
        val productId: String =
          arg0 as String
        val viewModel: UpgradeSubscriptionViewModel =
          target as UpgradeSubscriptionViewModel
        viewModel.selectedProductId.value = productId
        EventReporter.logEvent(
          "upgrade_subscription_subscribe_click",
          bundleOf(Pair("product_id", productId)),
        )
        return Unit
      }

      26 -> {
        val scope: n0.f_2 =
          arg0 as n0.f_2
        val entries: List<*> =
          target as List<*>
        val size: Int = entries.size
        val itemType = ListItemType(entries, 6)
        val itemContent = ListItemContent(entries, entries, 2)
        scope.n(size, null, itemType, androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, itemContent))
        return Unit
      }

      27 -> {
        val preferences: MutablePreferences =
          arg0 as MutablePreferences
        val store: DailyUsageStore =
          target as DailyUsageStore
        // Keeps only today's value in every set entry and stores how many entries were kept
        var activeCount: Long = 0L
        for (entry in preferences.asMap().entries) {
          // Non-set values, including the Long count itself, are left untouched.
          if (entry.value is Set<*>) {
            val key = entry.key as Preferences.Key<Any>
            val value = entry.value as Set<*>
            val today: String = store.dateKey(System.currentTimeMillis())
            if (value.contains(today)) {
              preferences[key] = java.util.Set.of(today)
              activeCount += 1L
              continue
            }

            preferences.remove(key)
          }
        }

        val countKey = DailyUsageStore.countKey
        // The count key is removed rather than stored as 0. For example, with three set entries of
        // which two hold today, two become {today}, one is removed, and 2 is stored.
        if (activeCount == 0L) {
          preferences.remove(countKey)
        } else {
          preferences[countKey] = activeCount
        }

        return null
      }

      28 -> {
        // The self-reference placeholder stops a collection that holds itself from recursing
        // forever.
        return if (arg0 === target) "(this Collection)" else arg0.toString()
      }

      else -> {
        val entry: Map.Entry<*, *> =
          arg0 as Map.Entry<*, *>
        val map: AbstractMap<*, *> =
          target as AbstractMap<*, *>
        val key: Any? = entry.key
        val builder: StringBuilder = StringBuilder()
          .append(if (key === map) "(this Map)" else key.toString())
          .append('=')
        val value: Any? = entry.value
        // The placeholder is used for both key and value so that a map holding itself does not
        // recurse.
        return builder.append(if (value !== map) value.toString() else "(this Map)").toString()
      }
    }
  }
}
