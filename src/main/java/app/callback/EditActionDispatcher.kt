/*
 * Packs many unrelated single-argument callbacks into one Function1. The opcode fixed at
 * construction picks a branch of invoke, and subject, host and extra are cast to whatever that
 * branch expects. The secondary constructors only reorder their arguments into the primary one and
 * fix the opcode at 22, 10 or 28. Opcode 26 hands its argument to dispatchKeyCommand, which
 * switches again on the ordinal of the u0.w0_2 held in subject. Opcode 27 builds a second
 * dispatcher with opcode 24 and installs it on the argument's builder, and any opcode outside 0 to
 * 28 falls to the final key-registry branch. A capture of the wrong type fails with
 * ClassCastException only when the callback runs, not at construction.
 */
package app.callback

import android.content.Context
import android.content.res.Resources
import android.webkit.URLUtil
import android.widget.FrameLayout

import androidx.media3.ui.compose.ext.data.IMediaItemModel

import e1.h2_2
import e1.l2_2

import h0.c4_2
import h0.v2_2
import h0.y2_2

import java.util.ArrayList
import java.util.HashSet

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref

import app.animation2.x3_2

import androidx.compose.runtime.State

import u0.e2_2
import u0.j2_2
import u0.u1_2

import actions.ItemActions
import app.ads8.BannerAd
import ads.BannerRequest
import analytics.AnalyticsAction
import autosize.AnimateToValueTask
import autosize.AutoSizeSpec
import effects.BannerPauseEffect
import listing.ListingOptions
import logging.LogMessage
import media.MediaAlbum
import media.MediaEntry
import player.PlayerViewModel
import presenters.ItemPresenter
import theme.ThemeItemContent
import app.core5.ThemeOptions

/**
 * Single-argument callback whose behaviour is selected by [opcode]; the three
 * captured values are interpreted differently for each opcode.
 */
class EditActionDispatcher(
    @JvmField val subject: Any?,
    @JvmField val host: Any?,
    @JvmField val extra: Any?,
    @JvmField val opcode: Int,
) : Function1<Any?, Any?> {

    /**
     * Puts valueState in subject, textState in host and onTextChange in extra, the layout opcode
     * 22 reads. That branch stores each new value, mirrors its text into textState and calls
     * onTextChange only when the text differs.
     */
    constructor(
        onTextChange: Function1<Any?, Any?>,
        valueState: androidx.compose.runtime.MutableState<Any?>,
        textState: androidx.compose.runtime.MutableState<Any?>,
    ) : this(valueState, textState, onTextChange, 22)

    /**
     * Stores scrollNode as subject, job as host and scrollScope as extra for opcode 10. That
     * branch passes job a value built from a message whenever a scroll step consumes less than the
     * requested delta.
     */
    constructor(
        scrollNode: h0.k_2,
        scrollConfig: c4_2,
        job: bx.j1_2,
        scrollScope: v2_2,
    ) : this(scrollNode, job, scrollScope, 10)

    /**
     * Swaps options into host and onItemClick into extra, the order opcode 28 casts them in when
     * it builds a ThemeItemContent for the grid.
     */
    constructor(
        items: ArrayList<*>,
        onItemClick: Function1<Any?, Any?>,
        options: ThemeOptions,
    ) : this(items, options, onItemClick, 28)

    // Applies a text-field key command to the prepared selection passed in.
    private fun dispatchKeyCommand(arg: Any?): Any {
        // The caller passes a prepared selection object as the argument. subject holds the
        // command, host the text input, and extra a flag that only the Enter and Tab branches
        // write back to.
        val selection = arg as i1.z0_2
        val command = subject as u0.w0_2
        // Branches on the enum ordinal, so reordering the constants of u0.w0_2 changes which
        // branch runs. Ordinals 48 and 12 do nothing, and an ordinal with no branch throws
        // NoWhenBranchMatchedException.
        val ordinal = command.ordinal
        val consumed = extra as Ref.BooleanRef
        // Set only by the undo and redo branches (46 and 47) when their history yields a value; it
        // is then passed to input.k.
        var restored: q3.w_2? = null
        val input = host as u1_2
        when (ordinal) {
            // Ordinals 17 to 19 act on input.b alone and never touch the selection.
            17 -> input.b.d(false)
            18 -> input.b.o()
            19 -> input.b.f()
            // With non-empty text, a collapsed range (l3.n0_2.d true) calls i(). Otherwise the
            // range collapses to l3.n0_2.g of it when f() is true and to l3.n0_2.f of it when f()
            // is false.
            0 -> {
                // Cleared before the length check, so it is reset even when the text is empty and
                // nothing else happens.
                selection.e.a = null
                if (selection.g.b.length > 0) {
                    if (l3.n0_2.d(selection.f)) {
                        selection.i()
                    } else if (selection.f()) {
                        val start = l3.n0_2.g(selection.f)
                        selection.q(start, start)
                    } else {
                        val end = l3.n0_2.f(selection.f)
                        selection.q(end, end)
                    }
                }
            }
            // Mirror of ordinal 0: a collapsed range calls m(), and each value of f() picks the
            // opposite end from the one ordinal 0 picks.
            1 -> {
                selection.e.a = null
                if (selection.g.b.length > 0) {
                    if (l3.n0_2.d(selection.f)) {
                        selection.m()
                    } else if (selection.f()) {
                        val end = l3.n0_2.f(selection.f)
                        selection.q(end, end)
                    } else {
                        val start = l3.n0_2.g(selection.f)
                        selection.q(start, start)
                    }
                }
            }
            // The inner reset and length check repeat the outer ones. When f() is true the caret
            // goes to e(), otherwise to d(). A null result from either leaves the selection where
            // it was.
            3 -> {
                val state = selection.e
                state.a = null
                if (selection.g.b.length > 0) {
                    if (selection.f()) {
                        state.a = null
                        if (selection.g.b.length > 0) {
                            val target = selection.e()
                            if (target != null) {
                                val offset = target.toInt()
                                selection.q(offset, offset)
                            }
                        }
                    } else {
                        state.a = null
                        if (selection.g.b.length > 0) {
                            val target = selection.d()
                            if (target != null) {
                                val offset = target.toInt()
                                selection.q(offset, offset)
                            }
                        }
                    }
                }
            }
            // Mirror of ordinal 3: f() true picks d() and f() false picks e(), with the same null
            // handling.
            2 -> {
                val state = selection.e
                state.a = null
                if (selection.g.b.length > 0) {
                    if (selection.f()) {
                        state.a = null
                        if (selection.g.b.length > 0) {
                            val target = selection.d()
                            if (target != null) {
                                val offset = target.toInt()
                                selection.q(offset, offset)
                            }
                        }
                    } else {
                        state.a = null
                        if (selection.g.b.length > 0) {
                            val target = selection.e()
                            if (target != null) {
                                val offset = target.toInt()
                                selection.q(offset, offset)
                            }
                        }
                    }
                }
            }
            // Ordinals 5 and 4 call l() and j() directly, with no reset of selection.e.a and no
            // empty-text check here.
            5 -> selection.l()
            4 -> selection.j()
            // Ordinals 10 and 11 pass -1 and 1 to g together with the layout held in c. A null
            // layout or empty text leaves the selection unchanged.
            10 -> {
                if (selection.g.b.length > 0) {
                    val layout = selection.c
                    if (layout != null) {
                        val offset = selection.g(layout, -1)
                        selection.q(offset, offset)
                    }
                }
            }
            11 -> {
                if (selection.g.b.length > 0) {
                    val layout = selection.c
                    if (layout != null) {
                        val offset = selection.g(layout, 1)
                        selection.q(offset, offset)
                    }
                }
            }
            // Ordinals 13 and 14 do the same through h and the e2_2 held in i, again with -1 and
            // 1.
            13 -> {
                if (selection.g.b.length > 0) {
                    val layoutState: e2_2? = selection.i
                    if (layoutState != null) {
                        val offset = selection.h(layoutState, -1)
                        selection.q(offset, offset)
                    }
                }
            }
            14 -> {
                if (selection.g.b.length > 0) {
                    val layoutState: e2_2? = selection.i
                    if (layoutState != null) {
                        val offset = selection.h(layoutState, 1)
                        selection.q(offset, offset)
                    }
                }
            }
            // Ordinals 6 and 7 call o() and n() unconditionally. Ordinals 8 and 9 choose between
            // them by f(), after the reset and the empty-text check.
            6 -> selection.o()
            7 -> selection.n()
            8 -> {
                selection.e.a = null
                if (selection.g.b.length > 0) {
                    if (selection.f()) {
                        selection.o()
                    } else {
                        selection.n()
                    }
                }
            }
            9 -> {
                selection.e.a = null
                if (selection.g.b.length > 0) {
                    if (selection.f()) {
                        selection.n()
                    } else {
                        selection.o()
                    }
                }
            }
            // Passes 0 for both ends; ordinal 16 instead uses the text length, so a five-character
            // text gives q(5, 5).
            15 -> {
                selection.e.a = null
                if (selection.g.b.length > 0) {
                    selection.q(0, 0)
                }
            }
            16 -> {
                selection.e.a = null
                val text = selection.g
                if (text.b.length > 0) {
                    val length = text.b.length
                    selection.q(length, length)
                }
            }
            20 -> {
                // Ordinals 20 to 25 pass sy.e_2 built from 12 through 17 to selection.a. Any
                // non-null list is forwarded to input.a, and a null result sends nothing.
                val list = selection.a(sy.e_2(12))
                if (list != null) {
                    input.a(list)
                }
            }
            21 -> {
                val list = selection.a(sy.e_2(13))
                if (list != null) {
                    input.a(list)
                }
            }
            22 -> {
                val list = selection.a(sy.e_2(14))
                if (list != null) {
                    input.a(list)
                }
            }
            23 -> {
                val list = selection.a(sy.e_2(15))
                if (list != null) {
                    input.a(list)
                }
            }
            24 -> {
                val list = selection.a(sy.e_2(16))
                if (list != null) {
                    input.a(list)
                }
            }
            25 -> {
                val list = selection.a(sy.e_2(17))
                if (list != null) {
                    input.a(list)
                }
            }
            // When input.e is false, Enter sends a one-element list holding a q3.a_2 built from a
            // newline and 1. Otherwise the result of state.b.r.i(input.l) is written into the
            // caller's flag.
            44 -> {
                if (!input.e) {
                    input.a(listOf(q3.a_2("\n", 1)))
                } else {
                    val state = input.a.x
                    consumed.element = state.b.r.i(input.l)
                }
            }
            // Tab follows Enter's pattern, but with input.e true it only writes false into the
            // caller's flag and runs nothing.
            45 -> {
                if (!input.e) {
                    input.a(listOf(q3.a_2("\t", 1)))
                } else {
                    consumed.element = false
                }
            }
            // Spans the whole text by passing 0 and the length to q; a ten-character text gives
            // q(0, 10).
            26 -> {
                selection.e.a = null
                val text = selection.g
                if (text.b.length > 0) {
                    selection.q(0, text.b.length)
                }
            }
            // Ordinals 27 to 42 repeat earlier moves and then call p(). 27 and 28 match the
            // collapsed cases of 0 and 1; 35 and 36 match 3 and 2; 38 and 37 match 5 and 4; 39 and
            // 40 match 6 and 7; 41 and 42 match 8 and 9; 29 to 32 match 10, 11, 13 and 14.
            27 -> {
                selection.i()
                selection.p()
            }
            28 -> {
                selection.m()
                selection.p()
            }
            35 -> {
                val state = selection.e
                state.a = null
                if (selection.g.b.length > 0) {
                    if (selection.f()) {
                        state.a = null
                        if (selection.g.b.length > 0) {
                            val target = selection.e()
                            if (target != null) {
                                val offset = target.toInt()
                                selection.q(offset, offset)
                            }
                        }
                    } else {
                        state.a = null
                        if (selection.g.b.length > 0) {
                            val target = selection.d()
                            if (target != null) {
                                val offset = target.toInt()
                                selection.q(offset, offset)
                            }
                        }
                    }
                }
                // p() runs even when the text is empty or the move above was skipped.
                selection.p()
            }
            36 -> {
                val state = selection.e
                state.a = null
                if (selection.g.b.length > 0) {
                    if (selection.f()) {
                        state.a = null
                        if (selection.g.b.length > 0) {
                            val target = selection.d()
                            if (target != null) {
                                val offset = target.toInt()
                                selection.q(offset, offset)
                            }
                        }
                    } else {
                        state.a = null
                        if (selection.g.b.length > 0) {
                            val target = selection.e()
                            if (target != null) {
                                val offset = target.toInt()
                                selection.q(offset, offset)
                            }
                        }
                    }
                }
                selection.p()
            }
            38 -> {
                selection.l()
                selection.p()
            }
            37 -> {
                selection.j()
                selection.p()
            }
            39 -> {
                selection.o()
                selection.p()
            }
            40 -> {
                selection.n()
                selection.p()
            }
            41 -> {
                selection.e.a = null
                if (selection.g.b.length > 0) {
                    if (selection.f()) {
                        selection.o()
                    } else {
                        selection.n()
                    }
                }
                selection.p()
            }
            42 -> {
                selection.e.a = null
                if (selection.g.b.length > 0) {
                    if (selection.f()) {
                        selection.n()
                    } else {
                        selection.o()
                    }
                }
                selection.p()
            }
            29 -> {
                if (selection.g.b.length > 0) {
                    val layout = selection.c
                    if (layout != null) {
                        val offset = selection.g(layout, -1)
                        selection.q(offset, offset)
                    }
                }
                selection.p()
            }
            30 -> {
                if (selection.g.b.length > 0) {
                    val layout = selection.c
                    if (layout != null) {
                        val offset = selection.g(layout, 1)
                        selection.q(offset, offset)
                    }
                }
                selection.p()
            }
            31 -> {
                if (selection.g.b.length > 0) {
                    val layoutState: e2_2? = selection.i
                    if (layoutState != null) {
                        val offset = selection.h(layoutState, -1)
                        selection.q(offset, offset)
                    }
                }
                selection.p()
            }
            32 -> {
                if (selection.g.b.length > 0) {
                    val layoutState: e2_2? = selection.i
                    if (layoutState != null) {
                        val offset = selection.h(layoutState, 1)
                        selection.q(offset, offset)
                    }
                }
                selection.p()
            }
            33 -> {
                selection.e.a = null
                if (selection.g.b.length > 0) {
                    selection.q(0, 0)
                }
                // Ordinals 33 and 34 match 15 and 16 and, like the others, call p()
                // unconditionally.
                selection.p()
            }
            34 -> {
                selection.e.a = null
                val text = selection.g
                if (text.b.length > 0) {
                    val length = text.b.length
                    selection.q(length, length)
                }
                selection.p()
            }
            // With a range packing 3 in the high half and 7 in the low half, the result is q(7,
            // 7).
            43 -> {
                selection.e.a = null
                if (selection.g.b.length > 0) {
                    val range = selection.f
                    // The end offset is kept in the low 32 bits of the packed range.
                    val end = (range and 0xffffffffL).toInt()
                    selection.q(end, end)
                }
            }
            // Undo first passes a q3.w_2 built by q3.w_2.a from selection.h, the text, the range
            // and 4 to history.a, before any step back is taken.
            46 -> {
                val history: j2_2? = input.h
                if (history != null) {
                    val range = selection.f
                    val text = selection.g
                    history.a(q3.w_2.a(selection.h, text, range, 4))
                }
                // Pops only when the head (a) has a node beneath it in entry.b. The popped value
                // is pushed onto b, c drops by its text length, and the node beneath becomes the
                // head, with its value used as restored. Example: c at 12 and a popped value with
                // five characters leaves c at 7.
                val undoHistory: j2_2? = input.h
                if (undoHistory != null) {
                    val entry = undoHistory.a
                    if (entry != null) {
                        val previous = entry.b as u7.j_2?
                        if (previous != null) {
                            undoHistory.a = previous
                            undoHistory.c -= (entry.c as q3.w_2).a.b.length
                            val current = entry.c as q3.w_2
                            val redoStack = undoHistory.b
                            undoHistory.b = u7.j_2(16, redoStack, current)
                            restored = previous.c as q3.w_2
                        }
                    }
                    // restored stays null when there is no history or the head has nothing beneath
                    // it, so input.k is not called.
                    if (restored != null) {
                        input.k.invoke(restored)
                    }
                }
            }
            // Redo reverses undo: the head of b is pushed back onto a, c grows by its text length
            // (7 plus 5 gives 12), and the value goes to input.k. An empty b changes nothing.
            47 -> {
                val undoHistory: j2_2? = input.h
                if (undoHistory != null) {
                    val next = undoHistory.b
                    if (next != null) {
                        undoHistory.b = next.b as u7.j_2?
                        val value = next.c as q3.w_2
                        val undoStack = undoHistory.a
                        undoHistory.a = u7.j_2(16, undoStack, value)
                        val length = undoHistory.c
                        undoHistory.c = value.a.b.length + length
                        restored = next.c as q3.w_2
                    }
                    if (restored != null) {
                        input.k.invoke(restored)
                    }
                }
            }
            // These ordinals are accepted and deliberately do nothing.
            48, 12 -> {}
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }

    /**
     * Each branch casts arg and the captured values to the types its opcode was built with. Most
     * return Unit, while opcodes 2, 21, 24 and the final branch return the value of their last
     * expression.
     */
    override fun invoke(arg: Any?): Any? {
        return when (opcode) {
            // Passes the list size, an ItemKeyFunction over aa.g0_2(1), an ItemTypeFunction and a
            // composable lambda to listScope.n. The lambda wraps content built from the list, the
            // options and the click handler.
            0 -> {
                val listScope = arg as n0.f_2
                val keySelector = aa.g0_2(1)
                val list = subject as List<*>
                val size = list.size
                val keyFunction = ItemKeyFunction(0, keySelector, list)
                val typeFunction = ItemTypeFunction(list, 0)
                val options = host as ListingOptions
                val onItemClick = extra as Function1<Any?, Any?>
                val content = ItemContentFunction(list, options, onItemClick, 0)
                listScope.n(size, keyFunction, typeFunction, androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, content))
                Unit
            }
            // Calls b0.d_2.s for the frame and then compares the scope's value with b0.c_2.a
            // applied to it. Only when they differ is the new value written to the animatable and
            // to host, animationScope.a() called, and extra set to true. An equal value leaves all
            // three untouched.
            1 -> {
                val animationScope = arg as b0.j_2
                val animatable = subject as b0.c_2
                b0.d_2.s(animationScope, animatable.c)
                val state = animationScope.e
                val clamped = b0.c_2.a(animatable, state.value)
                if (clamped != state.value) {
                    animatable.c.b.value = clamped
                    (host as b0.l_2).b.value = clamped
                    animationScope.a()
                    (extra as Ref.BooleanRef).element = true
                }
                Unit
            }
            2 -> {
                // Shared between the observer and the c6.f_2 result, so both see the same
                // reference.
                val observerRef = Ref.ObjectRef<Any?>()
                val effectScope = host as c6.i_2
                val effect = extra as Function1<Any?, Any?>
                val observer = c6.e_2(effectScope, observerRef, effect, 0)
                // The observer is added through owner.lifecycle.a before the c6.f_2 result, built
                // with tag 0, is returned.
                val owner = subject as androidx.lifecycle.x_2
                owner.lifecycle.a(observer)
                c6.f_2(owner, observer, observerRef, 0)
            }
            // Each layout with d() true while readyToDraw is still false shrinks the font by one
            // step. Once the reduced size reaches or passes minSize, the font is pinned there and
            // readyToDraw is set, ending the loop. Example: current 14, step 2 and minimum 11 give
            // 12, then 10 would be too small, so the size becomes 11.
            3 -> {
                val layoutResult = arg as l3.l0_2
                val hasOverflow = layoutResult.d()
                val readyToDraw = host as androidx.compose.runtime.MutableState<Any?>
                if (hasOverflow && !(readyToDraw.value as Boolean)) {
                    val fontSize = extra as androidx.compose.runtime.MutableFloatState
                    val current = fontSize.floatValue
                    val spec = subject as AutoSizeSpec
                    val reduced = current - x3.o_2.c(spec.step)
                    val minSize = spec.minSize
                    if (reduced <= x3.o_2.c(minSize)) {
                        fontSize.floatValue = x3.o_2.c(minSize)
                        readyToDraw.value = true
                    } else {
                        fontSize.floatValue = reduced
                    }
                } else {
                    // A layout where d() is false settles the current size immediately.
                    readyToDraw.value = true
                }
                Unit
            }
            // Launches AnimateToValueTask in the captured scope toward the given float. The
            // returned job is not kept, so this callback returns without waiting for the
            // animation.
            4 -> {
                val target = arg as Float
                val animatable = host as b0.c_2
                val valueState = extra as p1.x0_2
                val task = AnimateToValueTask(animatable, target, valueState, null)
                bx.g0_2.B(subject as kotlinx.coroutines.CoroutineScope, null, null, task, 3)
                Unit
            }
            // subject always runs first. The rest runs only when manager.d and manager.e are both
            // true: extra runs, u(true) is called for non-empty text, v(None) follows, and t
            // receives ef.a_2.l0 over the mapping and the mapped packed position.
            5 -> {
                val position = arg as h2.b_2
                (subject as a2.c_2).invoke()
                val manager = host as f1.u0_2
                if (manager.d && manager.e) {
                    (extra as e1.g1_2).invoke()
                    if (manager.a_5.d().c.length > 0) {
                        manager.u(true)
                    }
                    manager.v(f1.b1_2.None)
                    val packedPosition = position.a
                    val mapping: h2_2 = manager.b
                    manager.t(ef.a_2.l0(mapping, mapping.a(packedPosition)))
                }
                Unit
            }
            // Records the handle position in subject and zeroes extra before setting k to true.
            // Then n is set from the root position and y is called with Cursor and the recorded
            // start.
            6 -> {
                val manager = host as f1.u0_2
                val handlePosition = i1.q0_2.a(manager.j().a())
                val dragStart = subject as Ref.LongRef
                dragStart.element = handlePosition
                (extra as Ref.LongRef).element = 0L
                manager.k.value = true
                val coordinates = manager.p()
                // 9205357640488583168L is the packed "unspecified" position.
                val rootPosition = if (coordinates != null) coordinates.z(0L) else 9205357640488583168L
                manager.n.value = h2.b_2(rootPosition)
                manager.y(u0.s0_2.Cursor, dragStart.element)
                Unit
            }
            // Rebuilds the menu, calling menu.a() before and after adding items. Cut, Copy, Paste,
            // Select all and Autofill are each added, in that order, only when their own condition
            // holds. Every launcher and item is built whether or not it is added, and all but
            // Select all pass None as the selection state.
            7 -> {
                val menu = arg as w0.a_2
                menu.a()
                val cut = u0.n1_2.Cut
                val manager = subject as f1.u0_2
                // Cut needs a non-collapsed range and manager.l(). Copy needs only the
                // non-collapsed range, checked separately below.
                val canCut = !l3.n0_2.d(manager.a_5.d().d) && manager.l()
                val cutAction = f1.w0_2(manager, null)
                val scope = host as kotlinx.coroutines.CoroutineScope
                val cutLauncher = f1.v0_2(scope, cutAction, 0)
                val noSelectionState = f1.b1_2.None
                val context = extra as Context
                val resources: Resources = context.resources
                val cutItem = b0.f0_2(cutLauncher, null, manager, noSelectionState, 2)
                val items = menu.a
                if (canCut) {
                    items.a(x0.d_2(cut.key, cut.resolveString(resources), cut.drawableId, cutItem))
                }
                val copy = u0.n1_2.Copy
                val collapsed = l3.n0_2.d(manager.a_5.d().d)
                val copyAction = f1.x0_2(manager, null)
                val copyLauncher = f1.v0_2(scope, copyAction, 0)
                val copyResources: Resources = context.resources
                val copyItem = b0.f0_2(copyLauncher, null, manager, noSelectionState, 2)
                if (!collapsed) {
                    items.a(x0.d_2(copy.key, copy.resolveString(copyResources), copy.drawableId, copyItem))
                }
                val paste = u0.n1_2.Paste
                // Checking paste has a side effect: when l() holds but y.a is false, m_2 is
                // invoked if set, every time the menu is built.
                val canPaste = if (manager.l()) {
                    if (manager.y.a) {
                        true
                    } else {
                        val onPasteUnavailable = manager.m_2
                        if (onPasteUnavailable != null) {
                            onPasteUnavailable.invoke()
                        }
                        false
                    }
                } else {
                    false
                }
                val pasteAction = f1.y0_2(manager, null)
                val pasteLauncher = f1.v0_2(scope, pasteAction, 0)
                val pasteResources: Resources = context.resources
                val pasteItem = b0.f0_2(pasteLauncher, null, manager, noSelectionState, 2)
                if (canPaste) {
                    items.a(x0.d_2(paste.key, paste.resolveString(pasteResources), paste.drawableId, pasteItem))
                }
                val selectAll = u0.n1_2.SelectAll
                val textValue: l2_2 = manager.a_5
                // Select all is offered unless l3.n0_2.e of the range equals the text length. For
                // a five-character text where e gives 5, the item is left out.
                val canSelectAll = l3.n0_2.e(textValue.d().d) != textValue.d().c.length
                val selectionState = f1.b1_2.Selection
                val selectAllFollowUp = f1.n(manager, 4)
                val selectAllAction = f1.n(manager, 5)
                val selectAllResources: Resources = context.resources
                val selectAllItem = b0.f0_2(selectAllAction, selectAllFollowUp, manager, selectionState, 2)
                if (canSelectAll) {
                    items.a(
                        x0.d_2(selectAll.key, selectAll.resolveString(selectAllResources), selectAll.drawableId, selectAllItem)
                    )
                }
                val autofill = u0.n1_2.Autofill
                // Autofill needs manager.l() and a collapsed range, the opposite of the range
                // condition for Cut and Copy.
                val canAutofill = manager.l() && l3.n0_2.d(manager.a_5.d().d)
                val autofillAction = f1.n(manager, 6)
                val autofillResources: Resources = context.resources
                val autofillItem = b0.f0_2(autofillAction, null, manager, noSelectionState, 2)
                if (canAutofill) {
                    items.a(
                        x0.d_2(autofill.key, autofill.resolveString(autofillResources), autofill.drawableId, autofillItem)
                    )
                }
                menu.a()
                Unit
            }
            // Same pattern as opcode 0, but with no key function, the album's items as the list,
            // and the selected set and a two-argument click handler passed to the content.
            8 -> {
                val gridScope = arg as o0.h_2
                val items = (subject as MediaAlbum).items
                val size = items.size
                val typeFunction = ItemTypeFunction(items, 3)
                val selected = host as HashSet<*>
                val onItemClick = extra as Function2<Any?, Any?, Any?>
                val content = ItemContentFunction(items, selected, onItemClick, 1)
                gridScope.n(size, null, typeFunction, androidx.compose.runtime.internal.composableLambdaInstance(-1942245546, true, content))
                Unit
            }
            9 -> {
                val listScope = arg as n0.f_2
                val itemsState: State<Any?> = subject as androidx.compose.runtime.MutableState<Any?>
                // The size is read from the state once per call, while the content receives the
                // state itself rather than this list.
                val size = (itemsState.value as List<*>).size
                val presenter = host as ItemPresenter
                val itemActions = extra as ItemActions
                val content = ItemContentFunction(presenter, itemActions, itemsState, 2)
                n0.f_2.o(listScope, size, androidx.compose.runtime.internal.composableLambdaInstance(-1248499551, true, content))
                Unit
            }
            // Flips the delta by scrollNode.q, converts it through logic.h and e, and hands it to
            // the captured scroll logic. The result is converted back and the sign restored.
            10 -> {
                val delta = arg as Float
                val scrollNode = subject as h0.k_2
                val sign = if (scrollNode.q) {
                    1.0f
                } else {
                    -1.0f
                }
                val scaled = sign * delta
                val logic: y2_2 = scrollNode.p
                val scrollOffset = logic.e(logic.h(scaled))
                val scrollLogic: y2_2 = (extra as v2_2).a
                val consumed = logic.g(logic.e(scrollLogic.c(scrollLogic.k, scrollOffset, 1))) * sign
                // Magnitudes are compared. A delta of 10 with 4 consumed passes the message to
                // host.a, while -10 consumed for a delta of 10 does not.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    val message = "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)"
                    (host as bx.j1_2).a(bx.g0_2.a(message, null))
                }
                Unit
            }
            // Adds the change to the tracker, then computes the velocity limited by the node's
            // maximum in both axes.
            11 -> {
                val change = arg as u2.q_2
                val tracker = subject as v2.e_2
                s2.c_2.a(tracker, change, 0L)
                val node = host as u2.i0_2
                val maxVelocity = a3.f_2.x(node).z.e()
                val velocityLimit = pm.a_2.f(maxVelocity, maxVelocity)
                // A non-positive maximum in either axis sends the message with the formatted value
                // to x2.a_2.b before the limit is used.
                if (!(x3.q_2.b(velocityLimit) > 0.0f) || !(x3.q_2.c(velocityLimit) > 0.0f)) {
                    x2.a_2.b("maximumVelocity should be a positive value. You specified=" + x3.q_2.g(velocityLimit))
                }
                val limitX = x3.q_2.b(velocityLimit)
                val xTracker = tracker.a
                val velocityX = xTracker.b(limitX)
                val limitY = x3.q_2.c(velocityLimit)
                val yTracker = tracker.b
                val velocity = pm.a_2.f(velocityX, yTracker.b(limitY))
                // Both axis trackers get e reset to 0 and tracker.c to 0L after the velocity is
                // read, so later changes are not mixed with this gesture.
                st.m.u0(xTracker.d, null)
                xTracker.e = 0
                st.m.u0(yTracker.d, null)
                yTracker.e = 0
                tracker.c = 0L
                val channel = (extra as h0.o0_2).u
                if (channel != null) {
                    // NaN components become 0 before the velocity is sent to the channel. A null
                    // channel sends nothing.
                    val packedVelocity = pm.a_2.f(
                        if (x3.q_2.b(velocity).isNaN()) 0.0f else x3.q_2.b(velocity),
                        if (x3.q_2.c(velocity).isNaN()) 0.0f else x3.q_2.c(velocity)
                    )
                    channel.g(h0.x_2(packedVelocity))
                }
                Unit
            }
            // Appends the index to history and passes it to indexFlow.k before looking up the
            // entry.
            12 -> {
                val index = arg as Int
                val viewModel = subject as PlayerViewModel
                viewModel.history.add(index)
                val indexFlow = viewModel.indexFlow
                indexFlow.k(null, index)
                // getOrNull gives null for an out-of-range index, which skips logging.
                val model: IMediaItemModel? = ((host as androidx.compose.runtime.MutableState<Any?>).value as List<*>).getOrNull(index) as MediaEntry?
                if (model != null && URLUtil.isNetworkUrl(model.uri)) {
                    // Logs play_online_media only for an entry whose uri URLUtil.isNetworkUrl
                    // accepts and a non-zero analytics kind.
                    when ((extra as AnalyticsAction).kind) {
                        0 -> {}
                        else -> AnalyticsAction.logEvent("play_online_media")
                    }
                }
                Unit
            }
            // Stores the chosen entry and sets the flag state to true before pausing the player.
            13 -> {
                val item = arg as MediaEntry
                (host as androidx.compose.runtime.MutableState<Any?>).value = item
                (extra as androidx.compose.runtime.MutableState<Any?>).value = true
                (subject as PlayerViewModel).player.pausePlayer()
                Unit
            }
            // Opcodes 14 and 15 differ only in the type of subject. The change is consumed with
            // change.a() and extra set to true only when subject.c accepts the position with host.
            // A rejected position leaves the flag as it was.
            14 -> {
                val change = arg as u2.q_2
                val position = change.c
                val adjustment = host as hq.h_2
                if ((subject as i1.m).c(position, adjustment)) {
                    change.a()
                    (extra as Ref.BooleanRef).element = true
                }
                Unit
            }
            15 -> {
                val change = arg as u2.q_2
                val position = change.c
                val adjustment = host as hq.h_2
                if ((subject as f1.r_2).c(position, adjustment)) {
                    change.a()
                    (extra as Ref.BooleanRef).element = true
                }
                Unit
            }
            // Same menu layout as opcode 7 for an i1.m1_2 state, with its launchers built by
            // f1.v0_2 with tag 1.
            16 -> {
                val menu = arg as w0.a_2
                menu.a()
                val cut = u0.n1_2.Cut
                val state = subject as i1.m1_2
                val canCut = !l3.n0_2.d(state.m().b_4) && state.l.value as Boolean
                val cutAction = i1.q1_2(state, null)
                val scope = host as kotlinx.coroutines.CoroutineScope
                val cutLauncher = f1.v0_2(scope, cutAction, 1)
                val context = extra as Context
                val resources: Resources = context.resources
                val cutItem = aa.h0_2(28, cutLauncher, null)
                val items = menu.a
                if (canCut) {
                    items.a(x0.d_2(cut.key, cut.resolveString(resources), cut.drawableId, cutItem))
                }
                val copy = u0.n1_2.Copy
                val collapsed = l3.n0_2.d(state.m().b_4)
                val copyAction = i1.r1_2(state, null)
                val copyLauncher = f1.v0_2(scope, copyAction, 1)
                val copyResources: Resources = context.resources
                val copyItem = aa.h0_2(28, copyLauncher, null)
                if (!collapsed) {
                    items.a(x0.d_2(copy.key, copy.resolveString(copyResources), copy.drawableId, copyItem))
                }
                val paste = u0.n1_2.Paste
                val clipEntry = if (state.l.value as Boolean) state.w.value as b3.q1_2? else null
                val canPaste = clipEntry != null && clipEntry.a.description.hasMimeType("text/*")
                val pasteAction = i1.s1_2(state, null)
                val pasteLauncher = f1.v0_2(scope, pasteAction, 1)
                val pasteResources: Resources = context.resources
                val pasteItem = aa.h0_2(28, pasteLauncher, null)
                if (canPaste) {
                    items.a(x0.d_2(paste.key, paste.resolveString(pasteResources), paste.drawableId, pasteItem))
                }
                val selectAll = u0.n1_2.SelectAll
                // Uses the same test as opcode 7, comparing l3.n0_2.e of the range with the length
                // of the state's text.
                val canSelectAll = l3.n0_2.e(state.m().b_4) != state.m().a.b.length
                val selectAllFollowUp = i1.p1_2(state, 0)
                val selectAllAction = i1.p1_2(state, 1)
                val selectAllResources: Resources = context.resources
                val selectAllItem = aa.h0_2(28, selectAllAction, selectAllFollowUp)
                if (canSelectAll) {
                    items.a(
                        x0.d_2(selectAll.key, selectAll.resolveString(selectAllResources), selectAll.drawableId, selectAllItem)
                    )
                }
                val autofill = u0.n1_2.Autofill
                val canAutofill = state.l.value as Boolean && l3.n0_2.d(state.m().b_4)
                val autofillAction = i1.p1_2(state, 2)
                val autofillResources: Resources = context.resources
                val autofillItem = aa.h0_2(28, autofillAction, null)
                if (canAutofill) {
                    items.a(
                        x0.d_2(autofill.key, autofill.resolveString(autofillResources), autofill.drawableId, autofillItem)
                    )
                }
                menu.a()
                Unit
            }
            // Checks whether text.b returns anything for each tag over the zero-width range at the
            // offset. The two checks are independent, so an offset matching both runs both
            // callbacks, privacy first.
            17 -> {
                val offset = arg as Int
                val text = subject as l3.h_2
                if (text.b(offset, offset, "privacy_policy").firstOrNull() != null) {
                    (host as Function0<Any?>).invoke()
                }
                if (text.b(offset, offset, "terms_of_use").firstOrNull() != null) {
                    (extra as Function0<Any?>).invoke()
                }
                Unit
            }
            // Launches the sheet animation toward the target in the captured scope, then passes a
            // CompletionCallback holding onFinished to the returned job through job.e.
            18 -> {
                val target = arg as Float
                val sheetState = host as x3_2
                val animation = m1.p1_2(sheetState, target, null)
                val job = bx.g0_2.B(subject as kotlinx.coroutines.CoroutineScope, null, null, animation, 3)
                val onFinished = extra as Function0<Any?>
                job.e(CompletionCallback(sheetState, onFinished, 1))
                Unit
            }
            // Always sets the description from subject. Only when the drawer value is Open is an
            // action added under i3.i_2.u, built from dg.a1_2 over the drawer and the scope.
            19 -> {
                val semantics = arg as i3.j_2
                val descriptionProperty = i3.r_2.d
                descriptionProperty.a(semantics, subject as String)
                val drawerState = host as m1.q0_2
                if ((drawerState.b.g as p1.i1_2).value as m1.r0_2 == m1.r0_2.Open) {
                    val scope = extra as kotlinx.coroutines.CoroutineScope
                    val closeAction = dg.a1_2(drawerState, scope)
                    semantics.g(i3.i_2.u, i3.a_2(null, closeAction))
                }
                Unit
            }
            // Takes the offset from the lookahead value when J() is true and from r() otherwise.
            20 -> {
                val placementScope = arg as y2.z0_2
                val lookingAhead = (subject as y2.p0_2).J()
                val node = host as n1.u_2
                val offset = if (lookingAhead) {
                    node.o.h().d((node.o.h as p1.e0_2).value)
                } else {
                    node.o.r()
                }
                val orientation = node.q
                // Only the axis matching the orientation gets the offset. Horizontal with offset
                // 12.6 places extra at p0(12.6) and p0(0).
                val offsetX = if (orientation == androidx.compose.foundation.gestures.Orientation.Horizontal) offset else 0.0f
                val offsetY = if (orientation == androidx.compose.foundation.gestures.Orientation.Vertical) offset else 0.0f
                // placementScope.a is true only for the duration of the placement call and is
                // reset right after.
                placementScope.a = true
                val roundedX = ju.a_2.p0(offsetX)
                val roundedY = ju.a_2.p0(offsetY)
                y2.z0_2.e(placementScope, extra as y2.a1_2, roundedX, roundedY)
                placementScope.a = false
                Unit
            }
            // Logs through xy.d_2.a, then loads the banner from the layout with the request and ad
            // unit id. A null banner skips loading.
            21 -> {
                val request = host as BannerRequest
                val effectScope = arg as c6.i_2
                val logger = xy.d_2.a
                logger.g("ComposeBanner")
                logger.a(LogMessage(4))
                val layout = subject as FrameLayout
                st.q_2.x(layout)
                val banner: BannerAd? = st.q_2.x(layout)
                if (banner != null) {
                    val adUnitId = extra as String
                    // Any exception from load is printed and otherwise swallowed, so
                    // BannerPauseEffect is returned whether loading succeeded or not.
                    val error = runCatching {
                        banner.load(request, adUnitId)
                    }.exceptionOrNull()
                    if (error != null) {
                        error.printStackTrace()
                    }
                }
                BannerPauseEffect(effectScope, layout, 0)
            }
            // Always stores the new value in subject and mirrors its text into host.
            22 -> {
                val newValue = arg as q3.w_2
                (subject as androidx.compose.runtime.MutableState<Any?>).value = newValue
                val textState = host as androidx.compose.runtime.MutableState<Any?>
                // Compared before textState is overwritten, so the listener runs only when the
                // text itself differs; a value with the same text stays silent.
                val unchanged = textState.value as String? == newValue.a.b
                val text = newValue.a
                textState.value = text.b
                if (!unchanged) {
                    (extra as Function1<Any?, Any?>).invoke(text.b)
                }
                Unit
            }
            // Nothing is drawn when d() returns null.
            23 -> {
                val drawScope = arg as k2.e_2
                val state = subject as u0.d1_2
                val layoutState: e2_2? = state.d()
                if (layoutState != null) {
                    val canvas = drawScope.v0().k()
                    val selection = (state.A.value as l3.n0_2).a
                    val composition = (state.B.value as l3.n0_2).a
                    val highlightColor = state.z
                    // Highlight precedence: a non-collapsed selection from A uses color z.
                    // Otherwise a non-collapsed composition from B uses the text color with its
                    // i2.s_2.d component times 0.2. Otherwise host's own range uses z. The text
                    // layout is drawn last, on top.
                    val collapsed = l3.n0_2.d(selection)
                    val textLayout = layoutState.a
                    val offsetMapping = extra as q3.q_2
                    val paint = state.y
                    if (!collapsed) {
                        paint.p(highlightColor)
                        // Offsets go through the mapping first. When both ends map to the same
                        // offset, nothing is painted for that range.
                        val start = offsetMapping.b(l3.n0_2.g(selection))
                        val end = offsetMapping.b(l3.n0_2.f(selection))
                        if (start != end) {
                            canvas.o(textLayout.i(start, end), paint)
                        }
                    } else if (!l3.n0_2.d(composition)) {
                        val textColor = textLayout.a.b_4.b()
                        // 16L marks an unspecified color.
                        val specifiedColor: i2.s_2? = if (textColor == 16L) null else i2.s_2(textColor)
                        val baseColor = if (specifiedColor != null) {
                            specifiedColor.a
                        } else {
                            i2.s_2.b
                        }
                        paint.p(i2.s_2.b(baseColor, i2.s_2.d(baseColor) * 0.2f))
                        val start = offsetMapping.b(l3.n0_2.g(composition))
                        val end = offsetMapping.b(l3.n0_2.f(composition))
                        if (start != end) {
                            canvas.o(textLayout.i(start, end), paint)
                        }
                    } else {
                        val value = host as q3.w_2
                        if (!l3.n0_2.d(value.b_4)) {
                            paint.p(highlightColor)
                            val range = value.b_4
                            val start = offsetMapping.b(l3.n0_2.g(range))
                            val end = offsetMapping.b(l3.n0_2.f(range))
                            if (start != end) {
                                canvas.o(textLayout.i(start, end), paint)
                            }
                        }
                    }
                    // Draws the text after the highlight so the highlight sits underneath it.
                    l3.f0_2.h(canvas, textLayout)
                }
                Unit
            }
            // Style mapper installed by opcode 27. A range is restyled only when the previous call
            // saw the target, the range holds an l3.g0_2, and its b_4 and c equal the target's. So
            // only the element right after an equal one is affected.
            24 -> {
                val range = arg as l3.f_2
                val matchedRef = subject as Ref.BooleanRef
                val matched = matchedRef.element
                val target = host as l3.f_2
                val result = if (matched && range.a is l3.g0_2 &&
                    range.b_4 == target.b_4 && range.c == target.c
                ) {
                    // A null merged style falls back to a default l3.g0_2.
                    val style = extra as l3.g0_2?
                    val mergedStyle = style
                        ?: l3.g0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                    l3.f_2(mergedStyle, range.b_4, range.c)
                } else {
                    range
                }
                // Updated after the decision, so it carries this range's match into the next call.
                matchedRef.element = target == range
                result
            }
            // Applies the operations through subject.g. The result goes to the session held in
            // extra only when one is set, and is always passed to host.
            25 -> {
                val operations = arg as List<*>
                val session = (extra as Ref.ObjectRef<*>).element as q3.c0_2?
                val newValue = (subject as u7.s_2).g(operations)
                if (session != null) {
                    session.a(null, newValue)
                }
                (host as u0.e0_2).invoke(newValue)
                Unit
            }
            26 -> dispatchKeyCommand(arg)
            // Reads the link's style set and the interaction flags held in extra.
            27 -> {
                val builder = arg as u0.m1_2
                val range = host as l3.f_2
                val link = range.a as l3.o_2
                val baseStyle = link.a()?.a
                val interactionFlags = (extra as u0.e1_2).b
                // Bit 1 selects the focused style, bit 2 the hovered one and bit 4 the pressed
                // one, each combined onto the previous with c. Flags 5 give base with focused,
                // then that with pressed; the hovered style stays null.
                var focusedStyle: l3.g0_2? = if ((interactionFlags.g() and 1) != 0) link.a()?.b else null
                if (baseStyle != null) {
                    focusedStyle = baseStyle.c(focusedStyle)
                }
                var hoveredStyle: l3.g0_2? = if ((interactionFlags.g() and 2) != 0) link.a()?.c else null
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.c(hoveredStyle)
                }
                var pressedStyle: l3.g0_2? = null
                if ((interactionFlags.g() and 4) != 0) {
                    val styles = link.a()
                    if (styles != null) {
                        pressedStyle = styles.d
                    }
                }
                val mergedStyle = if (hoveredStyle != null) hoveredStyle.c(pressedStyle) else pressedStyle
                val matchedRef = Ref.BooleanRef()
                // A fresh flag per call, so matching starts false for each new mapping pass.
                val styleMapper = EditActionDispatcher(matchedRef, range, mergedStyle, 24)
                builder.b = builder.a.c(styleMapper)
                Unit
            }
            // Builds grid entries over subject with a0.d_2 as the type function and
            // ThemeItemContent as the content.
            28 -> {
                val gridScope = arg as o0.h_2
                val items = subject as ArrayList<*>
                val size = items.size
                val typeFunction = a0.d_2(items, 3)
                val onItemClick = extra as Function1<Any?, Any?>
                val options = host as ThemeOptions
                val content = ThemeItemContent(items, onItemClick, options)
                gridScope.n(size, null, typeFunction, androidx.compose.runtime.internal.composableLambdaInstance(699646206, true, content))
                Unit
            }
            else -> {
                // Fallback for every opcode outside 0 to 28. It throws IllegalArgumentException
                // when registry.b.b(host) is true. Otherwise host is removed from registry.a and
                // stored in registry.b with the entry, and the c6.f_2 result with tag 1 is
                // returned.
                val registry = subject as y1.d_2
                if (registry.b.b(host)) {
                    throw IllegalArgumentException("Key $host was used multiple times ")
                }
                registry.a.remove(host)
                val entries = registry.b
                val entry = extra as y1.i_2
                entries.m(host, entry)
                c6.f_2(registry, host, entry, 1)
            }
        }
    }
}
