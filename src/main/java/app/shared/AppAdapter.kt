/*
 * Holds one class that implements many small interfaces, plus some helpers. The variant chosen at
 * construction picks the branch taken in fromCode, transformBytes, getCipher and toString. The
 * other methods do the same thing whatever the variant is: converting item state to and from a
 * flat list, choosing media formats, and rewrapping registrar components. The companion object
 * holds stateless helpers for HTTP responses, statement binding, format picking and header checks.
 * The variant field is the only state the class keeps, and it never changes.
 */
package app.shared

import ads.internal.ByteTransform
import ads.internal.CipherLoader
import ads.ShutdownState
import dramerex.o20
import dramerex.pw_2
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import app.animation.keyframe.Keyframe
import app.http.Pool
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.perf.config.RemoteConfigManager
import core.DefaultComponent
import app.ads2.BoundStatement
import di.ProvidesChecks
import engine.EngineFactory
import geometry.PackedInts
import inject.InstanceProvider
import keyframes.KeyframeSource
import listener.ListenerStub
import logging.Logger
import media.VideoFormat
import mediation.MediationListener
import network.HttpResponse
import app.post.PostVariantEntity
import registry.ComponentSpec
import saver.StateSaver
import saver.StateScope
import state.ItemState
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Arrays
import kotlin.math.abs

class AppAdapter(@JvmField val variant: Int) : ListenerStub, CipherLoader, ByteTransform, ShutdownState,
    MediationListener, EngineFactory, StateSaver, InstanceProvider, Pool, KeyframeSource {

    constructor(owner: Any?, variant: Int) : this(variant)

    /**
     * Variant 8 maps codes 0 to 5 onto o20 constants, so code 3 gives
     * TAILORED_WARNING_CT_ACCOUNT_INFO. Any other code falls back to UNSPECIFIED. Every other
     * variant passes the code to pw_2.a and returns UNRECOGNIZED when that gives null.
     */
    override fun fromCode(number: Int): Any {
        when (variant) {
            8 -> {
                val type = when (number) {
                    0 -> o20.UNSPECIFIED
                    1 -> o20.TAILORED_WARNING_CT_BASE
                    2 -> o20.TAILORED_WARNING_CT
                    3 -> o20.TAILORED_WARNING_CT_ACCOUNT_INFO
                    4 -> o20.TAILORED_WARNING_SUSPICIOUS_BASE
                    5 -> o20.TAILORED_WARNING_SUSPICIOUS
                    else -> null
                }
                return type ?: o20.UNSPECIFIED
            }
            else -> {
                val value = pw_2.a(number)
                return value ?: pw_2.UNRECOGNIZED
            }
        }
    }

    override fun isShutdown(): Boolean {
        return true
    }

    override fun onTrim(level: Int) {
    }

    /**
     * Returns a new bitmap on every call; nothing is pooled or reused here.
     */
    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun create(): Any {
        return DefaultComponent()
    }

    override fun free(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun canAdd(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun createSnapshot(): Keyframe {
        throw IllegalStateException("not implemented")
    }

    override fun isOverLimit(progress: Float): Boolean {
        return false
    }

    /**
     * Fetches the RemoteConfigManager singleton and passes it through ProvidesChecks.checkProvided
     * before returning it.
     */
    override fun get(): Any {
        val instance = RemoteConfigManager.getInstance()
        ProvidesChecks.checkProvided(instance)
        return instance
    }

    /**
     * Returns bytes[offset, offset + length); offset 2 and length 3 copy indices 2 to 4. Variant 7
     * uses arraycopy, which throws if the range runs past the array. The other path uses
     * copyOfRange, which pads with zeros when offset + length exceeds the array size.
     */
    override fun transformBytes(offset: Int, length: Int, bytes: ByteArray): ByteArray {
        when (variant) {
            7 -> {
                val copy = ByteArray(length)
                System.arraycopy(bytes, offset, copy, 0, length)
                return copy
            }
            else -> return Arrays.copyOfRange(bytes, offset, length + offset)
        }
    }

    override fun getDefaultValue(): Float {
        return 0.0f
    }

    override fun isEmpty(): Boolean {
        return true
    }

    override fun reset() {
    }

    /**
     * The list order written here must match the indices read in fromList. A position of
     * 0x0000000500000003 becomes 5 and then 3.
     */
    override fun save(scope: StateScope, value: Any): Any {
        val item = value as ItemState
        val position = item.position
        val size = item.size
        // Packed positions are stored as their high and low 32-bit halves
        return listOf<Any?>(
            item.id,
            item.title,
            item.text,
            (position shr 32).toInt(),
            (position and 0xffffffffL).toInt(),
            (size shr 32).toInt(),
            (size and 0xffffffffL).toInt(),
            item.time
        )
    }

    override fun fromList(value: Any?): Any {
        val list = value as List<*>
        val id = list[0] as Int
        val title = list[1] as String
        val text = list[2] as String
        val positionX = list[3] as Int
        // PackedInts.pack gets the high half first, the same order save writes, and list[7] must
        // be a Long.
        val position = PackedInts.pack(positionX, list[4] as Int)
        val sizeX = list[5] as Int
        val size = PackedInts.pack(sizeX, list[6] as Int)
        val time = list[7] as Long
        return ItemState(id, title, text, position, size, time)
    }

    override fun takeBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun getUnitScale(): Float {
        return 1.0f
    }

    /**
     * Variant 6 returns a KeyPairGenerator and any other variant a KeyFactory. A null provider
     * uses the default provider lookup. An unknown algorithm throws NoSuchAlgorithmException.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun getCipher(algorithm: String, provider: Provider?): Any {
        return when (variant) {
            6 -> if (provider == null) KeyPairGenerator.getInstance(algorithm) else KeyPairGenerator.getInstance(algorithm, provider)
            else -> if (provider == null) KeyFactory.getInstance(algorithm) else KeyFactory.getInstance(algorithm, provider)
        }
    }

    /**
     * Video formats are grouped by groupId, and a LinkedHashMap keeps the groups in first-seen
     * order. Each group is sorted, repeated resolutions are removed, and a group with more than
     * three is cut down to picks near 1080, 720 and 360. The result lists photos first, then the
     * chosen videos, then every audio format unfiltered.
     */
    fun selectFormats(formats: List<VideoFormat>): List<VideoFormat> {
        val videos = formats.filter { it.isVideo() }
        val groups = LinkedHashMap<String, MutableList<VideoFormat>>()
        for (format in videos) {
            // A null groupId and an empty one fall into the same group.
            val key = format.groupId ?: ""
            groups.getOrPut(key) { ArrayList() }.add(format)
        }
        val perGroup = ArrayList<List<VideoFormat>>(groups.size)
        for ((_, group) in groups) {
            val sorted = group.sortedWith(androidx.recyclerview.widget.q_2(2))
            val seen = HashSet<Int>()
            val distinct = ArrayList<VideoFormat>()
            for (format in sorted) {
                // Only the first format of each resolution in sorted order is kept, so the
                // comparator decides which duplicate survives.
                if (seen.add(format.resolution())) {
                    distinct.add(format)
                }
            }
            // Keep at most one format near each of the common heights
            val chosen: List<VideoFormat> = if (distinct.size > 3) {
                // listOfNotNull drops any target for which pickClosest found nothing, so a group
                // can end up with fewer than three formats.
                listOfNotNull(pickClosest(1080, distinct), pickClosest(720, distinct), pickClosest(360, distinct))
            } else {
                distinct
            }
            perGroup.add(chosen)
        }
        val picked = perGroup.flatten()
        for (format in picked) {
            val tree = Logger.tree
            tree.tag("downloader-parse")
            tree.debug { format.toString() }
        }
        val audios = formats.filter { it.isAudio() }
        val withAudio = picked + audios
        val photos = formats.filter { it.isPhoto() }
        return photos + withAudio
    }

    override fun shutdown() {
    }

    /**
     * Variant 1 reports a fixed name; all other variants use the default Object string.
     */
    override fun toString(): String {
        return when (variant) {
            1 -> "CompositionErrorContext"
            else -> super.toString()
        }
    }

    /**
     * Components without a name are kept as they are. A named component is replaced by a copy with
     * the same fields, except that its factory is built by a_2 from the name and the original
     * spec. The result keeps the registrar's order.
     */
    fun processRegistrar(registrar: ComponentRegistrar): List<ComponentSpec> {
        val result = ArrayList<ComponentSpec>()
        @Suppress("UNCHECKED_CAST")
        for (component in registrar.components as List<ComponentSpec>) {
            var current = component
            val name = current.name
            if (name != null) {
                val factory = androidx.media3.exoplayer.analytics.a_2(19, name, current)
                current = ComponentSpec(
                    name,
                    current.providedInterfaces,
                    current.dependencies,
                    current.instantiation,
                    current.type,
                    factory,
                    current.publishedEvents
                )
            }
            result.add(current)
        }
        return result
    }

    companion object {

        @JvmStatic
        fun clearPending(response: HttpResponse?): HttpResponse? {
            var result = response
            if (result?.body != null) {
                val builder = result.newBuilder()
                builder.body = null
                result = builder.build()
            }
            return result
        }

        @JvmStatic
        fun bindPostVariant(statement: BoundStatement, value: Any) {
            val entity = value as PostVariantEntity
            val id = entity.id
            statement.bindLong(1, id)
            statement.bindText(2, entity.name)
            statement.bindText(3, entity.type)
            statement.bindText(4, entity.url)
            val extra = entity.extra
            if (extra == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, extra)
            }
            statement.bindText(6, entity.data)
            // The id is bound again for the WHERE clause
            statement.bindLong(7, id)
        }

        // Nearest format within 240 of the target, else the first one at or above it
        @JvmStatic
        fun pickClosest(target: Int, formats: ArrayList<VideoFormat>): VideoFormat? {
            // For target 720 and resolutions 1080, 480 and 700, only 700 lies within the range
            // (difference 20), so it is chosen. 480 is out because its difference of exactly 240
            // is not less than 240.
            val closest = formats
                .filter { abs(it.resolution() - target) < 240 }
                .minByOrNull { abs(it.resolution() - target) }
            // With nothing in range, the first format in list order at or above the target is
            // used, or null if there is none.
            if (closest == null) {
                return formats.firstOrNull { it.resolution() >= target }
            }
            return closest
        }

        // False for hop-by-hop headers
        @JvmStatic
        fun isEndToEnd(header: String?): Boolean {
            // The comparison ignores case, so "keep-alive" is treated as hop-by-hop. A null header
            // matches none of these names and returns true.
            return !"Connection".equals(header, ignoreCase = true) && !"Keep-Alive".equals(header, ignoreCase = true)
                    && !"Proxy-Authenticate".equals(header, ignoreCase = true) && !"Proxy-Authorization".equals(header, ignoreCase = true)
                    && !"TE".equals(header, ignoreCase = true) && !"Trailers".equals(header, ignoreCase = true)
                    && !"Transfer-Encoding".equals(header, ignoreCase = true) && !"Upgrade".equals(header, ignoreCase = true)
        }
    }
}
