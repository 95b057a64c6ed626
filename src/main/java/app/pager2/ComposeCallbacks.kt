/*
 * Packs many small one-argument callbacks into one function type, and selector picks which branch
 * invoke runs. Each branch casts its argument to the type it expects, so a wrong type throws
 * ClassCastException. Some branches only return a fixed value. Others post an event on the shared
 * EventDispatcher, log under a tag, update EventRecorder state or forward to a DAO action. Any
 * selector outside 0 to 28 falls to the last branch, which returns the argument cast to Int.
 */
package app.pager2

import android.view.MotionEvent
import android.widget.FrameLayout
import app.ad.config.AdConfigSupplier
import app.analytics2.DefaultValueFactory
import app.bus.EventDispatcher
import app.effects.DisposeResult
import app.effects.EffectAction
import app.effects.PauseResult
import app.logging.Logging
import app.parse.ParseError
import app.remoteconfig.EventRecorder
import com.synerix.android.purchase2.data.db.dao.EntitlementDao_Impl
import com.synerix.android.purchase2.data.db.dao.PurchaseHistoryDao_Impl
import com.synerix.android.purchase2.data.db.dao.PurchaseHistoryRecordDao_Impl
import com.synerix.android.purchase2.data.repo.entitlement.ListLogSupplier

/**
 * Selector is fixed at construction, so one instance always runs the same branch.
 */
class ComposeCallbacks(@JvmField val selector: Int) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        return when (selector) {
            0 -> {
                obj as Int
                null
            }

            1 -> {
                // Expects a list whose first two elements are numbers, which are narrowed with
                // toInt, so 2.7 becomes 2.
                val list = obj as List<*>
                AdPlatformListener((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }

            2 -> {
                obj as Int
                emptyList<Any>()
            }

            3 -> {
                obj as Int
                -1
            }

            4 -> {
                obj as c6.i_2
                // The event is posted before returning, so subscribers see it even though the
                // caller only gets the PauseResult.
                EventDispatcher.getInstance().post(EffectAction(3))
                PauseResult(1)
            }

            5 -> {
                obj as p1.h0_2
                DisposeResult()
            }

            6 -> {
                obj as FrameLayout
                EventDispatcher.getInstance().post(DefaultValueFactory(26))
                Unit
            }

            7 -> {
                obj as c6.i_2
                EventDispatcher.getInstance().post(DefaultValueFactory(28))
                PauseResult(0)
            }

            8 -> {
                obj as FrameLayout
                EventDispatcher.getInstance().post(DefaultValueFactory(27))
                Unit
            }

            9 -> {
                val list = obj as List<*>
                // Unlike branch 1, the first two elements must already be an Int and a Float. The
                // whole list is also passed on to ListLogSupplier.
                q0.b_2(list[0] as Int, list[1] as Float, ListLogSupplier(list, 4))
            }

            // Returns the argument itself once the cast succeeds.
            10 -> obj as q8.g_2

            11 -> {
                // Branches 11 and 12 return true for any MotionEvent.
                obj as MotionEvent
                true
            }

            12 -> {
                obj as MotionEvent
                true
            }

            // Branches 13 to 21 pass the argument to static actions on the DAO implementation
            // classes and return whatever those return.
            13 -> EntitlementDao_Impl.getEntitlementsAction(obj as y6.a_2)

            14 -> EntitlementDao_Impl.getEntitlementAction(obj as y6.a_2)

            15 -> EntitlementDao_Impl.getNewestUserIdAction(obj as y6.a_2)

            16 -> EntitlementDao_Impl.getAllEntitlementsAction(obj as y6.a_2)

            17 -> EntitlementDao_Impl.deleteAllOnlineEntitlementsAction(obj as y6.a_2)

            18 -> EntitlementDao_Impl.getAllMaybeValidEntitlementsAction(obj as y6.a_2)

            19 -> EntitlementDao_Impl.getMaybeValidEntitlementsAction(obj as y6.a_2)

            20 -> PurchaseHistoryDao_Impl.getPurchaseHistoryAction(obj as y6.a_2)

            21 -> PurchaseHistoryRecordDao_Impl.getPurchaseHistoryRecordsAction(obj as y6.a_2)

            22 -> {
                obj as g2.t_2
                Unit
            }

            23 -> {
                obj as Throwable
                Unit
            }

            24 -> {
                obj as FrameLayout
                val logger = Logging.logger
                // The tag is set right before logging, so the entry is recorded under
                // ComposeBanner; branch 25 does the same under ComposeNative.
                logger.tag("ComposeBanner")
                logger.log(AdConfigSupplier(5))
                Unit
            }

            25 -> {
                obj as FrameLayout
                val logger = Logging.logger
                logger.tag("ComposeNative")
                logger.log(AdConfigSupplier(5))
                Unit
            }

            26 -> {
                obj as Boolean
                // Sets the flag to true whatever Boolean is passed.
                EventRecorder.enabledState.value = true
                Unit
            }

            27 -> {
                EventRecorder.messages.add(obj as String)
                Unit
            }

            28 -> {
                // Builds text such as position 4: 'unexpected', with the message wrapped in single
                // quotes.
                val error = obj as ParseError
                "position ${error.position}: '${error.message()}'"
            }

            else -> obj as Int
        }
    }
}
