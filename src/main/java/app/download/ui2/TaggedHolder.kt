/*
 * Implements several unrelated interfaces on one class, and the integer kind set by each
 * constructor decides which role an instance plays and what payload and extra hold. Each
 * constructor stores its arguments in those two untyped fields, or state it builds itself, such as
 * a Rect, an id map with a counter, or a lock path. The methods cast payload and extra to the
 * types their role expects, so calling a method on an instance built by a different constructor
 * fails with a ClassCastException. The roles shown include rollout parsing, banner and SDK-init
 * callbacks, window inset merging, a dependency query, a file lock and key-to-id assignment.
 */
package app.download.ui2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.room.z0_2
import androidx.work.impl.WorkDatabase_Impl
import app.animation.BooleanHashUtils
import com.synerix.android.basead3.exception.AdLoadFailException
import com.google.ads.mediation.mintegral.MintegralMediationAdapter
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.mbridge.msdk.MBridgeSDK
import com.mbridge.msdk.out.SDKInitStatusListener
import com.brilano.sdk.banner.api.ATBannerListener
import com.brilano.sdk.banner.api.ATBannerView
import com.brilano.sdk.core.api.ATAdInfo
import com.brilano.sdk.core.api.AdError
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.min
import org.json.JSONException

/**
 * Shared holder whose behaviour is selected by [kind]; [payload] and [extra] carry the
 * objects each kind works on.
 */
class TaggedHolder : f5.s_2, ATBannerListener, kk.p_2, mn.b_2, SDKInitStatusListener, y1.j_2, yr.b_2 {
    /**
     * Set once by the constructor. Only get() branches on it; every other method relies on its
     * casts instead.
     */
    val kind: Int
    /**
     * The meaning of payload and extra depends on kind, and the methods cast them without checking
     * kind, so wrong contents throw ClassCastException.
     */
    var payload: Any? = null
    var extra: Any? = null

    constructor(kind: Int) { this.kind = kind }
    /**
     * Stores both objects as given, with no check that they match what this kind's methods will
     * cast them to.
     */
    constructor(kind: Int, payload: Any?, extra: Any?) {
        this.kind = kind
        this.payload = payload
        this.extra = extra
    }

    /**
     * Kind 4 puts the items in payload and the billing object in extra, the reverse of the
     * parameter order.
     */
    constructor(billing: com.android.billingclient.api.m, items: ArrayList<*>) {
        kind = 4
        payload = items
        extra = billing
    }

    /**
     * Kind 0 is used by getDependentWorkIds: payload is the database and extra is the result of
     * ae.a_2(db, 2).
     */
    constructor(db: WorkDatabase_Impl) { kind = 0; payload = db; extra = ae.a_2(db, 2) }

    /**
     * Kind 13 is used by lockFile. Payload becomes the path with ".lck" appended, so "cache" gives
     * "cache.lck", and extra stays null until the lock is taken.
     */
    constructor(lock: String) {
        kind = 13
        payload = lock + ".lck"
    }

    @Suppress("UNUSED_PARAMETER")
    constructor(primary: q0.e0_2, secondary: h0.g0_2, unused: q0.x_2) {
        kind = 8
        payload = primary
        extra = secondary
    }

    /**
     * Kind 15 fills extra from BooleanHashUtils.s() before payload receives the source.
     */
    constructor(source: vq.c_2) {
        kind = 15
        extra = BooleanHashUtils.s()
        payload = source
    }

    /**
     * Kind 11 is used by getIdForKey: a concurrent map from key to id, and a counter that starts
     * at 0 and supplies the next id.
     */
    constructor() {
        kind = 11
        payload = ConcurrentHashMap<String, Int>()
        extra = AtomicInteger(0)
    }

    /**
     * Kind 5 is used by applyVerticalAnchor: the container goes to payload and the anchor name for
     * index goes to extra.
     */
    constructor(index: Int, container: h4.g_2) {
        kind = 5
        payload = container
        // Maps -2 to start, -1 to end, 0 to left and 1 to right. Any other index is logged and
        // treated as start, so 5 yields "start".
        val ch: String = when (index) {
            -2 -> {
                START
            }
            -1 -> {
                END
            }
            0 -> {
                LEFT
            }
            1 -> {
                RIGHT
            }
            else -> {
                Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index")
                START
            }
        }
        extra = ch
    }

    /** Registers a text watcher on [editText] and installs the shared editable factory. */
    @Suppress("DEPRECATION")
    constructor(editText: EditText) {
        kind = 18
        payload = editText
        // The watcher is stored in extra as well as registered, so the holder keeps its own
        // reference to it.
        val watcher = x5.j_2(editText)
        extra = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked creation. The unlocked read skips synchronisation once the shared factory
        // exists, and the second check under x5.b_2.a stops two threads that both saw null from
        // each creating one.
        if (x5.b_2.b == null) {
            synchronized(x5.b_2.a) {
                if (x5.b_2.b == null) {
                    val form = x5.b_2()
                    // A failed class lookup is swallowed, so the factory is still published;
                    // x5.b_2.c is then not assigned by this call.
                    try {
                        x5.b_2.c = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            x5.b_2::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // ignore
                    }
                    x5.b_2.b = form
                }
            }
        }
        // Every EditText passed to this constructor receives the same factory instance.
        editText.setEditableFactory(x5.b_2.b)
    }

    /**
     * Kind 2 is used by t: extra holds the pager, and payload holds a Rect that is reused as
     * scratch space on every inset pass.
     */
    constructor(pager: androidx.viewpager.widget.j_2) {
        kind = 2
        extra = pager
        payload = Rect()
    }

    /**
     * If extra holds an exception, hands a non-null bitmap to bitmapHolder and then rethrows that
     * exception; when no exception is held, nothing happens.
     */
    override fun b(bitmap: Bitmap?, bitmapHolder: ek.b_2) {
        val exception = (extra as xk.e_2).b
        if (exception != null) {
            if (bitmap != null) {
                bitmapHolder.d(bitmap)
            }
            throw exception
        }
    }

    /**
     * Copies the size of payload's a into its c while holding payload's monitor.
     */
    override fun d() {
        val bufferOwner = payload as kk.y_2
        synchronized(bufferOwner) { bufferOwner.c = bufferOwner.a.size }
    }

    /**
     * Parses the rollouts metadata of [remoteConfig] into a rollouts state.
     */
    @Throws(FirebaseRemoteConfigClientException::class)
    fun parseRollouts(remoteConfig: sr.g_2): vr.d_2 {
        // Every assignment built below carries this single timestamp read from remoteConfig.
        val rolloutsJsonArray = remoteConfig.g
        val rolloutsTimeStamp = remoteConfig.f
        // Held in a HashSet, so assignments that are equal under the built type's equals are kept
        // only once.
        val rolloutAssignments = HashSet<Any?>()

        // A missing rolloutId, variantId or affectedParameterKeys, or an element that is not an
        // object, throws JSONException and aborts the whole parse through the handler below.
        try {
            for (i in 0 until rolloutsJsonArray.length()) {
                val rolloutAssignmentJSONObejct = rolloutsJsonArray.getJSONObject(i)
                val rolloutId: String? = rolloutAssignmentJSONObejct.getString("rolloutId")
                val affectedParameterKeysJson = rolloutAssignmentJSONObejct.getJSONArray("affectedParameterKeys")
                // When there are several keys, only index 0 is used and a warning is logged; keys
                // [a, b] keep only a.
                if (affectedParameterKeysJson.length() > 1) {
                    Log.w(
                        "FirebaseRemoteConfig", String.format(
                            "Rollout has multiple affected parameter keys."
                                    + "Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                            rolloutId, affectedParameterKeysJson
                        )
                    )
                }
                // Unlike getJSONArray above, optString does not throw on an empty array; it
                // returns the given default.
                val affectedParamKey: String? = affectedParameterKeysJson.optString(0, "")
                // The active config wins; the defaults are the fallback, then an empty value.
                val activeConfig = (payload as sr.e_2).c()
                var affectedParamValue: String? = null
                if (activeConfig != null) {
                    try {
                        // A key missing from the active config throws JSONException. It is caught
                        // here so the lookup falls through to the defaults instead of aborting the
                        // parse.
                        affectedParamValue = activeConfig.b.getString(affectedParamKey)
                    } catch (e: JSONException) {
                        affectedParamValue = null
                    }
                }
                if (affectedParamValue == null) {
                    // Repeats the lookup against extra. A key found only in the defaults takes the
                    // default value, and a key found in neither gets an empty value.
                    val defaultsConfig = (extra as sr.e_2).c()
                    var defaultValue: String? = null
                    if (defaultsConfig != null) {
                        try {
                            defaultValue = defaultsConfig.b.getString(affectedParamKey)
                        } catch (e: JSONException) {
                        }
                    }
                    affectedParamValue = defaultValue ?: ""
                }
                // Populate the assignment with the values parsed above and add it to the set.
                vr.e_2.a
                val mutableAssignmentBuilder = vr.b_2()
                // Each required field is null-checked before it is assigned. The
                // NullPointerException thrown on a null is not caught by the JSONException
                // handler.
                if (rolloutId == null) {
                    throw NullPointerException("Null rolloutId")
                }
                mutableAssignmentBuilder.a = rolloutId
                val variantId: String? = rolloutAssignmentJSONObejct.getString("variantId")
                if (variantId == null) {
                    throw NullPointerException("Null variantId")
                }
                mutableAssignmentBuilder.b = variantId
                if (affectedParamKey == null) {
                    throw NullPointerException("Null parameterKey")
                }
                mutableAssignmentBuilder.c = affectedParamKey
                mutableAssignmentBuilder.d = affectedParamValue
                mutableAssignmentBuilder.e = rolloutsTimeStamp
                // The timestamp is stored in e, and then bit 1 is set in f, before a() builds the
                // assignment.
                mutableAssignmentBuilder.f = mutableAssignmentBuilder.f or 1
                rolloutAssignments.add(mutableAssignmentBuilder.a())
            }
            // An empty rollout array yields a state with an empty set.
            return vr.d_2(rolloutAssignments)
        } catch (jsonException: JSONException) {
            // Only JSONException is wrapped here; the NullPointerExceptions above propagate
            // unchanged.
            throw FirebaseRemoteConfigClientException(
                "Exception parsing rollouts metadata to create RolloutsState.", jsonException
            )
        }
    }

    companion object {

        /**
         * Wraps [list], returning the shared empty instance when it is empty.
         */
        fun wrapList(list: List<String>): mw.i0_2 {
            if (list.isEmpty()) {
                return mw.i0_2.c
            }
            // Non-empty lists are handed to the constructor directly; this method makes no copy.
            return mw.i0_2(list)
        }

        private const val LEFT = "left"
        private const val RIGHT = "right"
        private const val START = "start"
        private const val END = "end"

        /**
         * Adds four values in order to a new h4.a_2: the anchor's a as text, the name for
         * anchor.b_4, margin, and zero. It then passes that array, together with the name stored
         * in the holder, to u of the holder's container. The holder must come from the kind 5
         * constructor, or the casts of payload and extra fail.
         */
        fun applyVerticalAnchor(
            holder: TaggedHolder,
            anchor: d4.f_2,
            margin: Float = 0f,
        ) {
            // Always zero, so the fourth value is never taken from the caller.
            val horizontal = 0f
            // Uses the same table as the kind 5 constructor but applies it to the anchor's b_4, so
            // the two names can differ.
            val chains = this.translateVerticalAnchor(anchor)
            val idType =
                h4.h_2.i(anchor.a.toString())
            val bias1 = h4.h_2.i(chains)
            val bias2 = h4.e_2(margin)
            val bias3 = h4.e_2(horizontal)
            val chain = h4.a_2(CharArray(0))
            chain.i(idType)
            chain.i(bias1)
            chain.i(bias2)
            chain.i(bias3)
            val chainType = holder.payload as h4.g_2
            val chain1 = holder.extra as String
            chainType.u(chain1, chain)
        }

        /**
         * Repeats the constructor's index table, so a change to one mapping must be made in both
         * places to keep the names consistent.
         */
        private fun translateVerticalAnchor(anchor: d4.f_2): String {
            // Handles -2, -1, 0 and 1; every other value logs and falls back to START.
            return when (anchor.b_4) {
                -2 -> {
                    START
                }
                -1 -> {
                    END
                }
                0 -> {
                    LEFT
                }
                1 -> {
                    RIGHT
                }
                else -> {
                    Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index")
                    START
                }
            }
        }
    }

    /**
     * Kind 10 builds its result from payload's Context and extra's value. Every other kind takes
     * the else branch and casts both fields to yr.c_2, so a holder built for another role fails
     * there.
     */
    override fun get(): Any {
        when (kind) {
            10 -> {
                val context = (payload as gp.e_2).b as Context
                val c = (extra as ln.f_2).get()
                return ln.g_2(context, c as ln.e_2)
            }
            else -> {
                val impressionType = (payload as yr.c_2).get() as zr.s_2
                val connectorType = (extra as yr.c_2).get() as zr.s_2
                return zr.m(impressionType, connectorType)
            }
        }
    }

    /**
     * Takes a blocking exclusive lock on the kind 13 path and creates parent directories first.
     * While extra holds a channel, later calls do nothing, so each holder locks at most once.
     */
    @Throws(IOException::class)
    fun lockFile() {
        val lockFile = payload as String
        if (this.extra == null) {
            try {
                val file = File(lockFile)
                val parent = file.parentFile
                parent?.mkdirs()
                val channel: FileChannel? = FileOutputStream(file).channel
                // The channel is stored before locking, so the catch block can close it if lock()
                // throws.
                this.extra = channel
                channel?.lock()
            } catch (e: Throwable) {
                (this.extra as FileChannel?)?.close()
                // Clearing extra lets a later call retry from the beginning.
                this.extra = null
                // Any failure, including an IOException, is rethrown as IllegalStateException with
                // the path in the message.
                throw IllegalStateException("Unable to lock file: '$lockFile'.", e)
            }
        }
    }

    override fun k(scope: y1.b_2, obj: Any?): Any? {
        // payload must be a two-argument function; its argument types are erased, so only the
        // interface is checked at the cast.
        return (payload as Function2<Any?, Any?, Any?>).invoke(scope, obj)
    }

    override fun l(obj: Any?): Any? {
        // extra must be a one-argument function, and whatever it returns is passed back.
        return (extra as Function1<Any?, Any?>).invoke(obj)
    }

    /**
     * Applies the insets to the pager first, and returns them unchanged when insets.a.o() is true.
     * Otherwise each child receives the pager's insets, and the smallest value on each side across
     * the pager and all children becomes the result. For example, a pager left of 24 with children
     * reporting 24 and 0 gives left 0.
     */
    override fun t(
        rootView: View,
        currentApplyInsets: f5.y1_2
    ): f5.y1_2 {
        val insets = f5.s0_2.i(rootView, currentApplyInsets)
        if (insets.a.o()) return insets
        // The reused Rect is seeded with the pager's values before any child is visited, so a
        // pager with no children returns its own insets.
        val r = payload as Rect
        r.left = insets.b()
        r.top = insets.d()
        r.right = insets.c()
        r.bottom = insets.a()
        val parent: ViewGroup = extra as androidx.viewpager.widget.j_2
        val n = parent.childCount
        for (ii in 0 until n) {
            // Every child gets the same pager insets, not the narrowed ones, so one child's result
            // never affects what the next child receives.
            val updated = f5.s0_2.b(parent.getChildAt(ii), insets)
            r.left = min(r.left, updated.b())
            r.top = min(r.top, updated.d())
            r.right = min(r.right, updated.c())
            r.bottom = min(r.bottom, updated.a())
        }
        val updated = insets.f(r.left, r.top, r.right, r.bottom)
        return updated
    }

    /**
     * Refresh failures are ignored, and no banner state is touched.
     */
    override fun onBannerAutoRefreshFail(adError: AdError?) {
    }

    /**
     * A null ad info is ignored. Otherwise the same steps as onBannerShow run, so a refresh is
     * reported like a new show.
     */
    override fun onBannerAutoRefreshed(adInfo: ATAdInfo?) {
        if (adInfo == null) return
        val networkFirmId: String = ou.h0_2.L(adInfo).name
        val banner = extra as bj.a_2
        banner.a()
        bj.a_2.r(banner, adInfo)
        banner.k(networkFirmId, ou.h0_2.I(adInfo))
    }

    override fun onBannerClicked(adInfo: ATAdInfo?) {
        // Click and close pass the network firm name and the third-party info derived from adInfo
        // to the banner in extra, without the null check used by show.
        val networkFirmId: String = ou.h0_2.L(adInfo).name
        val adThirdInfo = ou.h0_2.I(adInfo)
        (extra as bj.a_2).h(networkFirmId, adThirdInfo)
    }

    override fun onBannerClose(adInfo: ATAdInfo?) {
        val networkFirmId: String = ou.h0_2.L(adInfo).name
        val adThirdInfo = ou.h0_2.I(adInfo)
        (extra as bj.a_2).i(networkFirmId, adThirdInfo)
    }

    override fun onBannerFailed(errorInfo: AdError?) {
        // The converted error is wrapped with the banner's placement id before it is passed to j.
        val adErrorInfo = ou.h0_2.K(errorInfo)
        val bannerAd: qb.e_2 = extra as bj.a_2
        val placementId: String = bannerAd.a
        bannerAd.j(AdLoadFailException(adErrorInfo, placementId))
    }

    /**
     * No ad info arrives with this callback, so it is read from the view's current status.
     * checkAdStatus() is called three times, and when there is no top ad the revenue and
     * third-party info stay null.
     */
    override fun onBannerLoaded() {
        val bannerView = payload as ATBannerView
        val adStatus = bannerView.checkAdStatus()
        var adThirdInfo: xb.f_2? = null
        val networkFirmId: String = ou.h0_2.L(adStatus?.getATTopAdInfo()).name
        val topAdInfo = bannerView.checkAdStatus()?.getATTopAdInfo()
        val revenueInfo: xb.g_2? = if (topAdInfo != null) {
            ou.h0_2.J(topAdInfo)
        } else {
            null
        }
        val topAdInfo1 = bannerView.checkAdStatus()?.getATTopAdInfo()
        if (topAdInfo1 != null) {
            adThirdInfo = ou.h0_2.I(topAdInfo1)
        }
        (extra as bj.a_2).l(networkFirmId, revenueInfo, adThirdInfo)
    }

    override fun onBannerShow(adInfo: ATAdInfo?) {
        if (adInfo == null) return
        val networkFirmId: String = ou.h0_2.L(adInfo).name
        val banner = extra as bj.a_2
        banner.a()
        bj.a_2.r(banner, adInfo)
        banner.k(networkFirmId, ou.h0_2.I(adInfo))
    }

    override fun onInitFail(s: String?) {
        // Builds error 105 from the message, passes only its message to the mediation callback,
        // and then logs the full error.
        val error = st.q_2.v(105, s)
        (extra as InitializationCompleteCallback).onInitializationFailed(error.message)
        Log.w(MintegralMediationAdapter.TAG, error.toString())
    }

    override fun onInitSuccess() {
        val sdk: MBridgeSDK = MintegralMediationAdapter.c
        // True only when the tag equals the TRUE constant; false and unspecified both count as not
        // child-directed.
        val childDirected = MobileAds.getRequestConfiguration().tagForChildDirectedTreatment ==
                RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE
        // The COPPA status is applied before success is reported, so the callback runs only after
        // the SDK is configured.
        sdk.setCoppaStatus(payload as Context, childDirected)

        (extra as InitializationCompleteCallback).onInitializationSucceeded()
    }

    /**
     * Returns work_spec_id from every dependency row whose prerequisite_id equals id, in cursor
     * order. An id with no matching rows yields an empty list.
     */
    fun getDependentWorkIds(id: String): ArrayList<String> {
        val sql = "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?"
        // The statement takes one argument, so id is bound to position 1 instead of being spliced
        // into the SQL text.
        val statement = z0_2.a(1, sql)
        statement.q(1, id)
        val db = payload as WorkDatabase_Impl
        db.assertNotSuspendingTransaction()
        val c = sp.e0_2.S(db, statement, false)
        try {
            // Sized to the cursor's row count up front.
            val result = ArrayList<String>(c.count)
            while (c.moveToNext()) {
                result.add(c.getString(0))
            }
            return result
        } finally {
            // The cursor is closed and the statement released even when reading a row throws.
            c.close()
            statement.release()
        }
    }

    /**
     * Gives each distinct key a stable id from the counter: the first new key gets 0, the next new
     * key gets 1, and a repeated key gets its first id. For example, a, b, a yields 0, 1, 0.
     */
    fun getIdForKey(key: String): Int {
        @Suppress("UNCHECKED_CAST")
        val idMap = payload as ConcurrentHashMap<String, Int>
        // Lock-free fast path for keys that already have an id.
        idMap[key]?.let { return it }
        synchronized(idMap) {
            // Checked again under the lock because another thread may have assigned key between
            // the first read and taking the lock; without this check the counter could advance
            // twice for one key.
            idMap[key]?.let { return it }
            val value = (extra as AtomicInteger).getAndIncrement()
            // This class inserts only inside this block, so putIfAbsent here always stores value,
            // and the returned id matches the stored one.
            idMap.putIfAbsent(key, value)
            return value
        }
    }

}
