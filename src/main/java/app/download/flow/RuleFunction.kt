/*
 * Packs many unrelated one-argument functions into one class, where the constructor's kind picks
 * the branch that runs. Each branch casts the argument to the type it expects, so a wrong argument
 * type throws ClassCastException. Any kind above 28 runs the last branch.
 */
package app.download.flow

import android.content.Context
import android.net.Uri
import androidx.compose.ui.platform.LocalContext
import java.util.regex.Pattern
import p1.n1_2
import app.social.LazyIcons
import app.author.PostVariantResource
import input.InputData
import u2.q_2

/**
 * Single-argument function whose behaviour is picked by [kind].
 */
class RuleFunction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(request: Any?): Any? = when (kind) {
        0 -> request == null
        1 -> (request as PostVariantResource).holder.value()
        2 -> (request as PostVariantResource).holder.value()
        3 -> (request as Long) > 0
        // Devices without the leanback system feature, which Android uses for TV, get h0.c_2.c;
        // devices with it get h0.f_2.b.
        4 -> if (!(p1.b_2.u(request as n1_2, LocalContext) as Context).packageManager.hasSystemFeature("android.software.leanback")) {
            h0.c_2.c
        } else {
            h0.f_2.b
        }
        5 -> Unit
        6 -> true
        7 -> (request as q_2).i != 2
        8 -> Unit
        9 -> true
        10 -> (request as String).contains("premium")
        11 -> {
            val packed = (request as h2.b_2).a
            // Both halves NaN means the offset is unspecified
            if ((0x7fffffff7fffffffL and packed) != 9205357640488583168L) {
                b0.n(Float.fromBits((packed shr 32).toInt()), Float.fromBits((request.a and 0xFFFFFFFFL).toInt()))
            } else {
                i1.t0_2.a
            }
        }
        // Packs the first float's raw bits into the high 32 bits and the second's into the low 32,
        // so it reverses the unpacking done by kind 11.
        12 -> h2.b_2((request as b0.n).a.toRawBits().toLong() shl 32 or (request.b.toRawBits().toLong() and 0xFFFFFFFFL))
        13 -> true
        14 -> {
            (request as b0.m0_2).a = 1332
            request.a(0, 0f).b_4 = j1.b1_2.b
            request.a(666, 290f)
            Unit
        }
        // Like kind 14, but the tagged entry is a(666, 0f), and the second call gets the field's
        // new value, giving a(1332, 290f).
        15 -> {
            (request as b0.m0_2).a = 1332
            request.a(666, 0f).b_4 = j1.b1_2.b
            request.a(request.a, 290f)
            Unit
        }
        // Scales the value, for example 100f becomes 70f.
        16 -> (request as Float) * 0.7f
        17 -> {
            // Returns false only for HLS playlists: a URL whose last path segment is index.m3u8
            // gives false, and a URL with no path segment gives true.
            request as InputData

            val url = request.url
            val lastPathSegment = Uri.parse(url).lastPathSegment
            val isHls = lastPathSegment != null && lastPathSegment.endsWith(".m3u8")

            !isHls
        }

        // Kinds 18 to 24 return false for an empty string before any pattern is tried; the others
        // need a full match, not a substring match.
        18 -> (request as String).isNotEmpty() && (LazyIcons.firstUrlPattern.value as Pattern).matcher(request).matches()
        19 -> (request as String).isNotEmpty() && (LazyIcons.sixthUrlPattern.value as Pattern).matcher(request).matches()
        20 -> (request as String).isNotEmpty() && (LazyIcons.seventhUrlPattern.value as Pattern).matcher(request).matches()
        21 -> (request as String).isNotEmpty() &&
                ((LazyIcons.eighthUrlPattern.value as Pattern).matcher(request).matches() ||
                        (LazyIcons.ninthUrlPattern.value as Pattern).matcher(request).matches())
        22 -> (request as String).isNotEmpty() && (LazyIcons.tenthUrlPattern.value as Pattern).matcher(request).matches()
        23 -> (request as String).isNotEmpty() &&
                ((LazyIcons.secondUrlPattern.value as Pattern).matcher(request).matches() ||
                        (LazyIcons.thirdUrlPattern.value as Pattern).matcher(request).matches())
        24 -> (request as String).isNotEmpty() &&
                ((LazyIcons.fourthUrlPattern.value as Pattern).matcher(request).matches() ||
                        (LazyIcons.fifthUrlPattern.value as Pattern).matcher(request).matches())
        25 -> {
            val error = request as Throwable
            val logger = xy.d_2.a
            logger.g("downloader-service")
            // Nothing is built or logged unless the logger accepts level 3.
            if (logger.d(3)) {
                // The message is built once, by the first tree that logs at this level
                var message: String? = null
                for (tree in xy.d_2.c) {
                    if (message == null && tree.d(3)) {
                        message = "Update task flow completion"
                    }
                    tree.f(3, message, error)
                }
            }
            Unit
        }
        26 -> request !is l3.u_2<*, *>
        // Formats the two ends as a half-open range, for example 2 and 5 become "[2, 5)".
        27 -> "[${(request as l3.r_2).b_4}, ${request.c})"
        28 -> {
            val list = request as List<Any?>
            val restore = l3.e0_2.h.c as (Any) -> Any?
            // A stored false or null restores to null
            l3.m0_2(
                list[0].let { if (it == false || it == null) null else restore(it) as l3.g0_2? },
                list[1].let { if (it == false || it == null) null else restore(it) as l3.g0_2? },
                list[2].let { if (it == false || it == null) null else restore(it) as l3.g0_2? },
                list[3].let { if (it == false || it == null) null else restore(it) as l3.g0_2? },
            )
        }
        else -> {
            val list = request as List<Any?>
            // A stored false or null gives a null item list.
            val items = list[1].let {
                if (it == false || it == null) null else (l3.e0_2.a.c as (Any) -> Any?)(it) as List<l3.b_2>?
            }
            l3.h_2(
                items,
                (list[0] as String?)!!,
            )
        }
    }
}
