package app.social

import android.content.Context
import android.os.Bundle
import app.analytics2.AnalyticsTracker
import com.synerix.android.downloader.scaffold.common.socialapp.AppType
import e1.f2_2
import kotlin.math.roundToInt
import n1.a_2
import n1.b_2
import y2.m0_2
import y2.p0_2

/**
 * The id picks one branch, and each branch casts its three arguments, so a wrong type throws
 * ClassCastException.
 */
class SocialAppHandler(private val id: Int) : (Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (id) {
            // Ids 0, 2, 5 and 6 pass the third string to d_2.P, while ids 1 and 4 pass the second;
            // the other string is only cast.
            0 -> {
                val p1 = p1 as Context
                p2 as String?
                val p3 = p3 as String?
                com.bumptech.glide.d_2.P(
                    p1,
                    p3,
                    AppType.X
                )
            }

            1 -> {
                val p1 = p1 as Context
                val p2 = p2 as String?
                p3 as String?
                com.bumptech.glide.d_2.P(
                    p1,
                    p2,
                    AppType.THREADS
                )
            }

            2 -> {
                val p1 = p1 as Context
                p2 as String?
                val p3 = p3 as String?
                com.bumptech.glide.d_2.P(
                    p1,
                    p3,
                    AppType.PINTEREST
                )
            }

            // Id 3 only checks the argument types and has no other effect.
            3 -> {
                p1 as Context
                p2 as String?
                p3 as String?
            }

            4 -> {
                val p1 = p1 as Context
                val p2 = p2 as String?
                p3 as String?
                com.bumptech.glide.d_2.P(
                    p1,
                    p2,
                    AppType.INSTAGRAM
                )
            }

            5 -> {
                val p1 = p1 as Context
                p2 as String?
                val p3 = p3 as String?
                com.bumptech.glide.d_2.P(
                    p1,
                    p3,
                    AppType.FACEBOOK
                )
            }

            6 -> {
                val p1 = p1 as Context
                p2 as String?
                val p3 = p3 as String?
                com.bumptech.glide.d_2.P(
                    p1,
                    p3,
                    AppType.TIKTOK
                )
            }

            // padding is twice dp1, and the reported first size is placeable.a minus padding; for
            // example, dp1 4 and placeable.a 100 give 92.
            7 -> {
                val p1 = p1 as p0_2
                val p2 = p2 as m0_2
                val p3 = p3 as x3.a_2
                val dp1 = p1.P(b_2.a)
                val padding = dp1 * 2
                val placeable = p2.G(x3.b_2.i(padding, 0, p3.a))
                return p1.A0(
                    placeable.a - padding,
                    placeable.b_4,
                    emptyMap(),
                    a_2(placeable, dp1, 1)
                )
            }

            // This mirrors id 7 on the other axis: padding is subtracted from placeable.b_4, and
            // placeable.a passes through unchanged.
            8 -> {
                val p1 = p1 as p0_2
                val p2 = p2 as m0_2
                val p3 = p3 as x3.a_2
                val dp1 = p1.P(b_2.b)
                val padding = dp1 * 2
                val placeable = p2.G(x3.b_2.i(0, padding, p3.a))
                return p1.A0(
                    placeable.a,
                    placeable.b_4 - padding,
                    emptyMap(),
                    a_2(placeable, dp1, 0)
                )
            }

            // Ids 9 and 11 both log event p2 with a nullable bundle; the context is cast but not
            // used.
            9 -> {
                p1 as Context?
                val p2 = p2 as String
                val p3 = p3 as Bundle?
                AnalyticsTracker.logEvent(p2, p3)
            }

            10 -> {
                val p1 = p1 as p0_2
                val p2 = p2 as m0_2
                val p3 = p3 as x3.a_2
                // Width follows the height at a fixed ratio
                val ratio = 0.562249f
                // The upper bound is g(p3.a) times the ratio, rounded; for example, 1000 gives
                // 562.
                val maxWidth = (x3.a_2.g(p3.a) * ratio).roundToInt()
                val availableWidth = x3.a_2.j(p3.a)
                // Taking the minimum keeps the lower bound from exceeding the upper one.
                val minWidth = minOf(availableWidth, maxWidth)
                val placeable = p2.G(
                    x3.a_2.a(
                        minWidth, p3.a,
                        maxWidth, 0, 0, 12
                    )
                )
                // The first size is recomputed from the measured height, so 800 gives round(449.8)
                // = 450.
                return p1.A0(
                    (placeable.b_4 * ratio).roundToInt(),
                    placeable.b_4,
                    emptyMap(), f2_2(placeable, 12)
                )
            }

            11 -> {
                p1 as Context?
                val p2 = p2 as String
                val p3 = p3 as Bundle?
                AnalyticsTracker.logEvent(p2, p3)
            }

            else -> {
                // Any other id sets a user property, and both strings must be non-null or the cast
                // throws.
                p1 as Context?
                val p2 = p2 as String
                val p3 = p3 as String
                AnalyticsTracker.setUserProperty(p2, p3)
            }
        }
        // Branches without an explicit return yield Unit.
        return Unit
    }
}
