/*
 * Multiplexes many unrelated callback and helper roles onto one class, picking the role from the
 * integer type and keeping that role's working state in payload. Each constructor fixes a type and
 * builds the matching payload, and every method casts payload to the kind of object its role
 * expects. The Bundle-backed role (type 12) reads notification data: typed getters, JSON helpers
 * and localized strings all go through getString, which also tries the "gcm.notification."
 * spelling of a "gcm.n." key. Other roles stream an HTTP response into a file, forward ad, ID and
 * error events to their owners, drive motion and arc data, keep a node set, and resolve class
 * models.
 */
package app.dispatch2

import adinfo.AdThirdInfo
import adinfo.AdValueInfo
import android.content.ClipData
import android.content.res.Resources
import android.graphics.Color
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.inputmethod.InputContentInfo
import androidx.room.z_2
import animation.ArcSegment
import animation.FloatMotionSet
import animation.FloatMotionSpec
import animation.FloatSpringMotion
import animation.MotionVector
import animation.VectorMotionSpec
import app.ads.ActivityTaskRunnable
import app.ads.OaidTask
import app.ui.common.ViewUtilsBase
import callbacks.StatusCallback
import com.synerix.android.downloader.scaffold.ui.feature.splash.LoadingSplashActivity
import com.bytedance.sdk.component.jd.jpo.jd_2
import com.bytedance.sdk.component.jd.jpo.oya
import com.bytedance.sdk.component.jd.jpo.prr
import com.bytedance.sdk.component.jd.jpo.wqx
import com.bytedance.sdk.openadsdk.api.init.BiddingTokenCallback
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.google.ads.mediation.pangle.PangleMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.brilano.sdk.core.api.ATAdInfo
import com.brilano.sdk.core.api.ATAdRevenueListener
import com.tp.adx.sdk.ui.InnerActivity
import com.tp.adx.sdk.util.InnerLog
import contentinfo.ContentInfoWrapper
import data.DataComponent
import data.DataSource
import descriptors.ClassModel
import diagnostics.Checks
import download.DownloadTask
import fragments.JavaPackageFragment
import holders.ArgsHolder
import inject.InstanceFactory
import inputs.CommitContentListener
import listutil.Iterables
import listutil.Lists
import lookup.LookupLocation
import mediation.PangleErrors
import origins.OriginKind
import packages.PackageFragmentSource
import pangle.PangleInterstitialRenderer
import pangle.PangleRewardedRenderer
import pool.IdleConnectionPool
import pooling.PoolKey
import pooling.ResourceHandle
import pooling.ResourcePool
import reflectjava.JavaClassModel
import revenue.RevenueTracker
import shared.ValueHolder
import splash.SplashScreenApi31
import splash.SplashScreenLegacy
import stores.FlowStore
import support.ContentInfoHolder
import support.TaskScheduler
import tracking.DeviceIds
import u0.ResourceHolder
import java.io.IOException
import java.io.InputStream
import java.util.Arrays
import java.util.MissingFormatArgumentException
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONArray
import org.json.JSONException

/**
 * Shared implementation for several small roles; [type] selects the role and
 * [payload] holds the state that role works on.
 */
class NotificationParams : BiddingTokenCallback, StatusCallback, VectorMotionSpec, FloatMotionSet,
    ATAdRevenueListener, PAGInterstitialAdInteractionListener, PAGRewardedAdInteractionListener,
    InstanceFactory, CommitContentListener, wqx {
    /**
     * Role selector fixed at construction; methods either switch on it or cast payload straight to
     * one type, so a call that does not fit the role fails with a ClassCastException.
     */
    @JvmField
    val type: Int

    /**
     * Role state whose runtime type must match type, for example a Bundle for 12, a DownloadTask
     * for the response callbacks, or a SortedNodeSet for the node methods.
     */
    @JvmField
    var payload: Any?

    constructor(payload: Any?, type: Int) {
        // General constructor: the caller must supply a payload that fits the given type.
        this.type = type
        this.payload = payload
    }

    /**
     * Type 5 payload is an array of arc segments, one entry per interval between neighbouring
     * stops, built by buildStates.
     */
    constructor(kinds: IntArray, stops: FloatArray, values: Array<FloatArray>) {
        type = 5
        payload = buildStates(kinds, stops, values)
    }

    constructor(maxIdle: Int, keepAlive: Long) {
        // Type 23 payload is an IdleConnectionPool on the default scheduler with the given idle
        // limit and keep-alive.
        type = 23
        payload = IdleConnectionPool(TaskScheduler.DEFAULT, maxIdle, keepAlive)
    }

    /**
     * Kind 2 gets an empty AtomicReference, kind 18 a null payload, and every other kind a
     * SortedNodeSet ordered by DrawResult.comparator, which addNode, removeNode and toString for
     * type 0 work on.
     */
    constructor(kind: Int) : this(when (kind) {
        2 -> AtomicReference<Any?>(null)
        18 -> null
        else -> SortedNodeSet(DrawResult.comparator)
    }, kind)

    constructor(bundle: Bundle?) {
        type = 12
        // A null bundle is rejected before any payload is set.
        if (bundle == null) {
            throw NullPointerException("data")
        }
        // Copies the caller's mappings into a new Bundle, so keys the caller adds or removes later
        // do not change what the getters see.
        payload = Bundle(bundle)
    }

    constructor(activity: LoadingSplashActivity?) {
        type = 16
        // API 31 and newer gets the platform splash implementation, older versions the legacy one.
        payload = if (Build.VERSION.SDK_INT >= 31) SplashScreenApi31(activity) else SplashScreenLegacy(activity)
    }

    constructor(damping: Float, stiffness: Float, threshold: MotionVector?) {
        // Type 7 wraps a spring spec in VectorFloatMotion; anim, interpolate, lerp and blend
        // forward to it.
        type = 7
        payload = buildInterpolator(damping, stiffness, threshold)
    }

    constructor(damping: Float, stiffness: Float) {
        // Type 6 holds one float spring whose third argument is fixed at 0.01f; get returns it for
        // every index.
        type = 6
        payload = FloatSpringMotion(damping, stiffness, 0.01f)
    }

    override fun isDisabled(): Boolean {
        return false
    }

    /**
     * A transport-level failure ends the download with code 30000 and the exception's message.
     */
    override fun jpo(call: jd_2?, e: IOException) {
        val message = e.message
        DownloadTask.fail(payload as DownloadTask, 30000, message)
    }

    /**
     * Reads a finished HTTP response into the download file. Failures are reported with codes
     * 30001 to 30003, or with the response's own code and message when it is not successful.
     */
    override fun jpo(call: jd_2?, response: oya?) {
        if (response == null) {
            DownloadTask.fail(payload as DownloadTask, 30002, "response is empty")
            return
        }
        val account = payload as DownloadTask
        var input_stream: InputStream? = null
        var jdBody: prr? = null
        try {
            // This flag also gates the completion check in finally, so an unsuccessful response
            // can never be marked complete.
            account.successful = response.cm()
            if (!account.successful) {
                DownloadTask.fail(account, response.wqx(), response.my())
                return
            }
            jdBody = response.jj()
            if (account.successful && jdBody != null) {
                // Total length includes bytes already on disk; with startOffset 1000 and
                // jdBody.jpo() returning 500, totalLength becomes 1500.
                account.totalLength = jdBody.jpo() + account.startOffset
                input_stream = jdBody.wqx()
            }
            if (input_stream != null) {
                copyStream(account, input_stream)
            } else {
                DownloadTask.fail(account, 30003, "input_stream is empty")
            }
        } catch (e1: Throwable) {
            // Any throwable, including one from copyStream, ends the download with code 30001.
            DownloadTask.fail(account, 30001, e1.message)
        } finally {
            // Streams are closed in every case, and close errors are swallowed so they cannot hide
            // the earlier result.
            try {
                input_stream?.close()
                jdBody?.close()
                response.close()
                // the download is finished once the file has the announced length
                if (account.successful && account.targetFile.length() == account.totalLength) {
                    DownloadTask.complete(account)
                }
            } catch (ignored: Throwable) {
            }
        }
    }

    /**
     * Copies the stream into owner.file from startOffset onward, buffering up to 8192 bytes
     * between writes and notifying owner.listener around each chunk.
     */
    private fun copyStream(owner: DownloadTask, stream: InputStream) {
        val buffer = ByteArray(8192)
        var writeOffset: Long = owner.startOffset
        var buffered = 0
        var received: Long = 0
        while (true) {
            // Reads only into the unused tail of the buffer, so short reads pile up until the
            // buffer is full.
            val read = stream.read(buffer, buffered, buffer.size - buffered)
            if (read == -1) {
                break
            }
            // Example: with startOffset 0 and totalLength 20000, writes happen at received 8192,
            // 16384 and 20000, each writing the buffered bytes at the current offset.
            buffered += read
            received += read.toLong()
            // flush on every full buffer and on the last chunk
            val flush = if (received % 8192 != 0L && received != owner.totalLength - owner.startOffset) 0 else 1
            owner.listener.sq()
            owner.listener.hna()
            if (flush != 0) {
                // The seek and write run under fileLock, so other users of that lock never see the
                // file position between the two calls.
                synchronized(owner.fileLock) {
                    val file = owner.file
                    val intValue = writeOffset.toInt()
                    owner.listener.sq()
                    file.seek(writeOffset)
                    file.write(buffer, 0, buffered)
                    writeOffset += buffered.toLong()
                    // Emptying the buffer after each write lets the next reads start again at
                    // index 0.
                    buffered = 0
                }
            }
        }
        owner.listener.hna()
    }

    /**
     * Type 3 reports to an InnerActivity payload under the "appdetail" label, type 14 only logs,
     * type 15 passes "no oaid" to the task's listener in place of the given message, and every
     * other type reports to the activity of an ActivityTaskRunnable.
     */
    override fun onError(message: String?) {
        when (type) {
            3 -> {
                val activity = payload as InnerActivity
                activity.b(message)
                activity.d.sendUnClickable(
                    activity.c0,
                    activity.d0,
                    "appdetail",
                    message
                )
            }

            14 -> InnerLog.i("tradplus", "oaid errMsg = $message")
            15 -> ((payload as OaidTask).listener as NotificationParams).onError("no oaid")
            else -> {
                val activity = (payload as ActivityTaskRunnable).activity
                activity.b(message)
                activity.d.sendUnClickable(
                    activity.c0,
                    activity.d0,
                    activity.R,
                    message
                )
            }
        }
    }

    private fun noop() {}

    override fun anim(
        start: MotionVector?,
        end: MotionVector?,
        velocity: MotionVector?
    ): Long {
        // Every vector motion call here forwards unchanged to the VectorFloatMotion payload.
        return (payload as VectorFloatMotion).anim(start, end, velocity)
    }

    override fun interpolate(
        time: Long,
        start: MotionVector?,
        end: MotionVector?,
        velocity: MotionVector?
    ): MotionVector {
        return (payload as VectorFloatMotion).interpolate(time, start, end, velocity)
    }

    /**
     * Builds a DataComponent from an ArgsHolder payload. The constructor order differs from the
     * slot order: stores from slots one to four come first, then the sources from slots five and
     * six, then the resource holder from slot seven.
     */
    override fun create(): Any {
        val holder = payload as ArgsHolder
        val firstStore = holder.first as FlowStore
        val firstSource = holder.fifth as DataSource
        val secondSource = holder.sixth as DataSource
        val secondStore = holder.second as FlowStore
        val thirdStore = holder.third as FlowStore
        val fourthStore = holder.fourth as FlowStore
        val resourceHolder = holder.seventh as ResourceHolder
        return DataComponent(firstStore, secondStore, thirdStore, fourthStore, firstSource, secondSource, resourceHolder)
    }

    override fun onCommitContent(content: ContentInfoWrapper, flags: Int, opts: Bundle?): Boolean {
        var extras = opts
        // flag 1 asks for read permission on the content URI
        if ((flags and 1) != 0) {
            try {
                ((content.holder as ContentInfoHolder).info as InputContentInfo).requestPermission()
            } catch (e: Exception) {
                // If the permission request throws, the content is refused with false.
                return false
            }
            val info = (content.holder as ContentInfoHolder).info as InputContentInfo
            // The incoming options are copied, never changed in place, before the content info is
            // added under EXTRA_INPUT_CONTENT_INFO.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("EXTRA_INPUT_CONTENT_INFO", info)
        }
        val holder = content.holder as ContentInfoHolder
        ClipData(
            (holder.info as InputContentInfo).description,
            ClipData.Item((holder.info as InputContentInfo).contentUri)
        )
        (holder.info as InputContentInfo).description
        (holder.info as InputContentInfo).linkUri
        return false
    }

    /**
     * Type 14 stores the ID and its limit flag in the DeviceIds held by a ValueHolder payload;
     * other types pass both values on to the OaidTask's listener.
     */
    fun onOaidResult(limited: Boolean, oaid: String?) {
        when (type) {
            14 -> {
                InnerLog.i("tradplus", "oaid = $oaid isOaidTrackLimited = $limited")
                val ids = (payload as ValueHolder).value as DeviceIds
                ids.oaid = oaid
                ids.oaidTrackLimited = limited
            }

            else -> ((payload as OaidTask).listener as NotificationParams).onOaidResult(limited, oaid)
        }
    }

    /**
     * Checks.fail is called for a node that is not attached, before the add to the sorted set.
     */
    fun addNode(node: LayoutNode) {
        if (!node.isAttached) {
            Checks.fail("DepthSortedSet.add called on an unattached node")
        }
        (payload as SortedNodeSet).add(node)
    }

    override fun lerp(
        time: Long,
        start: MotionVector?,
        end: MotionVector?,
        velocity: MotionVector?
    ): MotionVector {
        return (payload as VectorFloatMotion).lerp(time, start, end, velocity)
    }

    /**
     * The index is ignored, and the same spring spec is returned for every index.
     */
    override fun get(index: Int): FloatMotionSpec {
        return payload as FloatSpringMotion
    }

    /**
     * Looks up the pooled resource for the tracker's key and wraps it in a new handle, or returns
     * null when the pool has no entry.
     */
    fun obtainHandle(): ResourceHandle? {
        val tracker = payload as z_2
        val pool = tracker.e as ResourcePool
        // The d(true) call and the lookup both run while holding the pool's monitor.
        val resource = synchronized(pool) {
            tracker.d(true)
            pool.find((tracker.d as PoolKey).id)
        }
        if (resource != null) {
            return ResourceHandle(resource)
        }
        return null
    }

    /**
     * "1" and any casing of "true" give true; a missing key, "yes" or "0" give false, since
     * Boolean.parseBoolean returns false for null and other text.
     */
    fun getBoolean(key: String): Boolean {
        val value = getString(key)
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    /**
     * A missing or empty value gives null quietly; text that does not parse, such as "abc", is
     * logged with the key's prefix removed and also gives null.
     */
    fun getInteger(key: String): Int? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value)
            } catch (e: NumberFormatException) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripPrefix(key) + "(" + value + ") into an int")
                return null
            }
        }
        return null
    }

    /**
     * Same pattern as getInteger: missing or empty gives null, and malformed JSON is logged and
     * gives null.
     */
    fun getJsonArray(key: String): JSONArray? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return JSONArray(value)
            } catch (e: JSONException) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripPrefix(key) + ": " + value + ", falling back to default")
                return null
            }
        }
        return null
    }

    override fun blend(
        start: MotionVector?,
        end: MotionVector?,
        velocity: MotionVector?
    ): MotionVector {
        return (payload as VectorFloatMotion).blend(start, end, velocity)
    }

    /**
     * Expects a three-element JSON array: a colour string for Color.parseColor, then two ints. It
     * returns them in that order, or null with a warning when any check fails.
     */
    fun getLightSettings(): IntArray? {
        val array = getJsonArray("gcm.n.light_settings") ?: return null
        val settings = IntArray(3)
        try {
            // A wrong element count is raised as JSONException so the shared handler below logs
            // it.
            if (array.length() != 3) {
                throw JSONException("lightSettings don't have all three fields")
            }
            val color = Color.parseColor(array.optString(0))
            if (color == -16777216) {
                throw IllegalArgumentException("Transparent color is invalid")
            }
            settings[0] = color
            // optInt yields 0 for a missing or non-numeric element, so only the colour entry can
            // make the array invalid.
            settings[1] = array.optInt(1)
            settings[2] = array.optInt(2)
            return settings
        } catch (e: JSONException) {
            Log.w("NotificationParams", "LightSettings is invalid: " + array + ". Skipping setting LightSettings")
        } catch (e: IllegalArgumentException) {
            Log.w(
                "NotificationParams",
                "LightSettings is invalid: " + array + ". " + e.message + ". Skipping setting LightSettings"
            )
        }
        return null
    }

    /**
     * Type 10 reports the click to the interstitial renderer's callback, every other type to the
     * rewarded renderer's; when no callback is set, nothing happens.
     */
    override fun onAdClicked() {
        when (type) {
            10 -> {
                val callback = (payload as PangleInterstitialRenderer).callback
                if (callback != null) {
                    callback.reportAdClicked()
                }
            }

            else -> {
                val callback = (payload as PangleRewardedRenderer).callback
                if (callback != null) {
                    callback.reportAdClicked()
                }
            }
        }
    }

    /**
     * Same type split as onAdClicked, reporting that the ad was closed.
     */
    override fun onAdDismissed() {
        when (type) {
            10 -> {
                val callback = (payload as PangleInterstitialRenderer).callback
                if (callback != null) {
                    callback.onAdClosed()
                }
            }

            else -> {
                val callback = (payload as PangleRewardedRenderer).callback
                if (callback != null) {
                    callback.onAdClosed()
                }
            }
        }
    }

    /**
     * Called when a ad revenue info is received.
     *
     * @param adInfo : ad revenue info {@link ATAdInfo}
     */
    override fun onAdRevenuePaid(adInfo: ATAdInfo?) {
        // A null info is ignored; otherwise the network name, revenue value and third-party
        // details are derived from it and passed together to the RevenueTracker payload.
        if (adInfo == null) return
        val network = ViewUtilsBase.toNetworkType(adInfo).name
        val revenue: AdValueInfo = ViewUtilsBase.toRevenueInfo(adInfo)
        val adThird: AdThirdInfo = ViewUtilsBase.toAdInfoModel(adInfo)
        (payload as RevenueTracker).reportRevenue(network, revenue, adThird)
    }

    /**
     * Reports the ad as opened and then counts an impression, in that order, only when the
     * renderer has a callback.
     */
    override fun onAdShowed() {
        when (type) {
            10 -> {
                val renderer = payload as PangleInterstitialRenderer
                val callback = renderer.callback
                if (callback != null) {
                    callback.onAdOpened()
                    renderer.callback.reportAdImpression()
                }
            }

            else -> {
                val renderer = payload as PangleRewardedRenderer
                val callback = renderer.callback
                if (callback != null) {
                    callback.onAdOpened()
                    renderer.callback.reportAdImpression()
                }
            }
        }
    }

    /**
     * The collected token is handed straight to the mediation signal callbacks as a success.
     */
    override fun onBiddingTokenCollected(token: String?) {
        (payload as SignalCallbacks).onSuccess(token)
    }

    /**
     * Type 3 ignores the close; other types send a "close" event for the activity first and then
     * call its c method.
     */
    override fun onClose() {
        when (type) {
            3 -> {}
            else -> {
                val holder = payload as ActivityTaskRunnable
                val activity = holder.activity
                activity.d.sendUnClickable(
                    activity.c0,
                    activity.d0,
                    activity.R,
                    "close"
                )
                holder.activity.c()
            }
        }
    }

    /**
     * The reward item is not read; only the earned-reward event reaches the callback.
     */
    override fun onUserEarnedReward(item: PAGRewardItem?) {
        val callback = (payload as PangleRewardedRenderer).callback
        if (callback != null) {
            callback.onUserEarnedReward()
        }
    }

    /**
     * A failed reward is turned into an SDK error and logged, and no callback is told about it.
     */
    override fun onUserEarnedRewardFail(code: Int, message: String?) {
        val error: AdError = PangleErrors.createSdkError(code, "Failed to reward user: $message")
        Log.d(PangleMediationAdapter.TAG, error.toString())
    }

    /**
     * Reads the JSON array under key + "_loc_args" as strings, so [3, "a"] becomes ["3", "a"],
     * ready to be used as format arguments.
     */
    fun getLocArgs(key: String): Array<out Any?>? {
        val array = getJsonArray(key + "_loc_args") ?: return null
        val length = array.length()
        val args = arrayOfNulls<String>(length)
        for (i in 0 until length) {
            args[i] = array.optString(i)
        }
        return args
    }

    fun getLocKey(key: String): String? {
        return getString(key + "_loc_key")
    }

    /**
     * Parses the event time as a long; a missing value gives null, and an unparsable one is logged
     * and gives null.
     */
    fun getEventTime(): Long? {
        val value = getString("gcm.n.event_time")
        if (!TextUtils.isEmpty(value)) {
            try {
                return java.lang.Long.parseLong(value)
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "Couldn't parse value of " + stripPrefix("gcm.n.event_time") + "(" + value + ") into a long"
                )
                return null
            }
        }
        return null
    }

    /**
     * Resolves text in order: the plain value if it is non-empty, else the string resource named
     * by key + "_loc_key", formatted with the _loc_args values when present. Example: no
     * "gcm.n.title" but "gcm.n.title_loc_key" set to "greeting" looks up R.string.greeting in
     * packageName.
     */
    fun resolveString(packageName: String?, resources: Resources, key: String): String? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            return value
        }
        val locKey = getLocKey(key)
        if (!TextUtils.isEmpty(locKey)) {
            val identifier = resources.getIdentifier(locKey, "string", packageName)
            // Resources.getIdentifier returns 0 when no such resource exists, so the caller falls
            // back to its default.
            if (identifier == 0) {
                Log.w(
                    "NotificationParams",
                    stripPrefix(key + "_loc_key") + " resource not found: " + key + " Default value will be used."
                )
                return null
            }
            // Without loc args the resource string is returned unformatted.
            val args = getLocArgs(key) ?: return resources.getString(identifier)
            try {
                return resources.getString(identifier, *args)
            } catch (e: MissingFormatArgumentException) {
                Log.w(
                    "NotificationParams",
                    "Missing format argument for " + stripPrefix(key) + ": " + Arrays.toString(args) +
                        " Default value will be used.", e
                )
                return null
            }
        }
        return null
    }

    /**
     * Looks up [key], falling back to the "gcm.notification." spelling of a "gcm.n." key.
     */
    fun getString(key: String): String? {
        // Requires the Bundle payload of type 12. The alternate key is tried only when the given
        // key is absent and starts with "gcm.n."; for example "gcm.n.title" falls back to
        // "gcm.notification.title" if that key exists. When neither key exists, the lookup returns
        // null.
        var lookupKey = key
        val bundle: BaseBundle = payload as Bundle
        if (!bundle.containsKey(lookupKey) && lookupKey.startsWith("gcm.n.")) {
            val altKey = if (!lookupKey.startsWith("gcm.n.")) {
                lookupKey
            } else {
                lookupKey.replace("gcm.n.", "gcm.notification.")
            }
            if (bundle.containsKey(altKey)) {
                lookupKey = altKey
            }
        }
        return bundle.getString(lookupKey)
    }

    override fun toString(): String {
        return when (type) {
            // Only type 0 prints its node set; other types use the default object text.
            0 -> (payload as SortedNodeSet).toString()
            else -> super.toString()
        }
    }

    /**
     * Needs at least two entries; each one is read with optLong, so a non-numeric entry becomes 0
     * without failing.
     */
    fun getVibrateTimings(): LongArray? {
        val array = getJsonArray("gcm.n.vibrate_timings") ?: return null
        try {
            if (array.length() <= 1) {
                throw JSONException("vibrateTimings have invalid length")
            }
            val length = array.length()
            val timings = LongArray(length)
            for (i in 0 until length) {
                timings[i] = array.optLong(i)
            }
            return timings
        } catch (e: JSONException) {
            Log.w(
                "NotificationParams",
                "User defined vibrateTimings is invalid: " + array + ". Skipping setting vibrateTimings."
            )
            return null
        } catch (e: NumberFormatException) {
            Log.w(
                "NotificationParams",
                "User defined vibrateTimings is invalid: " + array + ". Skipping setting vibrateTimings."
            )
            return null
        }
    }

    /**
     * Copy of the data holding only the "google.c.a." keys and "from".
     */
    fun copyAnalyticsExtras(): Bundle {
        // Walks the original's keys while removing from the copy, so the key set being iterated is
        // never modified. For example, {google.c.a.e, from, gcm.n.title} keeps the first two keys.
        val source = payload as Bundle
        val bundle = Bundle(source)
        for (key in source.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                bundle.remove(key)
            }
        }
        return bundle
    }

    /**
     * Returns whether the node was present; Checks.fail is called for an unattached node, as in
     * addNode.
     */
    fun removeNode(node: LayoutNode): Boolean {
        if (!node.isAttached) {
            Checks.fail("DepthSortedSet.remove called on an unattached node")
        }
        return (payload as SortedNodeSet).remove(node)
    }

    /**
     * Nested classes are found through their outer class, top-level ones
     * through the package fragment of their parent name.
     */
    fun resolveClass(javaClass: JavaClassModel): ClassModel? {
        val fqName = javaClass.getFqName()
        if (fqName == null || OriginKind.SOURCE != null) {
            val declaringClass = javaClass.klass.declaringClass
            val outer = if (declaringClass != null) {
                JavaClassModel(declaringClass)
            } else {
                null
            }
            // For a nested class, resolution first recurses to the outermost class, then finds
            // each inner class by name in its outer class's inner-class scope.
            if (outer != null) {
                val outerModel = resolveClass(outer)
                val scope = outerModel?.getInnerClassesScope()
                val classifier = scope?.findClassifier(javaClass.getName(), LookupLocation.FROM_JAVA_LOADER)
                if (classifier is ClassModel) {
                    return classifier
                }
            } else if (fqName != null) {
                // For a top-level class, only the first package fragment for the parent name is
                // searched; no fragment gives null.
                val parent = fqName.parent()
                val fragment = Lists.firstOrNull(
                    Iterables.toList((payload as PackageFragmentSource).fragmentsFor(parent))
                ) as JavaPackageFragment?
                if (fragment != null) {
                    val classScope = fragment.scope.classScope
                    return classScope.findByJavaClass(javaClass.getName(), javaClass)
                }
            }
        }
        return null
    }

    /**
     * Builds the arc segments between each pair of neighbouring stops; kind 3
     * alternates the arc direction from the previous one.
     */
    private fun buildStates(
        kinds: IntArray,
        stops: FloatArray,
        values: Array<FloatArray>
    ): Array<Array<ArcSegment>?> {
        // One entry per interval, so three stops give two entries. values[i] and values[i + 1]
        // supply the start and end pairs for interval i.
        val states = arrayOfNulls<Array<ArcSegment>>(stops.size - 1)
        // activity remembers the last chosen direction so kind 3 can flip it; it starts at 1, so a
        // leading kind 3 gives 2. Kinds 0, 4 and 5 change only lockType, and any other kind keeps
        // the previous lockType.
        var activity = 1
        var lockType = 1
        for (i in states.indices) {
            when (kinds[i]) {
                0 -> lockType = 3
                1 -> {
                    lockType = 1
                    activity = lockType
                }

                2 -> {
                    lockType = 2
                    activity = lockType
                }

                3 -> {
                    activity = if (activity == 1) 2 else 1
                    lockType = activity
                }

                4 -> lockType = 4
                5 -> lockType = 5
            }
            // Keeps a fixed copy of the mode so every segment of this interval gets the same
            // value.
            val tmp = lockType
            val start = values[i]
            val end = values[i + 1]
            // Each segment covers one coordinate pair; a row of four floats gives two segments for
            // the interval.
            val newValues = Array(start.size / 2 + start.size % 2) {
                ArcSegment(tmp,
                    stops[i],
                    stops[i + 1],
                    start[it * 2],
                    start[it * 2 + 1],
                    end[it * 2],
                    end[it * 2 + 1])
            }
            states[i] = newValues
        }
        return states
    }

    companion object {
        /**
         * With a threshold, the spec is a ValueHolder built from all three values; without one, it
         * is a new type-6 spring. Either way it is wrapped in VectorFloatMotion.
         */
        private fun buildInterpolator(
            damping: Float,
            stiffness: Float,
            threshold: MotionVector?
        ): VectorFloatMotion {
            val motion: VectorMotionSpec =
                if (threshold != null) ValueHolder(damping, stiffness, threshold) else NotificationParams(damping, stiffness)
            return VectorFloatMotion(motion)
        }

        @JvmStatic
        fun stripPrefix(s: String): String {
            return if (s.startsWith("gcm.n.")) {
                s.substring(6)
            } else {
                s
            }
        }

        @JvmStatic
        fun isNotifyEnabled(bundle: Bundle): Boolean {
            // Works on a raw bundle without building an instance and returns true when either
            // spelling of the key holds exactly "1".
            return "1" == bundle.getString("gcm.n.e") || "1" == bundle.getString(
                "gcm.n.e".replace(
                    "gcm.n.",
                    "gcm.notification."
                )
            )
        }
    }
}
