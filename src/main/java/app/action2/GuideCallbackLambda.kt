/*
 * Packs several unrelated three-argument callbacks into one class. The constructor's kind picks
 * the branch, and target holds the object that branch casts and acts on. Arguments arrive untyped
 * and each branch casts them, so a caller must pass exactly the types its kind expects or a
 * ClassCastException follows. Kind 0 logs a guide-dialog event and finishes the guide activity.
 * Kinds 3 and 4 check and apply a text selection range, kinds 7 and the default measure and place
 * a child, and the rest forward to the target or open the report dialog.
 */
package app.action2

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.analytics.AnalyticsHelper
import app.analytics.EventLogger
import app.feature.report.IssueReportDialogFragment as ReportIncorrectDialog
import com.synerix.android.downloader.scaffold.ui.feature.guide.DownloadGuideActivity
import e1.f2_2
import e1.s_2
import e1.y1_2
import app.download.flow.b1_2
import androidx.compose.foundation.gestures.Orientation
import app.animation2.m4_2
import app.animation2.o4_2
import kotlin.Unit
import u0.d2_2
import u0.t0_2
import y2.m0_2
import y2.o1_2
import y2.p0_2

public class GuideCallbackLambda(
    val target: Any,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any> {
    /**
     * The return type varies by kind: Unit for plain callbacks, a Boolean for the selection kinds,
     * the dialog result for kind 2, and the layout result for the measure kinds.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (this.kind) {
            0 -> {
                val `$index`: Int = p1 as Int
                val `$$this$sendEvent`: AnalyticsHelper = p2 as AnalyticsHelper
                val `$isHide`: Boolean = p3 as Boolean
                // Both outcomes finish the activity below, and only the event name differs; no
                // event is sent when the helper's type is 0.
                if (`$isHide`) {
                    if (`$$this$sendEvent`.type != 0) {
                        val analyticParams = xp.b_2()
                        analyticParams.a("index", `$index`.toString())
                        EventLogger.logEvent("guide_dialog_hide", analyticParams.a)
                    }
                } else if (`$$this$sendEvent`.type != 0) {
                    val analyticParams = xp.b_2()
                    analyticParams.a("index", `$index`.toString())
                    EventLogger.logEvent("guide_dialog_done_click", analyticParams.a)
                }
                (this.target as DownloadGuideActivity).finish()
                return Unit
            }
            1 -> {
                val error: Throwable = p1 as Throwable
                (this.target as kx.b_2).invoke(error)
                return Unit
            }
            2 -> {
                // The target is used as the Context, and the three arguments are passed on in
                // their given order as strings.
                return ReportIncorrectDialog.show(this.target as Context, p1 as String, p2 as String, p3 as String)
            }
            3 -> {
                val nativeStart: Int = p1 as Int
                val nativeEnd: Int = p2 as Int
                val isCtrlPress: Boolean = p3 as Boolean
                val `$this$ctrlOnElement`: s_2 = this.target as s_2
                // When isCtrlPress is false, both offsets are first mapped through u.a; otherwise
                // they are used as given.
                val start: Int = if (isCtrlPress) nativeStart else `$this$ctrlOnElement`.u.a(nativeStart)
                val end: Int = if (isCtrlPress) nativeEnd else `$this$ctrlOnElement`.u.a(nativeEnd)
                if (!`$this$ctrlOnElement`.t) {
                    return false
                }
                // packed holds the current selection, with start in the upper 32 bits and end in
                // the lower 32; for example, start 3 and end 7 is 0x0000000300000007.
                val packed = `$this$ctrlOnElement`.r.b_4
                // Selection unchanged: nothing to update.
                if (start == (packed shr 32).toInt() && end == (packed and 0xFFFFFFFFL).toInt()) {
                    return false
                }
                // Ordering the bounds lets a reversed selection, such as start 9 and end 2, be
                // range-checked as 2..9 against the text length.
                val min: Int = minOf(start, end)
                val max: Int = maxOf(start, end)
                // An out-of-range selection is rejected, and v is reset through s(false) and
                // p(None) before returning false.
                if (min < 0 || max > `$this$ctrlOnElement`.r.a.b.length) {
                    val v = `$this$ctrlOnElement`.v
                    v.s(false)
                    v.p(t0_2.None)
                    return false
                }
                // A non-empty selection from non-ctrl input calls v.h(true); an empty selection or
                // ctrl input resets v the same way as the out-of-range case.
                if (!isCtrlPress && start != end) {
                    `$this$ctrlOnElement`.v.h(true)
                } else {
                    val v = `$this$ctrlOnElement`.v
                    v.s(false)
                    v.p(t0_2.None)
                }
                // The new range is packed from the unordered start and end, so its direction is
                // kept, and it goes to s.v together with the current r.a; true reports that an
                // update was sent.
                val rawValue = l3.f0_2.b(start, end)
                `$this$ctrlOnElement`.s.v.invoke(
                    q3.w_2(
                        `$this$ctrlOnElement`.r.a,
                        rawValue,
                        null
                    )
                )
                return true
            }
            4 -> {
                val start: Int = p1 as Int
                val end: Int = p2 as Int
                val isRawEdit: Boolean = p3 as Boolean
                val `$this$ctrlOnUserInput`: y1_2 = this.target as y1_2
                // Raw edits read the state from q.a.b() and other edits from q.d(); packed comes
                // from whichever one was read.
                val value = if (isRawEdit) {
                    `$this$ctrlOnUserInput`.q.a.b()
                } else {
                    `$this$ctrlOnUserInput`.q.d()
                }
                val packed = value.d
                if (!`$this$ctrlOnUserInput`.t) {
                    return false
                }
                val startSelection: Int = minOf(start, end)
                val endSelection: Int = maxOf(start, end)
                // Unlike kind 3, an out-of-range request returns false without touching any state,
                // and the bounds check runs before the unchanged check.
                if (startSelection < 0 || endSelection > value.c.length) {
                    return false
                }
                // An unchanged selection returns true here, while kind 3 returns false for the
                // same case.
                if (start == (packed shr 32).toInt() && end == (packed and 0xFFFFFFFFL).toInt()) {
                    return true
                }
                val rawValue = l3.f0_2.b(start, end)
                // The mode passed to s.v is Selection only for a non-raw, non-empty range;
                // otherwise it is None.
                if (!isRawEdit && start != end) {
                    `$this$ctrlOnUserInput`.s.v(b1_2.Selection)
                } else {
                    `$this$ctrlOnUserInput`.s.v(b1_2.None)
                }
                // The packed range goes to q.k for raw edits and to q.j otherwise.
                if (isRawEdit) {
                    `$this$ctrlOnUserInput`.q.k(rawValue)
                } else {
                    `$this$ctrlOnUserInput`.q.j(rawValue)
                }
                return true
            }
            5 -> {
                // Only the second argument is used: its c field is wrapped by h2.b_2 and handed to
                // the target function.
                val change = p2 as u2.q_2
                val position = h2.b_2(change.c)
                @Suppress("UNCHECKED_CAST")
                (this.target as Function1<Any?, *>).invoke(position)
                return Unit
            }
            6 -> {
                (this.target as kx.i_2).f()
                return Unit
            }
            7 -> {
                val `$this$layout`: p0_2 = p1 as p0_2
                val measurable: m0_2 = p2 as m0_2
                val constraints: x3.a_2 = p3 as x3.a_2
                // The child is measured with the incoming constraints unchanged.
                val placeable = measurable.G(constraints.a)
                // x3.f_2.a is called with NaN twice. When it holds, the position is half of the
                // placeable's a for Vertical orientation or half of its b_4 otherwise; for
                // example, Vertical with a = 120 gives 60.
                val pos: Int = if (x3.f_2.a(Float.NaN, Float.NaN)) {
                    if ((this.target as o4_2).l == Orientation.Vertical) {
                        placeable.a / 2
                    } else {
                        placeable.b_4 / 2
                    }
                } else {
                    `$this$layout`.P(Float.NaN)
                }
                // The position is reported under alignment line m4_2.f, and the layout takes the
                // placeable's own a and b_4 as its size.
                val alignmentLine: o1_2 = m4_2.f
                val alignmentLines = st.d0_2.f0(Pair(alignmentLine, pos))
                val placement = f2_2(placeable, 9)
                return `$this$layout`.A0(placeable.a, placeable.b_4, alignmentLines, placement)
            }
            else -> {
                val `$this$layout`: p0_2 = p1 as p0_2
                val measurable: m0_2 = p2 as m0_2
                val constraints: x3.a_2 = p3 as x3.a_2
                val point: d2_2 = this.target as d2_2
                // The target's f packs two ints: the upper 32 bits give targetHeight and the lower
                // 32 give targetWidth, and each is combined by j0 with the min and max read from
                // the constraints.
                val targetHeight: Int = (point.f shr 32).toInt()
                val minHeight: Int = x3.a_2.j(constraints.a)
                val maxHeight: Int = x3.a_2.h(constraints.a)
                val newHeight: Int = com.bumptech.glide.c_2.j0(targetHeight, minHeight, maxHeight)
                val targetWidth: Int = (point.f and 0xFFFFFFFFL).toInt()
                val minWidth: Int = x3.a_2.i(constraints.a)
                val maxWidth: Int = x3.a_2.g(constraints.a)
                val newWidth: Int = com.bumptech.glide.c_2.j0(targetWidth, minWidth, maxWidth)
                // The new height and width are folded into fresh constraints through x3.a_2.a
                // before measuring, and no alignment lines are reported.
                val newMeasure =
                    x3.a_2.a(
                        newHeight,
                        constraints.a,
                        0,
                        newWidth,
                        0,
                        10
                    )
                val placeable = measurable.G(newMeasure)
                val placement = f2_2(placeable, 11)
                return `$this$layout`.A0(placeable.a, placeable.b_4, emptyMap(), placement)
            }
        }
    }
}
