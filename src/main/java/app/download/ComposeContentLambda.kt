/*
 * Packs many two-argument bodies into one class: kind picks the branch and arg1, arg2 are the
 * values it captured, cast to whatever that branch needs, so a mismatched kind fails with
 * ClassCastException. Kinds 0 and 12 compute and return a value; the others are composable bodies
 * taking the Composer and a changed bitmask, which either skip their group or emit content and
 * return Unit. Kinds 3, 5 and 7 build a layout node by hand in a fixed order: start a reusable
 * node, create or reuse it, set measure policy, locals, key hash and modifier, add content, end
 * the node.
 */
package app.download

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.author.PostDownloadResource
import app.action2.GuideItemsLambda
import app.task.TaskActions
import app.theme.AppTheme
import app.ui.lambda.KeyedEffectLambda
import app.widget.PreviewCountBadge
import com.synerix.android.downloader.downloading.data.LoadingTask
import com.synerix.android.downloader.scaffold.ui.feature.splash.SplashActivity

/** Two-argument lambda bodies selected by [kind]. */
class ComposeContentLambda(
    val kind: Int,
    val arg1: Any?,
    val arg2: Any?,
) : (Any?, Any?) -> Any? {
    /**
     * The captured values are copied into locals once; any kind outside 0 to 12 falls to the else
     * branch, so an unknown kind runs the menu-data body.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val result = Unit
        val capturedA2 = arg2
        val capturedA1 = arg1
        when (kind) {
            0 -> {
                // Lazy grid span lookup: second is the item position, used to pick the item from
                // the captured list, and the captured GuideItemsLambda computes the span from
                // scope and item. Position 2 picks list element 2; a position past the end throws
                // IndexOutOfBoundsException.
                val scope = first as LazyGridItemSpanScope
                val index = (second as Number).toInt()
                val item = (capturedA2 as List<*>)[index]
                return (capturedA1 as GuideItemsLambda).invoke(scope, item)
            }

            1 -> {
                val composer = first as Composer
                // Low two bits equal to 2 mean no argument changed; only then, and only if the
                // composer allows skipping, is the previous output kept by skipToGroupEnd.
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return result
                }
                val item = capturedA1 as PostDownloadResource?
                val previewUri = item?.mediaItem?.validPreviewUri
                val previewStyle = AppTheme.ints().base.previewStyle
                // Reading value during composition ties this body to the state, so a new list
                // recomposes the badge.
                val items = (capturedA2 as MutableState<List<PostDownloadResource>?>).value
                // Counts only unflagged entries, and a null list counts as 0; three entries with
                // one flagged give a badge count of 2.
                val count = items?.count { !it.isFlagged } ?: 0
                PreviewCountBadge(previewUri, previewStyle, count, composer, 0)
                return result
            }

            2 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return result
                }
                val task = capturedA2 as LoadingTask
                com.bumptech.glide.c_2.P(capturedA1 as TaskActions, task, composer, 0)
                return result
            }

            3 -> {
                val changed = (second as Number).toInt()
                val composer = first as Composer
                // shouldExecute gets whether any argument changed (low bits not 2) and the lowest
                // bit of the mask; when it returns false the whole group is skipped.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The layout id tags this box as border, so a parent layout can single it out
                    // among its children.
                    val borderModifier = Modifier.layoutId("border")
                    val size = ((capturedA1 as MutableState<*>).value as h2.e_2).a
                    val drawModifier = androidx.compose.ui.draw.a_2.c(
                        borderModifier,
                        j1.q0_2(size, capturedA2 as PaddingValues, 0),
                    )
                    // Box layout node that propagates min constraints
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, true)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(drawModifier)
                    // The Updater calls below apply to the node opened here, so they must stay
                    // between startReusableNode and endNode; a new node is created only while
                    // inserting, and on recomposition the existing one is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set runs the setter only when inserting or when the value differs
                    // from the one stored for this node, so unchanged values cause no node update.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // An empty replace group stands where content would go, keeping the group
                    // structure identical on every composition.
                    composer.startReplaceGroup(-1295979683)
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }

            4 -> {
                val changed = (second as Number).toInt()
                val composer = first as Composer
                // Forwards the captured scope value to the captured content lambda with a changed
                // mask of 0.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    (capturedA1 as ComposableLambda).invoke(
                        capturedA2 as androidx.compose.foundation.layout.c_2,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }

            5 -> {
                val changed = (second as Number).toInt()
                val composer = first as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Padding follows the minimum-size modifier, so the minimum applies to the
                    // padded size and the padding is taken from inside it.
                    val rowModifier = Modifier
                        .defaultMinSize(m1.f_2.b, m1.f_2.c)
                        .padding(capturedA1 as PaddingValues)
                    // Row layout node with centered content
                    val measurePolicy = rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically, composer, 54)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    (capturedA2 as ComposableLambda).invoke(RowScopeInstance, composer, 6)
                    // Content is composed before endNode so its children attach to this row.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }

            6 -> {
                val changed = (second as Number).toInt()
                val composer = first as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    m1.w4_2.a((capturedA1 as m1.x4_2).j, capturedA2 as ComposableLambda, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }

            7 -> {
                val changed = (second as Number).toInt()
                val composer = first as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Box layout node around the content
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    // Unlike kinds 3 and 5 this box gets a bare Modifier and passes false, so min
                    // constraints are not propagated to the content.
                    val materialized = composer.materializeModifier(Modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    (capturedA1 as ComposableLambda).invoke(capturedA2 as m1.n3_2, composer, 6)
                    // The captured content runs before the node closes, with arg2 as its receiver,
                    // so it becomes this box's children.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }

            8 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return result
                }
                // Progress is read from the captured state on each composition, so every update
                // recomposes the splash with the new value; the state must hold a Number.
                val progress = ((capturedA2 as MutableState<*>).value as Number).toFloat()
                val logo = pl.i1_2.E(AppTheme.drawables().base.splashLogo, 0, composer)
                val contentColor = AppTheme.colors().splash.content
                val backgroundColor = Color(0xFFF5F3F5)
                (capturedA1 as SplashActivity).SplashScreen(
                    progress,
                    logo,
                    contentColor,
                    backgroundColor,
                    Color.Transparent,
                    composer,
                    3072,
                )
                return result
            }

            9 -> {
                val changed = (second as Number).toInt()
                val composer = first as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val factory = capturedA1 as p0.u_2
                    // The provider is fetched through a function call on every composition rather
                    // than captured, so each run sees the current one.
                    val provider = factory.b.invoke() as p0.w_2
                    val cached = capturedA2 as p0.t_2
                    var index = cached.c
                    val key = cached.a
                    // Re-resolve the index when the key moved
                    if (index >= provider.a() || provider.d(index) != key) {
                        // Example: a cached index 5 against a provider of 4 items fails the range
                        // check and is looked up by key; so does index 1 if it now holds another
                        // key. A lookup result of -1 leaves the cached index as it was.
                        index = provider.c(key)
                        if (index != -1) {
                            cached.c = index
                        }
                    }
                    // Separate replace groups keep the found and not-found cases apart, so
                    // switching between them replaces the slot content instead of reusing it.
                    if (index != -1) {
                        composer.startReplaceGroup(-1664741271)
                        p0.a0_2.d(provider, factory.a, index, cached.a, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1664505826)
                        composer.endReplaceGroup()
                    }
                    // The effect is remembered and rebuilt only when the cached instance changes,
                    // so the same key keeps the same callback across recompositions.
                    val cachedChanged = composer.changedInstance(cached)
                    var effect = composer.rememberedValue()
                    if (cachedChanged || effect === Composer.Empty) {
                        effect = KeyedEffectLambda(cached, 16)
                        composer.updateRememberedValue(effect)
                    }
                    p1.b_2.c(key, effect as (Any?) -> Any?, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }

            10 -> {
                val changed = (second as Number).toInt()
                val composer = first as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    (capturedA1 as ComposableLambda).invoke(capturedA2 as p0.q0_2, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }

            11 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return result
                }
                p1.b_2.b(arrayOf<dm.m0_2>(), capturedA2 as ComposableLambda, composer, 8)
                return result
            }

            12 -> {
                // Returns a Boolean, not Unit: true only when both pairs compare equal with
                // equals, and two nulls count as equal, so null, null against null, null gives
                // true.
                return (first as xu.l_2?) == (capturedA1 as xu.b_2?) &&
                    (second as xu.l_2?) == (capturedA2 as xu.b_2?)
            }

            else -> {
                val changed = (second as Number).toInt()
                val composer = first as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val menuSource = capturedA1 as b1.g_2
                    // A different menuSource rebuilds the remembered state; otherwise the stored
                    // one is reused on recomposition.
                    val sourceChanged = composer.changed(menuSource)
                    var dataState = composer.rememberedValue()
                    if (sourceChanged || dataState === Composer.Empty) {
                        dataState = p1.b_2.o(menuSource::data)
                        composer.updateRememberedValue(dataState)
                    }
                    // Reading value here makes this body recompose when the state changes; the
                    // value must be an x0.c_2 or the cast fails.
                    val data = (dataState as State<*>).value as x0.c_2
                    z0.m.a(capturedA2 as x0.g_2, data, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
        }
    }
}
