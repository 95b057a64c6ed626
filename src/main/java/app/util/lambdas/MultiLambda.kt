/*
 * Acts as one function object that runs one of many behaviours chosen by caseId: cases 0 to 28
 * each have their own branch, and any other caseId falls to the final branch. Each branch casts
 * the fixed state and extra values, and the call argument p0, to the types that branch expects, so
 * a caseId paired with the wrong captured values fails with a ClassCastException. Most branches
 * return Unit. Some return a computed object, a list, a string or null. Some mutate what they
 * captured: a registration counter, a controller's resumed flag, a boolean holder, a cache, or a
 * preferences transaction.
 */
package app.util.lambdas

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import bannerlog.BannerLogMessage
import callbacks.CloseCallback
import com.synerix.android.purchase2.data.db.dao.EntitlementDao_Impl
import com.synerix.android.purchase2.data.db.dao.PurchaseHistoryDao_Impl
import com.synerix.android.purchase2.data.db.dao.PurchaseHistoryRecordDao_Impl
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementsBean
import com.synerix.android.purchase2.data.entity.history.PurchaseHistory
import familyad.FamilyAdView
import familybanner.FamilyAdBannerController
import familyconfig.FamilyAdSettings
import familydata.FamilyAdData
import familyevents.FamilyAdEvents
import familylog.FamilyAdLogMessage
import familylog.ResumeEffectResult
import familypage.FamilyAdPage
import itemlist.ItemListController
import lazylist.ListContentType
import lazylist.ListItemContent
import logging.AdLogger
import p0.q0_2
import settings.SettingsStore
import java.util.ArrayList
import java.util.concurrent.CancellationException

/**
 * Function object whose behaviour is selected by [caseId]; [state] and [extra] are the captured values.
 */
@Suppress("UNCHECKED_CAST")
class MultiLambda(
  @JvmField val caseId: Int,
  @JvmField val state: Any?,
  @JvmField val extra: Any?
) : (Any?) -> Any? {
  /**
   * Runs the branch for caseId with p0 as its only input and returns that branch's result.
   */
  override fun invoke(p0: Any?): Any? {
    when (caseId) {
      0 -> {
        extra as kx.c_2
        (state as kx.d_2).e(null)
        return Unit
      }
      1 -> {
        val scope = p0 as y2.z0_2
        val layer = state as l0.b1_2
        val density = extra as y2.a1_2
        // The flag q picks the h call or the e call. Both get the same scope, density and the o
        // and p values passed through scope.P.
        if (layer.q) {
          y2.z0_2.h(
            scope,
            density,
            scope.P(layer.o),
            scope.P(layer.p)
          )
        } else {
          y2.z0_2.e(
            scope,
            density,
            scope.P(layer.o),
            scope.P(layer.p)
          )
        }
        return Unit
      }
      2 -> {
        val scope = p0 as y2.z0_2
        val layer = state as l0.c1_2
        // size packs two ints into one Long, high 32 bits first and low 32 bits second; for
        // example 0x0000006400000032 unpacks to 100 and 50.
        val size = (layer.o.invoke(scope) as x3.j_2).a
        val bounds = layer.p
        val density = extra as y2.a1_2
        if (bounds) {
          y2.z0_2.k(
            scope,
            density,
            (size shr 32).toInt(),
            (size and 0xffffffffL).toInt()
          )
        } else {
          y2.z0_2.o(
            scope,
            density,
            (size shr 32).toInt(),
            (size and 0xffffffffL).toInt(),
            null,
            12
          )
        }
        return Unit
      }
      3 -> {
        val scope = p0 as y2.z0_2
        val layer = state as l0.d1_2
        val immediate = layer.s
        val density = extra as y2.a1_2
        // As in case 1, the flag s only chooses between h and e; the arguments are the same in
        // both calls.
        if (immediate) {
          y2.z0_2.h(
            scope,
            density,
            scope.P(layer.o),
            scope.P(layer.p)
          )
        } else {
          y2.z0_2.e(
            scope,
            density,
            scope.P(layer.o),
            scope.P(layer.p)
          )
        }
        return Unit
      }
      4 -> {
        val target = state as l0.v1_2
        val parent = target.t
        val view = extra as View
        // t counts calls, so only the first call installs the listener. requestApplyInsets runs
        // only if the view is already attached, because the attach listener added afterwards will
        // not see an attach that has already happened.
        if (parent == 0) {
          val animatorMap = f5.s0_2.a
          val listener = target.u
          f5.k0_2.l(view, listener)
          if (view.isAttachedToWindow) {
            view.requestApplyInsets()
          }
          view.addOnAttachStateChangeListener(listener)
          f5.s0_2.p(view, listener)
        }
        // The counter rises on every call, including later ones that skip registration. The
        // returned object is another MultiLambda-style holder built from the same target and view
        // with case 6.
        target.t++
        return b0.k0_2(6, target, view)
      }
      5 -> {
        val scope = p0 as i2.i0_2
        val item = ((state as m1.x3_2).d.j as androidx.compose.runtime.MutableFloatState).floatValue
        // The low 32 bits of r are read as raw float bits, not as a number converted to float.
        val height = Float.fromBits((scope.r and 4294967295L).toInt())
        // NaN values and a zero height skip all updates, which also keeps the later division from
        // dividing by zero.
        if (!item.isNaN() && !height.isNaN() && height != 0f) {
          val alpha = ((extra as b0.c_2).d() as Number).toFloat()
          scope.k(m1.a2_2.e(scope, alpha))
          scope.m(m1.a2_2.f(scope, alpha))
          // For example, item 50 and height 100 give (50 + 100) / 100 = 1.5, which is passed to h
          // together with 0.5f.
          scope.u(i2.o_2.h(0.5f, (item + height) / height))
        }
        return Unit
      }
      6 -> {
        val scope = p0 as k2.e_2
        val drawScope = scope.s0(m1.f3_2.c)
        val color = ((state as androidx.compose.runtime.State<Any?>).value as i2.s_2).a
        // The second G0 call subtracts this radius from its offset in the same way that topOffset
        // does.
        val radius = drawScope / 2f
        val topOffset = scope.s0(o1.v_2.c / 2f) - radius
        val arcSize = k2.h_2(0, 0, drawScope, 0.0f, 30)
        k2.e_2.G0(scope, color, topOffset, 0L, arcSize, 108)
        val indicatorWidth = extra as androidx.compose.runtime.State<Any?>
        // The second G0 call, which uses the same colour, runs only when the width held by extra
        // compares above 0f.
        if ((indicatorWidth.value as x3.f_2).a.compareTo(0f) > 0) {
          k2.e_2.G0(
            scope,
            ((state as androidx.compose.runtime.State<Any?>).value as i2.s_2).a,
            scope.s0((indicatorWidth.value as x3.f_2).a) - radius,
            0L,
            k2.g_2.b,
            108
          )
        }
        return Unit
      }
      7 -> {
        val event = p0 as l0.u1_2
        val tracker = extra as l0.p1_2
        // The value that l0.y_2 computes from the tracker and the incoming event replaces the
        // value in state's a.
        val filterResult = l0.y_2(tracker, event)
        (state as n1.a0_2).a.setValue(filterResult)
        return Unit
      }
      8 -> {
        val origin = extra as FamilyAdView
        val value = origin.eventParams
        val context = state as Context?
        if (context != null) {
          FamilyAdEvents.eventLogger?.invoke(context, "family_ad_click_close", value)
        }
        origin.onCloseListener?.invoke()
        return Unit
      }
      9 -> {
        val prefix = p0 as Int
        val chunk = (state as o0.s_2).b(prefix)
        val references = chunk.c
        val refCount = (references as List<*>).size
        // Each reference produces exactly one pair, so the list is sized to the reference count up
        // front.
        val results = ArrayList<Any?>(refCount)
        val slotCount = (references as Collection<*>).size
        var scopeIdx = chunk.b
        var index = 0
        var i = 0
        // Slot numbers start at chunk.b and go up by one, while index goes up by each width. For
        // example, with b = 4 and widths [1, 2] the result is (4, a(0,1)) and (5, a(1,2)).
        while (i < slotCount) {
          val width = ((references as List<*>)[i] as o0.b_2).a.toInt()
          val current = scopeIdx
          val bounds = (extra as ek.g_2).a(index, width)
          val constraints = x3.a_2(bounds)
          results.add(Pair(current, constraints))
          scopeIdx++
          index += width
          i++
        }
        return results
      }
      10 -> {
        val index = p0 as Int
        val itemProvider = state as ek.g_2
        // From here on, state means the o0.s_2 held in itemProvider.e, not the constructor field.
        val state = itemProvider.e as o0.s_2
        val totalSlots = state.i
        val slotIndex = state.e(index)
        // Bounds always start at 0 and span slotIndex, which state.e derives from the requested
        // index.
        val bounds = itemProvider.a(0, slotIndex)
        val slotProvider = extra as o0.k_2
        return slotProvider.A0(index, 0, slotIndex, bounds, slotProvider.e)
      }
      11 -> {
        val state = state as q0_2
        val disposable = state.c
        // extra is handed to state.c's i before the result is built. The result is a holder with
        // case 7 over the same state and extra.
        disposable.i(extra)
        return b0.k0_2(7, state, extra)
      }
      12 -> {
        val options = p0 as Map<*, *>
        val format = extra as y1.d_2
        val config = state as y1.f_2
        // Argument order differs from the captured fields: config (state) comes first, then the
        // map argument, then format (extra).
        return q0_2(config, options, format)
      }
      13 -> {
        (state as p1.x_2).A(p0)
        (extra as y.j0_2?)?.a(p0)
        return Unit
      }
      // Under the owner.b lock, the stored error d and the ShutDown signal to t change together.
      // When both throwables are present and next is not a CancellationException, ou.h0_2.x gets
      // both. When error is null, next is ignored and d becomes null.
      14 -> {
        val owner = state as p1.y1_2
        val error = extra as Throwable?
        val next = p0 as Throwable?
        synchronized(owner.b) {
          val err = error?.also { nonNull ->
            next?.takeIf { it !is CancellationException }?.let { fail ->
              ou.h0_2.x(nonNull, fail)
            }
          }
          owner.d = err
          owner.t.j(p1.s1_2.ShutDown)
        }
        return Unit
      }
      15 -> {
        val fontFamily = state as p3.f_2
        // Both d and e must be set. The !! operators throw a NullPointerException before any
        // loading is attempted.
        fontFamily.d!!
        val key = extra as p3.t_2
        val loader = fontFamily.e!!
        val value = key.a
        val platformLoader = loader.b_4 as p3.r_2
        // The kind of key.a picks how the font is loaded. Null or a p3.b_2 goes to h, a p3.n goes
        // to e, and a p3.o_2 already holds its Typeface in f.b. Any other kind throws an
        // IllegalStateException.
        val resolved = when (value) {
          null, is p3.b_2 -> platformLoader.h(key.b_4, key.c)
          is p3.n -> platformLoader.e(value, key.b_4, key.c)
          is p3.o_2 -> value.f.b as Typeface?
          else -> throw IllegalStateException("Could not load font")
        }
        return p3.u_2(resolved)
      }
      16 -> {
        val lock = state as tq.g_2
        val key = extra as p3.t_2
        val result = p0 as p3.u_2
        // Takes the same key and result types that case 15 uses and returns. Under the lock, a
        // result whose b is true is stored under its key and any other result removes the key.
        synchronized(lock.a as kk.g0_2) {
          if (result.b) {
            (lock.b as y.u_2).put(key, result)
          } else {
            (lock.b as y.u_2).remove(key)
          }
          return Unit
        }
      }
      17 -> {
        val context = p0 as Context
        AdLogger.getInstance().log(FamilyAdLogMessage(2))
        val preview = FamilyAdView(context)
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        preview.layoutParams = ViewGroup.LayoutParams(-1, -2)
        val ref = extra as Function0<*>
        preview.setOnClose(CloseCallback(15, ref))
        val container = state as FrameLayout
        // Clearing the container first keeps exactly one child, at index 0, which is where case 18
        // looks.
        container.removeAllViews()
        container.addView(preview)
        return container
      }
      18 -> {
        AdLogger.getInstance().log(FamilyAdLogMessage(1))
        // Nothing is bound when the container is null or empty, or when its first child is not a
        // FamilyAdView.
        val previewView = (state as FrameLayout?)?.takeUnless {
          it.childCount == 0
        }?.getChildAt(0) as? FamilyAdView
        previewView?.bind(extra as FamilyAdData)
        return Unit
      }
      19 -> {
        AdLogger.getInstance().log(BannerLogMessage(25))
        val preloadState = extra as kotlin.jvm.internal.Ref.BooleanRef
        val success = preloadState.element
        val controller = state as FamilyAdBannerController
        controller.resumed = true
        // When the preload flag is false and reloadOnResume is set, the banner reloads. Otherwise
        // the page at the animator's displayed index resumes, and getOrNull ignores an index
        // outside pages.
        if (!success && FamilyAdSettings.reloadOnResume) {
          controller.reload()
        } else {
          controller.animator?.let { group ->
            (controller.pages.getOrNull(group.displayedChild) as FamilyAdPage?)?.let { child -> child.resume() }
          }
        }
        // Clearing the flag means a later resume without a new preload takes the reload path. For
        // example, true resumes the current page once and then becomes false.
        preloadState.element = false
        return ResumeEffectResult(2)
      }
      20 -> {
        val values = p0 as y2.z0_2
        val inputs = extra as ArrayList<*>
        val callback = i1.v0_2(inputs, 1)
        // values.a is true only while the callback runs.
        values.a = true
        callback.invoke(values)
        values.a = false
        (state as androidx.compose.runtime.MutableState<Any?>).value
        return Unit
      }
      21 -> {
        val command = p0 as q3.g_2
        val command2 = state as q3.g_2?
        val label = if (command2 === command) " > " else "   "
        extra as u7.s_2
        val desc = when (command) {
          is q3.a_2 -> {
            "CommitTextCommand(text.length=${command.a.b.length}, " +
              "newCursorPosition=${command.b})"
          }
          is q3.u_2 -> {
            "SetComposingTextCommand(text.length=${command.a.b.length}, " +
              "newCursorPosition=${command.b})"
          }
          is q3.t_2 -> command.toString()
          is q3.e_2 -> command.toString()
          is q3.f_2 -> command.toString()
          is q3.v_2 -> command.toString()
          is q3.i_2 -> "FinishComposingTextCommand()"
          is q3.d_2 -> "DeleteAllCommand()"
          else -> {
            // simpleName is null for anonymous classes, hence the fallback label.
            val name = command::class.simpleName
            "Unknown EditCommand: ${name ?: "{anonymous EditCommand}"}"
          }
        }
        return label + desc
      }
      22 -> {
        val lazyItems = p0 as n0.f_2
        val history = state as List<*>
        val count = history.size
        val types = ListContentType(history, 5)
        val payload = extra as ItemListController
        val items = ListItemContent(history, history, payload, 3)
        // items becomes the composable body for each entry. count, taken from history.size, sets
        // how many entries lazyItems.n creates.
        val typeLambda = androidx.compose.runtime.internal.composableLambdaInstance(2039820996, true, items)
        lazyItems.n(count, null, types, typeLambda)
        return Unit
      }
      23 -> {
        val bean = extra as EntitlementsBean
        val query = p0 as y6.a_2
        // Cases 23 to 26 only forward the captured DAO, the captured entity or list, and the query
        // argument p0 to the DAO's static save helper, and return what that helper returns.
        return EntitlementDao_Impl.saveEntitlement(
          state as EntitlementDao_Impl,
          bean,
          query
        )
      }
      24 -> {
        val beans = extra as List<*>
        val query = p0 as y6.a_2
        return EntitlementDao_Impl.saveEntitlements(
          state as EntitlementDao_Impl,
          beans,
          query
        )
      }
      25 -> {
        val bean = extra as PurchaseHistory
        val query = p0 as y6.a_2
        return PurchaseHistoryDao_Impl.savePurchaseHistory(
          state as PurchaseHistoryDao_Impl,
          bean,
          query
        )
      }
      26 -> {
        val beans = extra as List<*>
        val query = p0 as y6.a_2
        return PurchaseHistoryRecordDao_Impl.savePurchaseHistoryRecords(
          state as PurchaseHistoryRecordDao_Impl,
          beans,
          query
        )
      }
      27 -> {
        val transaction = p0 as androidx.datastore.preferences.core.MutablePreferences
        val listener = state as SettingsStore
        val owner = SettingsStore.VALUE_KEY
        val block = extra as String
        // The value is written into the transaction before onValueSaved runs, so the listener sees
        // it there.
        transaction.set(owner, block)
        listener.onValueSaved(transaction, block)
        return null
      }
      28 -> {
        // true runs state's function and false runs extra's function. Neither result is returned.
        if (p0 as Boolean) {
          (state as Function0<*>).invoke()
        } else {
          (extra as Function0<*>).invoke()
        }
        return Unit
      }
      else -> {
        val value = p0 as q3.w_2?
        val isSelected = (state as q3.w_2?) == value
        if (!isSelected) {
          (extra as (Any?) -> Any?).invoke(value)
        }
        return Unit
      }
    }
  }
}
