/*
 * A single FlowCollector handles each emitted value with one of many separate behaviours, chosen
 * by caseId, while delegate and holder carry whatever collaborators that case casts them to. Some
 * cases transform values and pass them to a downstream collector, for example by filtering media
 * items, matching asset names, picking an entitlement or reading a theme preference. Others update
 * Compose or Ref state, or launch coroutines for animations and interaction tracking. The two
 * secondary constructors fix caseId at 0 and 9. Every other case relies on the primary constructor
 * getting a delegate and holder of the right types, and the unchecked casts only fail when emit
 * runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ads.manager

import android.app.Dialog
import b0.q1_2
import b0.y_2
import kotlinx.coroutines.CoroutineScope
import bx.g0_2
import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementDataWrapper
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementWithProductDetail
import app.author.MediaItem
import app.theme.ThemeRepository
import app.music.ui.MediaItemComparator
import app.music.ui.MediaListViewModel
import flow.e1_2
import kotlinx.coroutines.flow.MutableStateFlow
import app.mediaList.MediaFilterViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import qp.MediaTypes
import app.vip.PurchaseViewModel
import futures.e0_2
import adinfo.ListItem
import app.utils.ContextUtils

/**
 * A caseId that does not match the runtime types of delegate and holder fails with
 * ClassCastException only on the first emission, not at construction.
 */
class StateSwitchCollector(val caseId: Int, val delegate: Any?, val holder: Any?) : FlowCollector<Any?> {

    /**
     * Case 0: the predicate receives the key of the first list item, and the holder's items are
     * cleared when it returns true.
     */
    constructor(predicate: suspend (String) -> Boolean, holder: ListStateHolder) : this(0, predicate, holder)

    /**
     * Case 9: stores the first value that satisfies the predicate into result and then aborts the
     * flow.
     */
    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) : this(9, predicate, result)

    /**
     * The collector keeps no fields of its own between calls, so any progress across emissions
     * lives in the Ref objects or state objects passed as delegate or holder.
     */
    override suspend fun emit(value: Any?) {
        when(caseId) {
        0 ->{
            processList(value as List<ListItem>)
        }
        1-> {
            // Case 1: the MutableIntState is written before the callback runs, so the callback
            // already sees the new value.
            val v = value as Int
            (holder as MutableIntState).intValue = v
            (delegate as (Int) -> Unit).invoke(v)
        }
        2->{
            // Case 2: names are matched case-insensitively, and the holder's spelling is added,
            // not the asset's. For example, holder "Logo.png" matched by asset "logo.png" adds
            // "Logo.png".
            val assets = value as Set<String>
            val all = holder as Array<String>
            val h = tt.h_2<String>()
            for(s1 in all) {
                for(s2 in assets) {
                    if(s1.equals(s2, ignoreCase = true)) {
                        h.add(s1)
                    }
                }
            }
            val m = com.bumptech.glide.c_2.b0(h)
            if(!m.a.isEmpty()) {
                (delegate as FlowCollector<Any?>).emit(m)
            }
        }
        3->{
            // Case 3: false values are ignored. On true, the dialog gets a dismiss listener built
            // from the activity and is shown only if ContextUtils.isInvalid rejects its context.
            if((value as Boolean)) {
                val a = holder as MainActivity
                val listener = com.vungle.ads.internal.presenter.b_2(a, 1)
                val b = delegate as Dialog
                b.setOnDismissListener(listener)
                val nn = b.context
                if (!ContextUtils.isInvalid(nn)) {
                    b.show()
                }
            }
        }
        4->{
            value as Boolean
            // Case 4: the emitted Boolean is cast but never read, and the holder is reset to false
            // only while the delegate state holds true.
            if((delegate as MutableState<*>).value as Boolean) {
                (holder as MutableState<Boolean>).value = false
            }
        }
        5->{
            (delegate as FlowCollector<Any?>).emit(ThemeRepository.toThemeMode(holder as ThemeRepository, (value as androidx.datastore.preferences.core.Preferences).get(e0_2.X("dark_theme_type")) as String?))
        }
        6->{
            // Case 6: keeps only items whose media type contains SPECIAL and that are available or
            // have a non-empty path, then sorts them with comparator mode 0 before emitting.
            val l = value as List<MediaItem>
            val ll = l.filter { r->
                val mediaType = r.getMediaType()
                mediaType.contains(MediaTypes.SPECIAL) && (r.isAvailable() || !r.path.isNullOrEmpty())
            }
            (delegate as FlowCollector<Any?>).emit(ll.sortedWith(MediaItemComparator(holder as MediaListViewModel,0)))
        }
        7->{
            // Case 7: records a downstream failure in holder before rethrowing, so the code that
            // owns the Ref can tell an exception thrown downstream from one raised upstream.
            try {
                (delegate as FlowCollector<Any?>).emit(value)
            } catch (e: Throwable) {
                (holder as Ref.ObjectRef<Throwable?>).element = e
                throw e
            }
        }
        8->{
            // Case 8: drops the first value and forwards every later one, and the counter stops
            // growing once it reaches 1. For example, values a, b and c forward only b and c.
            if((delegate as Ref.IntRef).element >= 1) {
                (holder as FlowCollector<Any?>).emit(value)
            }else{
                (delegate as Ref.IntRef).element++
            }
        }
        9->{
            val a = (delegate as suspend (Any?) -> Boolean).invoke(value)
            if(a) {
                (holder as Ref.ObjectRef<Any?>).element = value
                // Passing this collector as the owner lets the code that started the collection
                // recognise its own abort and stop upstream without treating it as an error.
                throw AbortFlowException(this)
            }
        }
        10->{
            emitStartState(value as Int)
        }
        11->{
            // Cases 11 and 13 treat the value as a packed long whose low 32 bits are read as a
            // float. The animation runs in a new coroutine on the holder's scope, while the snap
            // writes the new value at once.
            val a = (value as h2.b_2).a
            val st = delegate as f1.k_2
            val curr = (st.v.d() as h2.b_2).a
            // Animate only when both offsets are specified and the vertical position changed; otherwise snap.
            if((curr and 0x7fffffff7fffffffL) != 9205357640488583168L
                && (a and 0x7fffffff7fffffffL) != 9205357640488583168L
                && Float.fromBits((curr and 0xffffffffL).toInt()) != Float.fromBits((a and 0xffffffffL).toInt())) {
                // The launch returns straight away, so emit does not wait for the animation, and a
                // later value can start another animation before this one ends.
                g0_2.B(holder as CoroutineScope, null,null,f1.i_2(st,a , null as kotlin.coroutines.Continuation<Unit>?),3)
            } else {
                st.v.e(h2.b_2(a))
            }
        }
        12->{
            val l = value as List<MediaItem>
            // Case 12: unlike case 6, SPECIAL items are excluded. A null mediaTypeFilter lets
            // every type through, and the filter is read again for each item.
            val ll = l.filter { r->
                val theType  = (holder as MediaFilterViewModel).mediaTypeFilter
                val mediaType = r.getMediaType()
                (if(theType != null) {
                     mediaType.contains(theType)
                }else{
                     true
                }) && !mediaType.contains(MediaTypes.SPECIAL) && (r.isAvailable() || !r.path.isNullOrEmpty())
            }
            (delegate as FlowCollector<Any?>).emit(ll.sortedWith(MediaItemComparator(holder as MediaFilterViewModel,1)))
        }
        13->{
            val a = (value as h2.b_2).a
            val st = delegate as b0.c_2
            val curr = (st.d() as h2.b_2).a
            // Animate only when both offsets are specified and the vertical position changed; otherwise snap.
            if((curr and 0x7fffffff7fffffffL) != 9205357640488583168L
                && (a and 0x7fffffff7fffffffL) != 9205357640488583168L
                && Float.fromBits((curr and 0xffffffffL).toInt()) != Float.fromBits((a and 0xffffffffL).toInt())) {
                g0_2.B(holder as CoroutineScope, null,null,i1.r0_2(st,a , null),3)
            } else {
                st.e(h2.b_2(a))
            }
        }
        14->{
            // Case 14: j0.p_2 events go to X0 or to state.x depending on state.w. All other events
            // update the layer stored in state.t.
            val ev = (value as j0.k_2)
            val state = delegate as l1.a_2
            when(ev) {
                    is j0.p_2->{
                        if(state.w) {
                            state.X0(ev)
                        }else{
                            state.x.a(ev)
                        }
                    }
                else ->{
                    var layer = state.t
                    // The layer is created on the first event that is not j0.p_2, copying state.p
                    // and state.s, and stored in state.t so later events share its interaction
                    // list.
                    if (layer == null) {
                        layer = cy.f_2()
                        layer.a = state.p
                        layer.b = state.s
                        layer.c = b0.d_2.a(0.0f)
                        layer.d = ArrayList<j0.k_2>()
                        a3.f_2.m(state)
                        state.t = layer
                    }
                    val interactions = layer.d as ArrayList<j0.k_2>
                    // Start events are appended, and end events remove the start event they hold
                    // in field a. An unrecognised event type returns from emit without starting
                    // any animation.
                    when (ev) {
                        is j0.h_2 -> interactions.add(ev)
                        is j0.i_2 -> interactions.remove(ev.a)
                        is j0.d_2 -> interactions.add(ev)
                        is j0.e_2 -> interactions.remove(ev.a)
                        is j0.b_2 -> interactions.add(ev)
                        is j0.c_2 -> interactions.remove(ev.a)
                        is j0.a_2 -> interactions.remove(ev.a)
                        else -> return
                    }
                    // Only the newest remaining interaction sets the target. For example, hover
                    // then press makes the press newest; releasing the press leaves the hover
                    // newest again, so its alpha is animated back.
                    val newest = interactions.lastOrNull() as j0.k_2?
                    if ((layer.e as j0.k_2?) != newest) {
                        val scope = holder as CoroutineScope
                        if (newest != null) {
                            val alpha = (layer.b as () -> l1.b_2).invoke()
                            val hovered = newest is j0.h_2
                            // The target alpha is c for j0.h_2, b_4 for j0.d_2, a for j0.b_2, and
                            // 0 when the newest event is none of these.
                            var targetAlpha = 0.0f
                            if (hovered) {
                                targetAlpha = alpha.c
                            } else if (newest is j0.d_2) {
                                targetAlpha = alpha.b_4
                            } else if (newest is j0.b_2) {
                                targetAlpha = alpha.a
                            }
                            var spec: q1_2 = l1.f_2.a
                            if (!hovered) {
                                if (newest is j0.d_2) {
                                    spec = q1_2(45, y_2.b, 2)
                                } else if (newest is j0.b_2) {
                                    spec = q1_2(45, y_2.b, 2)
                                }
                            }
                            g0_2.B(scope, null, null, l1.h_2(layer, targetAlpha, spec, null), 3)
                        } else {
                            // When no interactions remain, the release animation uses duration 150
                            // only if the last recorded interaction was j0.b_2; otherwise it uses
                            // the default spec.
                            val previous = layer.e as j0.k_2?
                            var spec: q1_2 = l1.f_2.a
                            if (previous !is j0.h_2 && previous !is j0.d_2 && previous is j0.b_2) {
                                spec = q1_2(150, y_2.b, 2)
                            }
                            g0_2.B(scope, null, null, l1.i_2(layer, spec, null), 3)
                        }
                        // Storing the newest interaction after launching means the next event is
                        // compared with it, which avoids restarting the same animation.
                        layer.e = newest
                    }
                }
            }
        }
        15->{
            // Case 15: emits the entitlement with the greatest sort weight among those whose id
            // equals holder. It emits null when the wrapper is null or nothing matches.
            val entitlementDt = value as EntitlementDataWrapper?
             val gg = entitlementDt?.getEntitlementsWithProductDetails()?.filter { item ->
                 item.entitlementsBean.entitlementId == (holder as String)
             }?.maxByOrNull { item ->
                 item.entitlementsBean.getSortWeightByExpireTime()
             }
            (delegate as FlowCollector<Any?>).emit(gg)
        }
        16->{
            val a = delegate as q7.i_2
            val b = holder as u7.n
            a.c(b,value as q7.c_2)
        }
        17-> {
            // Case 17: the flag is true only when the SKU is non-null and equals the selected SKU
            // at the moment of emission. Later changes to the selection are not reflected.
            val a = value as EntitlementWithProductDetail?
            val b = a?.getProductDetail()?.getSku()
            val c = (delegate as FlowCollector<Any?>)
            val b2 = b != null && b == (holder as PurchaseViewModel).selectedSku.value
            c.emit(Pair(b2,a) )
        }
        18->{
            val ev = value as j0.k_2
            val list = delegate as y.e0_2<j0.k_2>
            // Case 18: j0.h_2, j0.d_2 and j0.n events are added, while j0.i_2, j0.e_2, j0.o_2 and
            // j0.m remove the event held in field a. Other events leave the list unchanged but
            // still recompute the flags.
            if (ev !is j0.h_2 && ev !is j0.d_2 && ev !is j0.n) {
                if (ev is j0.i_2) {
                    list.i(ev.a)
                } else if (ev is j0.e_2) {
                    list.i(ev.a)
                } else if (ev is j0.o_2) {
                    list.i(ev.a)
                } else if (ev is j0.m) {
                    list.i(ev.a)
                }
            } else {
                list.a(ev)
            }
            val content = list.a
            val size = list.b_4
            // Bit flags of the active interactions: 1 = j0.d_2, 2 = j0.h_2, 4 = j0.n
            var flags = 0
            val target = holder as u0.e1_2
            for (index in 0 until size) {
                when (content[index] as j0.k_2) {
                    is j0.h_2 -> flags = flags or 2
                    is j0.d_2 -> flags = flags or 1
                    is j0.n -> flags = flags or 4
                    else -> {}
                }
            }
            // For example, one active j0.d_2 plus one j0.n gives flags 1 or 4 = 5.
            target.b.h(flags)
        }
        else->{
            // For any caseId outside 0 to 18, a false value clears the MutableStateFlow, and s()
            // on holder runs for every value.
            if(!(value as Boolean)) {
                (delegate as MutableStateFlow<Any?>).value = false
            }
            (holder as androidx.room.z_2).s()
        }
        }
    }

     /**
      * Emits START downstream at most once, on the first index above zero. The BooleanRef
      * remembers across emissions that it was sent, and index 0 or below never triggers it.
      */
     suspend fun emitStartState(index: Int) {
        if (index > 0) {
            val tempDelegate = delegate as Ref.BooleanRef
            if (!tempDelegate.element) {
                tempDelegate.element = true
                (holder as FlowCollector<Any?>).emit(e1_2.START)
            }
        }
    }

    suspend fun processList(list: List<ListItem>) {
        // Empty lists are skipped, so the predicate never runs for them.
        if (list.isEmpty()) {
            return
        }
        // Only the first item's key decides whether the list is cleared; the remaining items are
        // not inspected.
        val code = (list.first() as ListItem).key
        val a = (delegate as suspend (String) -> Boolean).invoke(code)
        if (a) {
            val u = (holder as ListStateHolder).items
            // The only exit is u.i returning true for the value just read, so clearing keeps
            // retrying until that call succeeds.
            while (true) {
                val current = u.getValue()
                if (u.i(current, emptyList())) {
                    break
                }
            }
        }
    }
}
