/*
 * Renders one of several Compose UI pieces, chosen by kind, using the values passed in as data and
 * owner. invoke casts composerArg to a Composer and then either skips or emits that kind's
 * content. Callbacks and helper objects are kept with rememberedValue and updateRememberedValue
 * and are rebuilt only when their listed inputs change, so the same objects survive recomposition.
 * Kinds 6 and 9 return a Modifier built from remembered state, and the other kinds return Unit.
 * Each startReplaceGroup and startReusableNode is closed before its branch returns normally, and
 * the early skip returns happen before any group is opened.
 */
package app.callback

import action.ComposeAction
import app.analytics2.AnalyticsEvents
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.synerix.android.downloader.downloading.data.LoadingTask
import com.synerix.android.downloader.scaffold.ui.feature.vip.SubsManagementActivity
import content.ItemsLambda
import downloads.DownloadsModel
import guide.GuideStep
import app.animation2.w4_2
import option.Option
import optionlist.OptionDialogs
import androidx.compose.runtime.State
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import app.download.dialog.PointerHandler
import profile.ProfileState
import profileui.ProfileDialogs
import app.focus.FocusActionLambda
import app.detect.ActionRunner
import task.TaskAction
import theme.AppColors
import widget.Widgets
import androidx.compose.foundation.clickable

/**
 * Several composable lambda bodies merged into one class; [kind] selects the body,
 * [data] and [owner] hold the captured values.
 */
class ComposeLambda(val kind: Int, val data: Any?, val owner: Any?) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the kind 7 body: code becomes data and activity becomes owner, so whether the redeem
     * row appears depends on code.
     */
    constructor(activity: SubsManagementActivity, code: String) : this(7, code, activity)

    /**
     * Only kind 4 reads receiver, and kinds 6, 8 and 9 ignore changedArg. Each cast assumes the
     * caller passed the types that kind expects; a mismatch throws ClassCastException.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // The Modifier companion is the empty chain that every modifier below starts from.
        val modifier = androidx.compose.ui.Modifier
        // rememberedValue returns this sentinel when nothing has been stored at the current slot
        // yet. Each branch compares against it by identity to decide whether to create and store a
        // value.
        val empty = androidx.compose.runtime.Composer.Empty
        val unit = Unit
        when (kind) {
            0 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                val impl = composer as androidx.compose.runtime.Composer
                // The body is left out only when the masked flags equal 16 and the composer
                // reports skipping. For changed = 16, 16 and 0x11 = 16, so it may skip; for
                // changed = 17 the result is 17 and the body runs.
                if ((changed and 0x11) == 16) {
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                val state = owner as androidx.compose.runtime.MutableState<Any?>
                val checked = state.getValue() as Boolean
                // The callback is recreated when changed reports a different state or on the first
                // run, so it closes over the state currently passed as owner.
                impl.startReplaceGroup(5004770)
                val stateChanged = impl.changed(state)
                var onChange = impl.rememberedValue()
                if (stateChanged || onChange === empty) {
                    onChange = StateSetterLambda(state, 0)
                    impl.updateRememberedValue(onChange)
                }
                val callback = onChange as Function1<Any?, Any?>
                impl.endReplaceGroup()
                // data is the row label, and checked mirrors the state's current Boolean value.
                Widgets.CheckRow(data as String, checked, callback, impl, 0)
                return unit
            }
            1 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                val impl = composer as androidx.compose.runtime.Composer
                if ((changed and 0x11) == 16) {
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                val state = owner as androidx.compose.runtime.MutableState<Any?>
                val selected = state.getValue() as Option
                impl.startReplaceGroup(5004770)
                var onSelect = impl.rememberedValue()
                // Unlike kind 0, this callback is created once per slot and never rebuilt, so it
                // keeps the state object from the first composition even if owner later passes
                // another one.
                if (onSelect === empty) {
                    onSelect = StateSetterLambda(state, 1)
                    impl.updateRememberedValue(onSelect)
                }
                val callback = onSelect as Function1<Any?, Any?>
                impl.endReplaceGroup()
                // data must be a List and the state must hold an Option, or the casts above throw.
                OptionDialogs.OptionList(data as List<*>, selected, callback, impl, 384)
                return unit
            }
            2 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                val impl = composer as androidx.compose.runtime.Composer
                if ((changed and 0x11) == 16) {
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // padding feeds both the column modifier and the action button modifier, so
                // changing it affects both.
                val padding = 24f
                val columnModifier = androidx.compose.foundation.layout.d_2.b(
                    androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, padding, 1), 1.0f
                )
                val measurePolicy = l0.q_2.a(l0.h_2.c, b2.c_2.m, composer, 0)
                val compositeKey = p1.b_2.q(composer)
                val localMap = impl.currentCompositionLocalMap
                val materialized = b2.a_2.c(columnModifier, composer)
                val constructor = a3.j_2.b
                // Opens the column node: a new node is created while inserting, and otherwise the
                // existing one is reused. The endNode at the end of this branch closes it after
                // the title, list, spacer and button have been emitted inside it.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                p1.b_2.x(a3.j_2.f, measurePolicy, composer)
                p1.b_2.x(a3.j_2.e, localMap, composer)
                val setCompositeKey = a3.j_2.g
                // The composite key is written only on insert or when it differs from the value
                // remembered here, so an unchanged key causes no write.
                if (impl.inserting || impl.rememberedValue() != compositeKey) {
                    a0.a_2.v(compositeKey, impl, compositeKey, setCompositeKey)
                }
                p1.b_2.x(a3.j_2.d, materialized, composer)
                val title = pm.a_2.j0(composer, R.string.batch_add_new_guid_title)
                val fontSize = pl.i1_2.x(20)
                val fontWeight = p3.l_2.e
                // data must be AppColors here, and only its titleColor is read.
                val titleColor = (data as AppColors).titleColor
                val center = b2.c_2.n
                w4_2.c(
                    title, HorizontalAlignElement(center), titleColor, null, fontSize, null, fontWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262056
                )
                // There are three numbered steps, each pairing a string with an image, and they
                // feed the list content below.
                val steps = arrayOf(
                    GuideStep(1, R.string.batch_add_new_guid_step1, R.mipmap.batch_guid_step1),
                    GuideStep(2, R.string.batch_add_new_guid_step2, R.mipmap.batch_guid_step2),
                    GuideStep(3, R.string.batch_add_new_guid_step3, R.mipmap.batch_guid_step3)
                )
                val stepPadding = 16f
                val listModifier = androidx.compose.foundation.layout.a_2.p(
                    modifier, stepPadding, 0.0f, stepPadding, 10f, 2
                )
                // The list content is rebuilt when changedInstance reports a different steps
                // instance or when nothing is remembered yet.
                impl.startReplaceGroup(5004770)
                val stepsChanged = impl.changedInstance(steps)
                var content = impl.rememberedValue()
                if (stepsChanged || content === empty) {
                    content = ItemsLambda(steps, 19)
                    impl.updateRememberedValue(content)
                }
                val listContent = content as Function1<Any?, Any?>
                impl.endReplaceGroup()
                up.b_2.t(listModifier, null, null, null, null, null, false, null, listContent, composer, 6, 510)
                l0.c_2.d(androidx.compose.foundation.layout.d_2.c(modifier, 14f), composer)
                val buttonText = pm.a_2.j0(composer, R.string.batch_add_new_guid_get_it)
                // owner is cast to a no-argument function and becomes the button's click action.
                Widgets.ActionButton(
                    androidx.compose.foundation.layout.a_2.n(modifier, padding, 0.0f, 2), null, buttonText, 0L, 0L,
                    null, 0L, 0.0f, 0L, null, 0L, null, null, owner as Function0<Any?>, composer, 6, 0, 16378
                )
                // Closes the column node opened above.
                impl.endNode()
                return unit
            }
            3 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                // shouldCompose is false only when the masked flags equal 16. For example, changed
                // = 16 gives false and changed = 0 gives true, and shouldExecute also receives the
                // low bit of changed.
                val shouldCompose = (changed and 0x11) != 16
                val impl = composer as androidx.compose.runtime.Composer
                if (impl.shouldExecute(shouldCompose, changed and 1)) {
                    // The cached object is created once and then reused.
                    var cached = impl.rememberedValue()
                    if (cached === empty) {
                        cached = g0.d_2()
                        impl.updateRememberedValue(cached)
                    }
                    val builder = cached as g0.d_2
                    // Its a member is cleared before data runs, so each pass starts from what data
                    // puts in rather than from what an earlier pass left there.
                    builder.a.clear()
                    (data as Function1<Any?, Any?>).invoke(builder)
                    // owner is passed on unchanged together with the filled object.
                    builder.a(owner as g0.c_2, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return unit
            }
            4 -> {
                val innerPadding = receiver as l0.e1_2
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                // If neither of the two low bits of changed is set, the composer is asked whether
                // innerPadding changed, and 4 is added when it did or 2 when it did not. Example:
                // changed = 16 with unchanged padding gives dirty = 18, and 18 and 0x13 = 18, so
                // the body may skip. With changed padding, dirty = 20 and 20 and 0x13 = 16, so the
                // body runs.
                val dirty = if ((6 and changed) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.Composer).changed(innerPadding)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18) {
                    val skipping = composer as androidx.compose.runtime.Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                // innerPadding's d() and a() values go into the outer box modifier, which is then
                // extended with d0.
                val boxModifier = androidx.compose.foundation.layout.a_2.p(
                    modifier, 0.0f, innerPadding.d(), 0.0f, innerPadding.a(), 5
                ).d0(androidx.compose.foundation.layout.d_2.c)
                val boxPolicy = l0.l_2.d(b2.c_2.a, false)
                val boxKey = p1.b_2.q(composer)
                val impl = composer as androidx.compose.runtime.Composer
                val boxLocals = impl.currentCompositionLocalMap
                val boxMaterialized = b2.a_2.c(boxModifier, composer)
                val constructor = a3.j_2.b
                // Opens the outer box node. It stays open until the last endNode, so everything
                // emitted before then, including the column, is placed inside it.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = a3.j_2.f
                p1.b_2.x(setMeasurePolicy, boxPolicy, composer)
                val setLocals = a3.j_2.e
                p1.b_2.x(setLocals, boxLocals, composer)
                val setCompositeKey = a3.j_2.g
                if (impl.inserting || impl.rememberedValue() != boxKey) {
                    a0.a_2.v(boxKey, impl, boxKey, setCompositeKey)
                }
                val setModifier = a3.j_2.d
                p1.b_2.x(setModifier, boxMaterialized, composer)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // The inner column reuses the box's node constructor and the same setters for
                // measure policy, locals, key and modifier.
                val columnPolicy = l0.q_2.a(l0.h_2.c, b2.c_2.m, composer, 0)
                val columnKey = p1.b_2.q(composer)
                val columnLocals = impl.currentCompositionLocalMap
                val columnMaterialized = b2.a_2.c(modifier, composer)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                p1.b_2.x(setMeasurePolicy, columnPolicy, composer)
                p1.b_2.x(setLocals, columnLocals, composer)
                if (impl.inserting || impl.rememberedValue() != columnKey) {
                    a0.a_2.v(columnKey, impl, columnKey, setCompositeKey)
                }
                p1.b_2.x(setModifier, columnMaterialized, composer)
                // data must be a DownloadsModel, and owner is passed on as a no-argument function.
                val model = data as DownloadsModel
                com.bumptech.glide.c_2.Q(model, owner as Function0<Any?>, composer, 0)
                com.bumptech.glide.c_2.w(model, composer, 0)
                // isEmpty comes from the model's isEmptyFlow and is read as a Boolean below.
                val isEmpty: State<Any?> = ef.a_2.f0(model.isEmptyFlow, null, composer, 0, 7)
                // The replace group wraps the conditional message, so the group structure stays
                // the same whether or not the message is shown.
                impl.startReplaceGroup(-1804170790)
                if (isEmpty.getValue() as Boolean) {
                    com.bumptech.glide.c_2.o(pm.a_2.j0(composer, R.string.common_no_files_downloading), composer, 0)
                }
                impl.endReplaceGroup()
                // Closes the column before the next call, so the content emitted by that call goes
                // into the box and not into the column.
                impl.endNode()
                // This call gets a modifier built through the box scope with the b2.c_2.h
                // argument, followed by a padding call whose fourth value is 12f.
                com.bumptech.glide.c_2.i(
                    model,
                    androidx.compose.foundation.layout.a_2.p(
                        boxScope.a(modifier, b2.c_2.h), 0.0f, 0.0f, 0.0f, 12f, 7
                    ),
                    composer,
                    0
                )
                // Closes the outer box node opened above.
                impl.endNode()
                return unit
            }
            5 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                val impl = composer as androidx.compose.runtime.Composer
                if ((changed and 0x11) == 16) {
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // The background modifier starts from a fixed 119f value and a colour given as a
                // literal.
                val background = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.c(modifier, 119f),
                    i2.o_2.d(4294921815L),
                    i2.o_2.a
                )
                // The delete action is rebuilt when either the model or the task instance changes,
                // so it never acts on an outdated pair.
                impl.startReplaceGroup(-964341508)
                val model = data as DownloadsModel
                val modelChanged = impl.changedInstance(model)
                val task = owner as LoadingTask
                val anyChanged = modelChanged or impl.changedInstance(task)
                var onDelete = impl.rememberedValue()
                if (anyChanged || onDelete === empty) {
                    onDelete = TaskAction(model, task, 4)
                    impl.updateRememberedValue(onDelete)
                }
                val deleteAction = onDelete as Function0<Any?>
                impl.endReplaceGroup()
                // The click handler is attached to the background chain before the later modifier
                // calls. The label text is the delete string at font size 15.
                val labelModifier = androidx.compose.foundation.layout.d_2.p(
                    androidx.compose.foundation.layout.a_2.l(background.clickable(onClick = deleteAction), 16f),
                    b2.c_2.e,
                    2
                )
                w4_2.c(
                    pm.a_2.j0(impl, R.string.common_delete), labelModifier, i2.s_2.c, null, pl.i1_2.x(15), null,
                    p3.l_2.c, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 1597824, 0, 262056
                )
                return unit
            }
            6 -> {
                // Kind 6 takes only the composer and has no skip check, so its body runs on every
                // call.
                val impl = composerArg as androidx.compose.runtime.Composer
                impl.startReplaceGroup(759876635)
                // This branch makes four remember reads in a fixed order within one replace group,
                // so each slot keeps its own value across runs.
                var cachedTarget = impl.rememberedValue()
                if (cachedTarget === empty) {
                    cachedTarget = p1.b_2.o(data as Function0<Any?>)
                    impl.updateRememberedValue(cachedTarget)
                }
                val target = cachedTarget as State<Any?>
                var cachedAnimatable = impl.rememberedValue()
                // The animatable is created once from the target's value at that moment, and later
                // target values are not read at this step.
                if (cachedAnimatable === empty) {
                    val start = (target.getValue() as h2.b_2).a
                    cachedAnimatable = b0.c_2(h2.b_2(start), i1.t0_2.b, h2.b_2(i1.t0_2.c), 8)
                    impl.updateRememberedValue(cachedAnimatable)
                }
                val animatable = cachedAnimatable as b0.c_2
                val animatableChanged = impl.changedInstance(animatable)
                var effect = impl.rememberedValue()
                // The effect object is rebuilt only when the animatable instance changes, and it
                // is passed to p1.b_2.f with unit as its key.
                if (animatableChanged || effect === empty) {
                    effect = i1.s0_2(target, animatable, null)
                    impl.updateRememberedValue(effect)
                }
                p1.b_2.f(effect as Function2<Any?, Any?, Any?>, unit, impl)
                val animationState = animatable.c
                val stateChanged = impl.changed(animationState)
                var valueProvider = impl.rememberedValue()
                // The value provider wraps animatable.c and is rebuilt when that state object
                // changes.
                if (stateChanged || valueProvider === empty) {
                    valueProvider = b0.a1_2(animationState, 2)
                    impl.updateRememberedValue(valueProvider)
                }
                val provider = valueProvider as Function0<Any?>
                // owner turns the provider into the Modifier that this branch returns.
                val result = (owner as Function1<Any?, Any?>).invoke(provider) as androidx.compose.ui.Modifier
                impl.endReplaceGroup()
                return result
            }
            7 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as androidx.compose.runtime.Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                // The restore and cancel rows are always shown, and each action is a
                // FocusActionLambda that names a method of the activity.
                val restoreIcon = pl.i1_2.E(R.drawable.settings_restore_purchase, 0, composer)
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceGroup(5004770)
                val activity = owner as SubsManagementActivity
                val activityChanged = impl.changedInstance(activity)
                var restore = impl.rememberedValue()
                // restore is rebuilt only when changedInstance reports a different activity.
                if (activityChanged || restore === empty) {
                    restore = FocusActionLambda(
                        0, activity, SubsManagementActivity::class.java, "restorePurchase",
                        "restorePurchase()V", 0, 7
                    )
                    impl.updateRememberedValue(restore)
                }
                // The stored value is cast to ou.g_2 and then to a no-argument function, and both
                // casts must succeed before the row gets its action.
                val restoreReference = restore as ou.g_2
                impl.endReplaceGroup()
                val restoreAction = restoreReference as Function0<Any?>
                activity.SettingItem(restoreIcon, R.string.restore_subscription, restoreAction, impl, 0)
                val cancelIcon = pl.i1_2.E(R.drawable.ic_setting_subscription, 0, impl)
                impl.startReplaceGroup(5004770)
                val cancelChanged = impl.changedInstance(activity)
                var cancel = impl.rememberedValue()
                // The cancel action follows the same rule as restore and is rebuilt only when the
                // activity instance changes.
                if (cancelChanged || cancel === empty) {
                    cancel = FocusActionLambda(
                        0, activity, SubsManagementActivity::class.java, "cancelSubscription",
                        "cancelSubscription()V", 0, 8
                    )
                    impl.updateRememberedValue(cancel)
                }
                val cancelReference = cancel as ou.g_2
                impl.endReplaceGroup()
                val cancelAction = cancelReference as Function0<Any?>
                activity.SettingItem(cancelIcon, R.string.cancel_subscription, cancelAction, impl, 0)
                val code = data as String
                // The redeem row is added only when code is not blank. Its action is rebuilt
                // when either activity or code changes.
                if (!code.isBlank()) {
                    val redeemIcon = pl.i1_2.E(R.drawable.ic_setting_redeem, 0, impl)
                    impl.startReplaceGroup(-1633490746)
                    val redeemChanged = impl.changedInstance(activity) or impl.changed(code)
                    var redeem = impl.rememberedValue()
                    if (redeemChanged || redeem === empty) {
                        // ActionRunner receives both the activity and the current code, which is
                        // why both are checked above.
                        redeem = ActionRunner(20, activity, code)
                        impl.updateRememberedValue(redeem)
                    }
                    val redeemAction = redeem as Function0<Any?>
                    impl.endReplaceGroup()
                    activity.SettingItem(redeemIcon, R.string.reward_code, redeemAction, impl, 0)
                }
                return unit
            }
            8 -> {
                // This is a single call: data is a String, owner is a no-argument function,
                // changedArg is ignored, and 6 is passed instead.
                pl.i1_2.l(modifier, data as String, owner as Function0<Any?>, composerArg as androidx.compose.runtime.Composer, 6)
                return unit
            }
            9 -> {
                val impl = composerArg as androidx.compose.runtime.Composer
                impl.startReplaceGroup(-102778667)
                // The coroutine scope is created on the first run and then kept for as long as
                // this slot lives.
                var cachedScope = impl.rememberedValue()
                if (cachedScope === empty) {
                    cachedScope = p1.b_2.m(impl)
                    impl.updateRememberedValue(cachedScope)
                }
                val coroutineScope = cachedScope as kotlinx.coroutines.CoroutineScope
                // pressInteraction starts as a mutable state holding null.
                var cachedPress = impl.rememberedValue()
                if (cachedPress === empty) {
                    cachedPress = p1.b_2.t(null)
                    impl.updateRememberedValue(cachedPress)
                }
                val pressInteraction = cachedPress as androidx.compose.runtime.MutableState<Any?>
                // latestCallback is obtained from data through p1.b_2.w on every run, and its
                // changed result decides below whether the handler is rebuilt.
                val latestCallback = p1.b_2.w(data as Function1<Any?, Any?>, impl)
                val interactionSource = owner as j0.l_2
                val sourceChanged = impl.changed(interactionSource)
                var disposable = impl.rememberedValue()
                // The disposable action is rebuilt when interactionSource changes and is
                // registered with that source as its key.
                if (sourceChanged || disposable === empty) {
                    disposable = ComposeAction(1, pressInteraction, interactionSource)
                    impl.updateRememberedValue(disposable)
                }
                p1.b_2.c(interactionSource, disposable as Function1<Any?, Any?>, impl)
                // The handler captures the scope, pressInteraction, interactionSource and
                // latestCallback, and it is rebuilt when the scope, the source or latestCallback
                // changes.
                val handlerChanged = impl.changedInstance(coroutineScope) or impl.changed(interactionSource) or impl.changed(latestCallback)
                var handler = impl.rememberedValue()
                if (handlerChanged || handler === empty) {
                    handler = PointerHandler(coroutineScope, pressInteraction, interactionSource, latestCallback)
                    impl.updateRememberedValue(handler)
                }
                // The modifier that this branch returns combines the source and the handler.
                val result = u2.a0_2.b(modifier, interactionSource, handler as PointerInputEventHandler)
                impl.endReplaceGroup()
                return result
            }
            else -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                val impl = composer as androidx.compose.runtime.Composer
                if ((changed and 0x11) == 16) {
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // This branch covers kind 10 and any other value outside 0 to 9, and owner must be
                // a MutableState holding a ProfileState.
                val state: State<Any?> = owner as androidx.compose.runtime.MutableState<Any?>
                val value = state.getValue() as ProfileState
                impl.startReplaceGroup(-1633490746)
                val events = data as AnalyticsEvents
                val eventsChanged = impl.changedInstance(events)
                var onAction = impl.rememberedValue()
                // The action is rebuilt when the events instance changes but not when the state
                // object changes, so it keeps the first state it captured.
                if (eventsChanged || onAction === empty) {
                    onAction = ComposeAction(7, events, state)
                    impl.updateRememberedValue(onAction)
                }
                val callback = onAction as Function1<Any?, Any?>
                impl.endReplaceGroup()
                // The profile content gets the current ProfileState value and the remembered
                // action.
                ProfileDialogs.ProfileContent(value, callback, impl, 0)
                return unit
            }
        }
    }
}
