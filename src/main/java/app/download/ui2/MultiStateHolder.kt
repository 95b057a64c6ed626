/*
 * MultiStateHolder keeps four untyped slots and a kind number, and reads them back through
 * unchecked casts. Each constructor fills the slots for one role and sets kind. Each method casts
 * the slots to the types its role needs, so it works only on an instance built by the matching
 * constructor. The roles include Room access to SystemIdInfo rows, ViewPager2 accessibility page
 * actions, cached action-mode and menu wrappers, decay-animation vectors, pointer dispatch state,
 * collecting annotation arguments, a provider get() and a depth-first dependency sort. Some slots
 * are filled lazily or changed later, such as the animation vectors and the dispatch state in
 * secondary.
 */
package app.download.ui2

import app.animation.k0_2
import app.animation.l0_2
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.util.SparseArray
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.autofill.AutofillId
import android.view.autofill.AutofillManager
import androidx.room.z0_2
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkDatabase_Impl
import av.w0_2
import av.x0_2
import aw.y_2
import ads.internal.kc
import kotlinx.coroutines.CoroutineScope
import bx.j1_2
import bx.z_2
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import cy.b0_2
import okhttp3.OkHttpClient
import cy.g0_2
import cy.h0_2
import cy.n0_2
import java.io.File
import java.io.IOException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import app.typesystem.x_2
import org.json.JSONException
import org.json.JSONObject
import p.a0_2
import p5.j0_2
import app.core.utils.v0_2
import qv.v_2
import futures.e0_2
import u2.u_2
import u2.w_2
import wr.u0_2
import xu.o0_2
import xu.p0_2
import y.r0_2

/**
 * All four slots are typed Any? and re-cast in each role, so these casts are unchecked. A cast
 * that does not fit the constructor used throws ClassCastException at runtime.
 */
@Suppress("UNCHECKED_CAST")
class MultiStateHolder(var primary: Any?, var secondary: Any?, var tertiary: Any?, var quaternary: Any?, var kind: Int) : c2.f_2, ov.o_2, rq.b_2<Any>, yr.b_2<Any> {

    /**
     * Only kinds 5 and 15 get prefilled containers here. Any other kind leaves all four slots
     * null, and methods that cast a slot to a non-null type will fail on them.
     */
    constructor(kind: Int) : this(null, null, null, null, kind) {
        when (kind) {
            5 -> {
                primary = y.e_2<Any?, Any?>(0)
                secondary = SparseArray<Any?>()
                tertiary = y.s_2<Any?>(null)
                quaternary = y.e_2<Any?, Any?>(0)
            }
            // topologicalVisit reads secondary as a map from a node to its list of children, which
            // this branch creates empty.
            15 -> {
                primary = e4.d_2<Any?>(10)
                secondary = r0_2<Any?, Any?>(0)
                tertiary = ArrayList<Any?>()
                quaternary = HashSet<Any?>()
            }
            else -> {
            }
        }
    }

    /**
     * Kind 6 matches writeHandler. It reads tertiary as the OkHttpClient and secondary as the
     * f5.e_2 that gets the result, and it expects quaternary to be a Lazy.
     */
    constructor(name: String?, dispatcher: f5.e_2?, okhttpClient: OkHttpClient) : this(name, dispatcher, okhttpClient, null, 6) {
        quaternary = v0_2.w(a1.j_2(this, 29))
    }

    /**
     * Kind 14. If the scope's context holds a job, an a4.d_2 handler tied to onCompletion and this
     * is registered on it. Without a job, no handler is registered.
     */
    constructor(scope: CoroutineScope, onCompletion: a0.r_2?, consumer: j0_2?) : this(scope, consumer, e0_2.a(Int.MAX_VALUE, 6, null), nt.b_2(7), 14) {
        val job = scope.coroutineContext.get(z_2.b) as j1_2?
        if (job != null) {
            job.e(a4.d_2(18, onCompletion, this))
        }
    }

    /**
     * Kind 0 keeps the database in primary and helpers built from it in the other slots.
     * insertSystemIdInfo and getSystemIdInfo read primary and secondary.
     */
    constructor(database: WorkDatabase_Impl?) : this(database, ae.a_2(database, 4), ae.e_2(database, 4), ae.e_2(database, 5), 0)

    /**
     * Kind 2 throws IllegalStateException if the AutofillManager is missing or the view has no
     * autofill id. Setting importantForAutofill to 1 marks the view as important for autofill.
     */
    constructor(view: b3.z_2, autofillTree: c2.i_2?) : this(view, autofillTree, null, null, 2) {
        val autofillManager = view.context.getSystemService(AutofillManager::class.java)
            ?: throw IllegalStateException("Autofill service could not be located.")
        tertiary = autofillManager
        view.importantForAutofill = 1
        val autofillId: AutofillId = view.autofillId ?: throw kc.s("Required value was null.")
        quaternary = autofillId
    }

    /**
     * Kind 18 starts in the u_2.Unknown dispatch state. primary must hold layout coordinates
     * before measureAndDispatch or resetDispatching read it, or they throw IllegalStateException.
     */
    constructor(filter: w_2?) : this(null, u_2.Unknown, null, filter, 18)

    constructor(
        app: up.g_2?,
        idProvider: wq.d_2?,
        fetcher: sr.k_2?,
        cache: sr.e_2?,
        context: Context?,
        namespace: String?,
        metadata: sr.p_2?,
        executor: ScheduledExecutorService?
    ) : this(LinkedHashSet<Any?>(), null, context, executor, 17) {
        // sr.n gets the same LinkedHashSet instance that primary holds, so flushPending tests that
        // same set.
        secondary = sr.n(app, idProvider, fetcher, cache, context, namespace, primary as LinkedHashSet<Any?>, metadata, executor)
    }

    /**
     * Kind 12 uses the signature as a key, a fresh result list and the owner twice. visitEnd
     * stores the results in the owner's c map, and visitor reads the owner's maps through
     * quaternary.
     */
    constructor(owner: StateBundle, signature: ov.q_2) : this(signature, ArrayList<Any?>(), owner, owner, 12)

    /**
     * quaternary is built from this after the delegation has set the other three slots, so the
     * k2.b_2 sees the components, resolver and qualifiers already in place.
     */
    constructor(components: jv.a_2?, typeParameterResolver: jv.e_2, defaultQualifiers: rt.h_2?) : this(components, typeParameterResolver, defaultQualifiers, null, 8) {
        quaternary = k2.b_2(this, typeParameterResolver)
    }

    /**
     * Kind 20 matches buildSettings. tertiary stays null here, so buildSettings falls back to a
     * component set of five empty lists.
     */
    constructor(context: Context) : this(context.applicationContext, o8.e_2.a, null, o8.k_2(true, true, true, 4, a8.n.RESPECT_PERFORMANCE), 20)

    /**
     * Kind 1 keeps the decay in primary. tertiary and quaternary stay null until
     * updateVelocityVector and updateTargetVector first create them from their target argument.
     */
    constructor(decay: k7.h_2?) : this(decay, null, null, null, 1)

    /**
     * Kind 11: the callback in primary, the context in secondary, the action-mode wrapper list in
     * tertiary and the menu wrapper map in quaternary.
     */
    constructor(context: Context?, callback: ActionMode.Callback?) : this(callback, context, ArrayList<Any?>(), r0_2<Any?, Any?>(0), 11)

    /**
     * Kind 13 collects values into primary through a, b and c. visitEnd later stores them for the
     * name in tertiary, using the target in quaternary.
     */
    constructor(loader: br.o_2?, name: vv.f_2?, target: ae.g_2?) : this(ArrayList<Any?>(), loader, name, target, 13)

    /**
     * Kind 9 sets quaternary first through the delegation, because the lines below read it back to
     * reach the storage manager.
     */
    constructor(classDescriptor: kw.h_2) : this(null, null, null, classDescriptor, 9) {
        val enumEntries: Iterable<Any?> = classDescriptor.e.t
        val capacity = st.d0_2.e0(st.q_2.p(enumEntries, 10))
        // A computed capacity below 16 is raised to 16.
        val entriesByName = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
        for (entry in enumEntries) {
            entriesByName[NameResolvers.R(classDescriptor.l.b as sv.f_2, (entry as v_2).d)] = entry
        }
        primary = entriesByName
        val owner = this.quaternary as kw.h_2
        // Both of these values are created by the storage manager from callbacks that hold this.
        // They are created here but not computed in this constructor.
        secondary = (owner.l.a as iw.k_2).a.c(ah.r0_2(9, this, owner))
        val storageManager = ((this.quaternary as kw.h_2).l.a as iw.k_2).a
        val compute = av.e_2(this, 15)
        tertiary = lw.i_2(storageManager, compute, 0)
    }

    /**
     * Kind 7: primary is the forward page handler and secondary the backward one.
     * updateAccessibilityActions attaches both.
     */
    constructor(viewPager: ViewPager2?) : this(null, null, null, viewPager, 7) {
        primary = fy.c_2(this, 15)
        secondary = f5.e_2(this, 16)
    }

    /**
     * The same list passed to D is stored in the returned object's d, so both share whatever D
     * puts in it. The result of D is stored in both a and b.
     */
    override fun d(b: vv.b_2): ov.n {
        val array = ArrayList<Any?>()
        val yo: p0_2 = o0_2.yo
        val e = this.secondary as br.o_2

        val v2 = e.D(b, yo, array)
        val modules = br.v_2()
        modules.b = v2
        modules.c = this
        modules.d = array
        modules.a = v2
        return modules
    }

    /**
     * For kind 12, an empty result list adds no map entry.
     */
    override fun visitEnd() {
        when (kind) {
            12 -> {
                val results = this.secondary as ArrayList<Any?>
                if (results.isNotEmpty()) {
                    ((this.tertiary as StateBundle).c as HashMap<Any?, Any?>).put(this.primary as ov.q_2, results)
                }
            }
            else -> {

                val results = this.primary as ArrayList<Any?>
                val c = this.quaternary as ae.g_2
                val w = this.tertiary as vv.f_2?
                if (w != null) {
                    // If F finds a w0_2 for the name, the collected results are stored under that
                    // name together with the type taken from it.
                    val l: w0_2? = pm.a_2.F(w, c.e as xu.f_2)
                    if (l != null) {
                        val values = c.c as HashMap<Any?, Any?>
                        val list = vw.k_2.d(results)
                        val a1: x_2 = (l as x0_2).type
                        values[w] = y_2(list, a1)
                    } else if ((c.d as br.o_2).C(c.f as vv.b_2) && w.b() == "value") {
                        val array = arrayListOf<aw.a_2>()

                        for (e in results) {
                            if (e is aw.a_2) {
                                array.add(e)
                            }
                        }
                        for (e in array) {
                            val b = e.a as yu.b_2
                            (c.g as MutableList<Any?>).add(b)
                        }
                    }
                }
            }
        }
    }

    /**
     * a, b and c each append one converted element to the primary result list, which visitEnd
     * consumes.
     */
    override fun a(element: aw.f_2) {
        val title = this.primary as ArrayList<Any?>
        title.add(aw.t_2(aw.r_2(element)))
    }

    override fun b(element: Any?) {
        val title = this.primary as ArrayList<Any?>
        title.add(br.o_2.t(this.secondary as br.o_2, this.tertiary as vv.f_2, element))
    }

    override fun c(b: vv.b_2, c: vv.f_2) {
        val title = this.primary as ArrayList<Any?>
        title.add(aw.i_2(b, c))
    }

    /**
     * The key is the signature text plus "@" and the index; for example, a of "m(I)V" with index 2
     * gives "m(I)V@2". getOrPut makes repeat calls for the same parameter share one list.
     */
    fun visitor(
        index: Int,
        name: vv.b_2,
        descriptor: cv.a_2
    ): ae.g_2 {
        val c = this.primary as ov.q_2
        val e = ov.q_2(c.a + "@" + index)
        val h = this.quaternary as StateBundle
        val key = (h.c as HashMap<ov.q_2, List<Any?>>).getOrPut(e) { ArrayList() }
        val g = (h.b as br.o_2).E(name, descriptor, key)
        return g
    }


    /**
     * If any change reports b(), dispatching is handed to resetDispatching and this method returns
     * without its own dispatch. The changes' a() is called only when pass is true and the state is
     * Dispatching after the dispatch call.
     */
    fun measureAndDispatch(result: u2.j_2, pass: Boolean) {
        val changes = result.a as List<u2.q_2>
        if (changes.any { it.b() }) {
            this.resetDispatching(result)
            return
        }
        val w = this.primary as y2.w_2? ?: throw IllegalStateException("layoutCoordinates not set")
        val w2 = this.quaternary as w_2
        val layoutCoordinates = w.O(0L)
        u2.p_2.i(
            result,
            layoutCoordinates, a4.d_2(20, this, w2), false)
        if (this.secondary as u_2? == u_2.Dispatching) {
            if (pass) {
                changes.forEach {
                    it.a()
                }
            }
            val modifiers = result.b
            // The modifiers flag is set to the opposite of the filter's c.
            if (modifiers != null) modifiers.b_4 = !w2.c
        }
    }

    /**
     * Dispatches with the last argument true only in the Dispatching state, and in that case
     * throws if primary is null. Every call then leaves the state NotDispatching.
     */
    fun resetDispatching(
        result: u2.j_2
    ) {
        if (this.secondary as u_2? == u_2.Dispatching) {
            val w = this.primary as y2.w_2? ?: throw IllegalStateException("layoutCoordinates not set")
            u2.p_2.i(
                result,
                w.O(0L), u2.v_2(this.quaternary as w_2, 1), true)
        }
        this.secondary = u_2.NotDispatching
    }

    /**
     * Wrappers are matched by identity (===), so the same action mode always gets the same
     * wrapper, and a new mode adds a new entry to tertiary.
     */
    fun getActionModeWrapper(actionMode: o.a_2): o.e_2 {
        val list = this.tertiary as ArrayList<o.e_2?>
        var wrapper = list.firstOrNull { wrapperFound ->
            wrapperFound != null && wrapperFound.b === actionMode
        }
        if (wrapper == null) {
            wrapper = o.e_2(this.secondary as Context, actionMode)
            list.add(wrapper)
        }
        return wrapper
    }

    /**
     * All four page actions are cleared first, so a pager with no adapter, no items or q false
     * returns with no page actions left.
     */
    fun updateAccessibilityActions() {
        val viewPager = this@MultiStateHolder.quaternary as ViewPager2

        f5.s0_2.k(android.R.id.accessibilityActionPageLeft, viewPager)
        f5.s0_2.h(0, viewPager)
        f5.s0_2.k(android.R.id.accessibilityActionPageRight, viewPager)
        f5.s0_2.h(0, viewPager)
        f5.s0_2.k(android.R.id.accessibilityActionPageUp, viewPager)
        f5.s0_2.h(0, viewPager)
        f5.s0_2.k(android.R.id.accessibilityActionPageDown, viewPager)
        f5.s0_2.h(0, viewPager)

        val adapter = viewPager.adapter ?: return
        val itemCount = adapter.itemCount
        if (itemCount == 0 || !viewPager.q) return
        val currentItem = viewPager.c
        val backward = this.secondary as f5.e_2
        val forward = this.primary as fy.c_2

        // Orientation 0 is horizontal. layoutDirection 1 is right-to-left.
        if (viewPager.orientation == 0) {
            val rtl = viewPager.f.layoutDirection == 1

            // Forward paging is to the left in right-to-left layouts.
            val pageLeftActionId = if (rtl) android.R.id.accessibilityActionPageLeft else android.R.id.accessibilityActionPageRight
            val pageRightActionId = if (rtl) android.R.id.accessibilityActionPageRight else android.R.id.accessibilityActionPageLeft

            // Forward is offered only before the last page, and backward only after the first. For
            // example, with 3 items, page 0 gets only forward and page 2 gets only backward.
            if (currentItem < itemCount - 1) {
                f5.s0_2.l(
                    viewPager,
                    g5.c_2(pageLeftActionId, null as String?),
                    forward
                )
            }
            if (currentItem > 0) {
                f5.s0_2.l(
                    viewPager,
                    g5.c_2(pageRightActionId, null as String?),
                    backward
                )
            }
        } else {
            if (currentItem < itemCount - 1) {
                f5.s0_2.l(
                    viewPager,
                    g5.c_2(android.R.id.accessibilityActionPageDown, null as String?),
                    forward,
                )
            }
            if (currentItem > 0) {
                f5.s0_2.l(
                    viewPager,
                    g5.c_2(android.R.id.accessibilityActionPageUp, null as String?),
                    backward,
                )
            }
        }
    }

    /**
     * The assertion runs before the transaction opens. endTransaction in finally runs even when f
     * throws, and then setTransactionSuccessful is skipped, so the write is not committed.
     */
    fun insertSystemIdInfo(workSpecId: SystemIdInfo) {
        val workSpec = this.primary as androidx.work.impl.WorkDatabase_Impl
        workSpec.assertNotSuspendingTransaction()
        workSpec.beginTransaction()
        try {
            (this.secondary as ae.a_2).f(workSpecId)
            workSpec.setTransactionSuccessful()
        } finally {
            workSpec.endTransaction()
        }
    }

    fun getSystemIdInfo(id: WorkGenerationalId): SystemIdInfo? {
        // Bind indexes start at 1. The generation is bound as a long.
        val _statement = z0_2.a(2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?")
        _statement.q(1, id.workSpecId)
        _statement.c(2, id.generation.toLong())
        val workSpec = this.primary as androidx.work.impl.WorkDatabase_Impl
        workSpec.assertNotSuspendingTransaction()
        val _cursor: Cursor = e0_2.S(workSpec, _statement, false)
        try {
            // Column indexes are looked up by name, so the query's column order does not matter.
            val _cursorIndexOfWorkSpecId = s2.c_2.w(_cursor, "work_spec_id")
            val _cursorIndexOfGeneration = s2.c_2.w(_cursor, "generation")
            val _cursorIndexOfSystemId = s2.c_2.w(_cursor, "system_id")
            // Only the first row is read. No matching row gives null.
            val _result: SystemIdInfo? = if (_cursor.moveToFirst()) {
                val _tmpWorkSpecId: String
                _tmpWorkSpecId = _cursor.getString(_cursorIndexOfWorkSpecId)
                val _tmpGeneration: Int
                _tmpGeneration = _cursor.getInt(_cursorIndexOfGeneration)
                val _tmpSystemId: Int
                _tmpSystemId = _cursor.getInt(_cursorIndexOfSystemId)
                SystemIdInfo(_tmpWorkSpecId, _tmpGeneration, _tmpSystemId)
            } else {
                null
            }
            return _result
        } finally {
            // The cursor and statement are released even when reading a column throws.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Holds this object's lock while it checks the set, and calls e(0L) only when the set is not
     * empty.
     */
    fun flushPending() = synchronized(this) {
        if (!(this.primary as LinkedHashSet<Any?>).isEmpty()) {
            (this.secondary as sr.n).e(0L)
        }
    }

    override fun get(): Any {
        // Kind 16 builds a StateBundle. Any other kind builds a wr.o_2 and requires all four slots
        // to be yr.c_2 providers. Each call calls get on every provider again.
        return when (this.kind) {
            16 -> {
                val authTokenUrl = (this.primary as rq.c_2).get() as vq.c_2
                val apiServiceCallMapper = (this.secondary as rq.c_2).get() as vq.c_2
                val networkUtils = (this.tertiary as rq.c_2).get() as vq.b_2
                val executor = (this.quaternary as p8.j_2).a as Executor
                StateBundle(
                    authTokenUrl,
                    apiServiceCallMapper,
                    networkUtils,
                    executor
                )
            }
            else -> {
                val eventRepository = (this.primary as yr.c_2).get() as up.g_2
                val autofillAdsPlusCallbacks = (this.secondary as yr.c_2).get() as zr.m
                val flatParams = (this.tertiary as yr.c_2).get() as vt.g_2
                val htmlReader = (this.quaternary as yr.c_2).get() as u0_2
                wr.o_2(
                    eventRepository,
                    autofillAdsPlusCallbacks,
                    flatParams,
                    htmlReader
                )
            }
        }
    }

    fun updateTargetVector(target: b0.q_2, position: b0.q_2): b0.q_2 {
        // On the first call quaternary is created from target, and later calls reuse and overwrite
        // it.
        if (this.quaternary as b0.q_2? == null) {
            this.quaternary = target.c()
        }
        val updateTargetVector = this.quaternary as b0.q_2

        val m = updateTargetVector.b()
        for (d in 0 until m) {
            val vector = this.quaternary as b0.q_2
            val value = target.a(d)
            val velocity = position.a(d)
            val decay = (this.primary as k7.h_2).b as k0_2
            val deceleration = decay.b(velocity)
            val rate = l0_2.a
            val scale = decay.a * decay.b
            // Each dimension moves by the decay distance in the direction of its velocity. For
            // example, value 100, velocity -500 and distance 40 give 60.
            val distance = (Math.exp(rate / (rate - 1.0) * deceleration) * scale).toFloat()
            vector.e(Math.signum(velocity) * distance + value, d)
        }
        return this.quaternary as b0.q_2
    }

    fun updateVelocityVector(deltaTimeNanos: Long, target: b0.q_2, velocity: b0.q_2): b0.q_2 {
        // On the first call tertiary is created from target, and later calls overwrite it in
        // place.
        if (this.tertiary as b0.q_2? == null) {
            this.tertiary = target.c()
        }
        val updateVelocityVector = this.tertiary as b0.q_2

        val m = updateVelocityVector.b()
        for (d in 0 until m) {
            val vector = this.tertiary as b0.q_2
            val coords = velocity.a(d)
            // Integer division truncates: 16999999 ns gives 16 ms.
            val deltaMillis = deltaTimeNanos / 1000000L
            val flingInfo: a0.j0_2 = ((this.primary as k7.h_2).b as k0_2).a(coords)
            val duration = flingInfo.c
            val progress = a0.c_2.a(if (duration > 0L) deltaMillis.toFloat() / duration else 1.0f)
            // Multiplying by 1000 turns the per-millisecond rate into a per-second velocity, and
            // the sign follows the fling's a.
            vector.e(Math.signum(flingInfo.a) * progress.b * flingInfo.b_4 / duration * 1000.0f, d)
        }
        return this.tertiary as b0.q_2
    }

    fun onCreateActionMode(actionMode: o.a_2, menu: p.l_2): Boolean {

        val wrapper = this.getActionModeWrapper(actionMode)
        val menus = this.quaternary as r0_2<Any?, Any?>
        // Menu wrappers are cached per menu in quaternary, so repeated calls for one menu reuse
        // the same wrapper.
        var menuWrapper = menus[menu] as Menu?
        if (menuWrapper == null) {
            menuWrapper = a0_2(this.secondary as Context, menu)
            menus.put(menu, menuWrapper)
        }
        return (this.primary as ActionMode.Callback).onCreateActionMode(wrapper, menuWrapper)
    }

    fun onActionItemClicked(actionMode: o.a_2, item: MenuItem): Boolean {

        val wrapper = this.getActionModeWrapper(actionMode)

        // Unlike menus, a new item wrapper is made on every click. An item that is not a y4.a_2
        // throws ClassCastException.
        val menuItem = p.s_2(
            this.secondary as Context,
            item as y4.a_2)

        return (this.primary as ActionMode.Callback).onActionItemClicked(wrapper, menuItem)

    }

    /**
     * Checks this holder's descriptor, then walks the parent chain in primary. The answer is true
     * if any level matches and false once a null parent is reached.
     */
    fun containsDescriptor(descriptor: xu.r0_2): Boolean {
        if (this.secondary as xu.r0_2? != descriptor) {
            val parent = this.primary as MultiStateHolder?
            if (parent == null || !parent.containsDescriptor(descriptor)) {
                return false
            }
        }
        return true
    }

    @Throws(IOException::class, InvalidKeyException::class, NoSuchAlgorithmException::class, JSONException::class)
    fun writeHandler(file: File, appInfo: ib.a_2, userId: String): Boolean {
        val uri = Uri.parse("https://events.example/v2/app_event")
        val fetchConfig = ec.a_2(uri, "/v2/app_event", "/v2/app_event")
        val content = cu.j_2.a0(file)
        // The signer returns a URL whose query carries the token and date headers.
        val signedUri = Uri.parse(ec.d_2.c((this.quaternary as Lazy<Any?>).value as ec.d_2, fetchConfig, content))
        val requestBuilder = g0_2()
        requestBuilder.g("https://events.example/v2/app_event")
        val requestJson = cu.j_2.a0(file)
        val mediaType: b0_2 = hh.b_2.W("application/json;charset=utf-8")
        requestBuilder.f("POST", cy.k0_2.b(requestJson, mediaType))
        requestBuilder.d("X-Synerix-App-Name", appInfo.b_4)
        requestBuilder.d("X-Synerix-Country", appInfo.c)
        requestBuilder.d("X-Synerix-User-Id", userId)
        requestBuilder.d("X-Synerix-Version", appInfo.d)
        val token = signedUri.getQueryParameter("x-synerix-token")
        // A missing token or date query parameter is sent as an empty header rather than left out.
        requestBuilder.d("X-Synerix-Token", token ?: "")
        val date = signedUri.getQueryParameter("x-synerix-date")
        requestBuilder.d("X-Synerix-Date", date ?: "")
        val request: h0_2 = requestBuilder.b()
        val resp: n0_2 = FirebasePerfOkHttpClient.execute((this.tertiary as OkHttpClient).newCall(request))
        // The response is closed before the exception, which reports its d and c fields.
        if (!resp.h()) {
            resp.close()
            throw IllegalStateException("Http failed, ${resp.d} ${resp.c}")
        }
        val responseBody = resp.g
        if (responseBody != null) {
            val body = responseBody.string()
            if (body != null) {
                val json = JSONObject(body)
                val code = json.optInt("code")
                // Success means the JSON code field equals 200. optInt gives 0 when the field is
                // missing, so a missing code counts as failure. The result and response are passed
                // to secondary's j, and the same success value is returned.
                val success = code == 200
                (this.secondary as f5.e_2).j(gb.k_2(this, success, json, code, resp))
                return success
            }
        }
        // Reached only when there is no response body or its text is null.
        throw IllegalStateException("response empty")
    }

    fun buildSettings(): y7.k_2 {
        val primaryLazy = v0_2.w(y7.d_2(this, 0))
        val secondaryLazy = v0_2.w(y7.d_2(this, 1))
        val factoryLazy = v0_2.w(xi.l_2(5))
        var components = this.tertiary as y7.b_2?
        if (components == null) {
            val empty = emptyList<Nothing>()
            components = y7.b_2(empty, empty, empty, empty, empty)
        }
        return y7.k_2(
            this.primary as Context,
            this.secondary as j8.b_2,
            primaryLazy,
            secondaryLazy,
            factoryLazy,
            components,
            this.quaternary as o8.k_2)

    }

    /**
     * Visits the graph depth first from [key], adding every reached node to
     * [outputList] after the nodes it depends on.
     *
     * @throws RuntimeException if a cyclic dependency is found in the graph.
     */
    fun topologicalVisit(
        key: Any?,
        outputList: ArrayList<Any?>,
        visited: HashSet<Any?>
    ) {
        // Finished nodes are skipped, so a shared dependency appears once. For A→B, B→C and A→C,
        // the output is [C, B, A].
        if (outputList.contains(key)) return

        if (visited.contains(key)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }

        // visited holds only the current path, because the key is removed after its children. A
        // node reached twice by different paths is therefore not a cycle, while A→B→A throws. A
        // key with no entry in the map is a leaf.
        visited.add(key)
        ((this.secondary as r0_2<Any?, Any?>)[key] as ArrayList<Any?>?)?.forEach { child ->
            topologicalVisit(child, outputList, visited)
        }
        visited.remove(key)
        outputList.add(key)
    }

}
