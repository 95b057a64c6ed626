/*
 * Emits one layout node through the composer, setting its measure policy, composition locals, key
 * hash and modifier, then fills it through c_2.V and wy.a_2.f before closing the node. The tap
 * handler passed to c_2.V is a case-0 ActionLambda kept in the composition's remembered slot, so
 * recompositions reuse the same instance unless its captured callbacks change. When the modifier
 * is unchanged and the composer allows skipping, the whole group is skipped.
 */
package app.action2

import androidx.compose.runtime.MutableIntState
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import track.ActionTracker

/** Header content of the guide pager: a column with the title bar and the item below it. */
class GuidePageContent(
    val showClose: Boolean,
    val controller: (Any?, Any?, Any?) -> Any?,
    val pagerState: ActionTracker,
    val dontShowAgain: MutableIntState
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, headerModifier: Any?, composer: Any?, changed: Any?): Any? {
        val modifier = headerModifier as androidx.compose.ui.Modifier
        val context = composer as androidx.compose.runtime.Composer
        var flags = (changed as Number).toInt()
        // With bits 0x30 clear the caller supplied no change information for the modifier, so it
        // is compared here: 32 marks it changed, 16 unchanged.
        if ((flags and 0x30) == 0) {
            flags = flags or (if ((context as androidx.compose.runtime.Composer).changed(modifier)) 32 else 16)
        }

        // For example, changed=0x80 with an unchanged modifier gives 0x80 or 16 = 0x90 = 144, so
        // the body is skipped if the composer is skipping; a changed modifier (32) never matches.
        if ((flags and 0x91) == 144 && (context as androidx.compose.runtime.Composer).skipping) {
            (context as androidx.compose.runtime.Composer).skipToGroupEnd()
        } else {
            val measurePolicy = l0.q_2.a(l0.h_2.c, b2.c_2.m, context, 0)
            val composerImpl = context as androidx.compose.runtime.Composer
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = b2.a_2.c(modifier, context)
            val factory = a3.j_2.b
            composerImpl.startReusableNode()
            // A node is created only during insertion; on recomposition the existing node is
            // reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            p1.b_2.x(a3.j_2.f, measurePolicy, context)
            p1.b_2.x(a3.j_2.e, localMap, context)
            val setHash = a3.j_2.g
            // The key hash is written only on insertion or when the remembered value differs from
            // it.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                a0.a_2.v(keyHash, composerImpl, keyHash, setHash)
            }
            p1.b_2.x(a3.j_2.d, materialized, context)

            val text = if (showClose) 0 else R.drawable.ic_close
            val closeButton = pm.a_2.j0(context, R.string.how_to_download)
            composerImpl.startReplaceGroup(-1746271574)
            val callback = controller
            val callbackChanged = composerImpl.changed(callback)
            val tracker = pagerState
            val closeModifier = callbackChanged or composerImpl.changedInstance(tracker)
            var rbDontShowAgain = composerImpl.rememberedValue()

            // The lambda is rebuilt when the controller or tracker changes or nothing is
            // remembered yet; dontShowAgain is not compared because its value is read only when
            // the lambda runs.
            if (closeModifier || rbDontShowAgain == androidx.compose.runtime.Composer.Empty) {
                rbDontShowAgain = ActionLambda(callback, tracker, dontShowAgain, 0)
                composerImpl.updateRememberedValue(rbDontShowAgain)
            }

            @Suppress("UNCHECKED_CAST")
            val saveButton = rbDontShowAgain as () -> Any?
            composerImpl.endReplaceGroup()
            com.bumptech.glide.c_2.V(null, text, closeButton, saveButton, context, 0, 1)
            wy.a_2.f(null, 0.0f, context, 0, 3)
            composerImpl.endNode()
        }
        return Unit
    }
}
