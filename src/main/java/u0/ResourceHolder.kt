/*
 * Packs several unrelated helpers into one class with three untyped slots. Each constructor fills
 * first, second and third for one role, and each method casts the slots to the types it expects. A
 * method therefore works only on an instance built by its matching constructor: acquire and
 * release with the pool constructor, get and set with the no-argument one, process and hasGlyph
 * with the emoji one. Nothing records which role an instance has, so a wrong pairing fails at a
 * cast.
 */
package u0

import android.graphics.Paint
import android.text.Editable
import android.text.Selection
import android.util.Log
import android.util.SparseArray
import android.view.Choreographer
import android.view.KeyEvent
import app.ui.actions.w2_2
import com.synerix.android.basead3.exception.AdLoadFailException
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Intrinsics
import app.ui.adapter.o2_2

/**
 * Holds three values whose meaning depends on the constructor used: object pooling,
 * emoji processing, keyboard actions, per-thread values and ad loading callbacks.
 */
class ResourceHolder : yn.h_2<wn.a_2>, y1.e_2 {
    @JvmField
    val first: Any?

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    constructor(first: Any?, second: Any?, third: Any?) {
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Used by get and set. The reference in first holds the per-thread values, and second is the
     * lock object that set synchronizes on.
     */
    constructor() {
        first = AtomicReference(x1.g_2.b)
        second = Any()
    }

    constructor(keyboardController: w2_2?) {
        first = keyboardController
    }

    constructor(classifierDescriptor: xu.j_2, arguments: List<*>, outer: ResourceHolder?) {
        first = classifierDescriptor
        second = arguments
        third = outer
    }

    /**
     * The fields are assigned before the loop because process reads second. Each sequence runs
     * with maxEmojiCount 1 and processAll true, so at most one match is reported per sequence and
     * hasGlyph is never consulted.
     */
    constructor(metadataRepo: br.v_2?, spanFactory: kk.e0_2?, glyphChecker: v5.d_2?, emojiAsSequenceSet: Set<IntArray>) {
        first = spanFactory
        second = metadataRepo
        third = glyphChecker
        if (!emojiAsSequenceSet.isEmpty()) {
            for (codePoints in emojiAsSequenceSet) {
                val emoji = String(codePoints, 0, codePoints.size)
                val callback = com.android.billingclient.api.a_2(emoji, 5)
                process(emoji, 0, emoji.length, 1, true, callback)
            }
        }
    }

    constructor(pool: e5.c_2?, factory: yk.a_2?, resetter: yk.c_2?) {
        third = pool
        first = factory
        second = resetter
    }

    /**
     * Choreographer.getInstance belongs to the calling thread, which must have a Looper.
     */
    constructor(owner: o2_2?) {
        first = owner
        second = Choreographer.getInstance()
        third = n5.d_2(this, 1)
    }

    companion object {
        /**
         * Deletes a whole emoji span when the cursor touches it; returns whether anything was deleted.
         */
        @JvmStatic
        fun deleteEmojiSpan(editable: Editable, event: KeyEvent, forwardDelete: Boolean): Boolean {
            // Only a plain key press with a valid, collapsed cursor qualifies. Any modifier,
            // selected range or missing cursor returns false.
            if (KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    val spans = editable.getSpans(selectionStart, selectionEnd, v5.u_2::class.java)
                    if (spans != null && spans.size > 0) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            // A span is deleted whole when forward delete sits at its start,
                            // backspace sits at its end, or the cursor is strictly inside it.
                            // Example: for a span from 3 to 5 with the cursor at 5, backspace
                            // deletes 3 to 5, while forward delete leaves it. Only the first
                            // matching span is deleted.
                            if (forwardDelete && spanStart == selectionStart || !forwardDelete && spanEnd == selectionStart
                                || selectionStart > spanStart && selectionStart < spanEnd) {
                                editable.delete(spanStart, spanEnd)
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }
    }

    /**
     * Takes an instance from the pool, creating a new one when the pool is empty.
     */
    fun acquire(): Any? {
        var instance = (third as e5.c_2).a()
        // An empty pool yields null, so the factory creates a new instance. The log line is
        // written only when the tag allows verbose output.
        if (instance == null) {
            instance = (first as yk.a_2).create()
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + instance!!.javaClass)
            }
        }
        // This flag is cleared here and set again in release.
        if (instance is yk.b_2) {
            instance.c().a = false
        }
        return instance
    }

    /**
     * Resumes the continuation in first with a failure that carries the ad unit id from third.
     * runCatching discards any exception thrown while resuming.
     */
    override fun c(error: yn.r_2) {
        @Suppress("UNCHECKED_CAST")
        val continuation = first as bx.l_2<Any?>
        val adUnitId = third as String
        runCatching {
            continuation.resumeWith(Result.failure(AdLoadFailException(s2.c_2.t(error), adUnitId)))
        }
    }

    /**
     * Returns the value stored for the current thread.
     */
    fun get(): Any? {
        val threadId = x1.g_2.b()
        // The thread equal to x1.j_2.a keeps its value in third directly, with no lock or lookup.
        if (threadId == x1.j_2.a) {
            return third
        }
        // Other threads read the current snapshot without locking. A negative index means the
        // thread has no value, so null is returned.
        val values = (first as AtomicReference<*>).get() as x1.i_2
        val index = values.a(threadId)
        if (index >= 0) {
            return values.c[index]
        }
        return null
    }

    fun getKeyboardActions(): b1_2 {
        val keyboardActions = second as b1_2?
        if (keyboardActions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("keyboardActions")
            throw NullPointerException()
        }
        return keyboardActions
    }

    /**
     * Checks once whether the paint can draw the emoji and caches the answer in [metadata].
     */
    fun hasGlyph(sequence: CharSequence, start: Int, end: Int, metadata: v5.t_2): Boolean {
        // The low two bits of metadata.c cache the answer: 0 means unchecked, 2 means drawable, 1
        // means not drawable, and bit 4 is kept. Example: c = 4 triggers the paint check; if the
        // glyph exists, c becomes 6, and 6 and 3 equals 2, so later calls skip the paint.
        if ((metadata.c and 3) == 0) {
            val glyphChecker = third as v5.d_2
            val item = metadata.b()
            val offset = item.a(8)
            if (offset != 0) {
                (item.d as ByteBuffer).getShort(offset + item.a)
            }
            // Each thread reuses one StringBuilder, cleared before each use, to collect the
            // characters from start to end.
            @Suppress("UNCHECKED_CAST")
            val threadLocal = v5.d_2.b as ThreadLocal<Any?>
            if (threadLocal.get() == null) {
                threadLocal.set(StringBuilder())
            }
            val builder = threadLocal.get() as StringBuilder
            builder.setLength(0)
            var index = start
            while (index < end) {
                builder.append(sequence[index])
                index++
            }
            val paint: Paint = glyphChecker.a
            val text = builder.toString()
            val hasGlyph = paint.hasGlyph(text)
            val cacheBits = metadata.c and 4
            metadata.c = if (hasGlyph) cacheBits or 2 else cacheBits or 1
        }
        return (metadata.c and 3) == 2
    }

    /**
     * Walks [sequence] from [start] to [end] and reports each emoji found to [callback].
     */
    fun process(
        sequence: CharSequence,
        start: Int,
        end: Int,
        maxEmojiCount: Int,
        processAll: Boolean,
        callback: v5.l_2
    ): Any? {
        // Walks code points down a tree of nodes whose children are keyed by code point. Each step
        // yields action 1 (no emoji starts at currentStart), 2 (this code point extends the match)
        // or 3 (a match ended just before index).
        val state = v5.n((second as br.v_2).c as v5.q_2)
        var index = start
        var codePoint = Character.codePointAt(sequence, index)
        var keepGoing = true
        var emojiCount = 0
        outer@ while (true) {
            val currentStart = index
            // Stops at end, after maxEmojiCount reports, or once the callback returns false.
            while (index < end && emojiCount < maxEmojiCount && keepGoing) {
                val children: SparseArray<*>? = state.c.a
                val node: v5.q_2? = if (children == null) {
                    null
                } else {
                    children.get(codePoint) as v5.q_2?
                }
                val action: Int
                // Outside a match, a child for the code point starts one at depth f = 1; no child
                // means no emoji starts here.
                if (state.a != 2) {
                    if (node == null) {
                        state.a()
                        action = 1
                    } else {
                        state.a = 2
                        state.c = node
                        state.f = 1
                        action = 2
                    }
                } else if (node != null) {
                    state.c = node
                    state.f++
                    action = 2
                } else if (codePoint == 65038) {
                    // Text presentation selector ends the emoji
                    state.a()
                    action = 1
                } else if (codePoint != 65039) {
                    // Any other code point ends the match. The node reached counts as an emoji
                    // when its b is non-null and either the depth exceeds 1 or state.b() holds;
                    // otherwise the result is action 1.
                    val current = state.c
                    if (current.b != null) {
                        if (state.f == 1) {
                            if (!state.b()) {
                                state.a()
                                action = 1
                            } else {
                                state.d = state.c
                                state.a()
                                action = 3
                            }
                        } else {
                            state.d = current
                            state.a()
                            action = 3
                        }
                    } else {
                        state.a()
                        action = 1
                    }
                } else {
                    // Emoji presentation selector keeps the current match
                    action = 2
                }
                state.e = codePoint
                // Action 2 advances past the code point. Action 3 does not advance: the code point
                // that ended the match is examined again as the start of the next attempt.
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue
                        }
                        // With processAll false, matches the paint can already draw are skipped
                        // unreported. Reported matches count toward maxEmojiCount, and the
                        // callback's answer decides whether to continue.
                        if (!processAll && hasGlyph(sequence, currentStart, index, state.d.b)) {
                            continue@outer
                        }
                        keepGoing = callback.b(sequence, currentStart, index, state.d.b)
                        emojiCount++
                        continue@outer
                    }
                    index = Character.charCount(codePoint) + index
                    if (index < end) {
                        codePoint = Character.codePointAt(sequence, index)
                    }
                    continue
                }
                // A failed attempt restarts one code point after currentStart. Example: a
                // two-code-point prefix that fails on its third code point resumes right after its
                // first code point, not after the prefix.
                index = Character.charCount(Character.codePointAt(sequence, currentStart)) + currentStart
                if (index < end) {
                    codePoint = Character.codePointAt(sequence, index)
                }
                continue@outer
            }
            // A match still open when input ends is reported under the same rules. The method
            // returns whatever callback.d() gives.
            if (state.a == 2 && state.c.b != null && (state.f > 1 || state.b()) && emojiCount < maxEmojiCount && keepGoing
                && (processAll || !hasGlyph(sequence, currentStart, index, state.c.b))) {
                callback.b(sequence, currentStart, index, state.c.b)
            }
            return callback.d()
        }
    }

    /**
     * Resets the instance and returns it to the pool.
     */
    fun release(instance: Any?): Boolean {
        if (instance is yk.b_2) {
            instance.c().a = true
        }
        (second as yk.c_2).a(instance)
        return (third as e5.c_2).c(instance)
    }

    /**
     * Runs the default handling of an IME action; returns whether it was handled.
     */
    fun runAction(imeAction: Int): Boolean {
        // Actions 2 to 7 throw unless keyboardActions has been set. Actions 0 and 1 skip that
        // check, and any other value throws.
        if (imeAction == 7) {
            getKeyboardActions()
        } else if (imeAction == 2) {
            getKeyboardActions()
        } else if (imeAction == 6) {
            getKeyboardActions()
        } else if (imeAction == 5) {
            getKeyboardActions()
        } else if (imeAction == 3) {
            getKeyboardActions()
        } else if (imeAction == 4) {
            getKeyboardActions()
        } else if (imeAction != 1 && imeAction != 0) {
            throw IllegalStateException("invalid ImeAction")
        }
        // Actions 6 and 5 move focus with arguments 1 and 2 and throw when no focus manager is
        // set. Action 7 returns true only if a keyboard controller exists; every other case
        // returns false.
        if (imeAction == 6) {
            val focusManager = third as g2.j_2?
            if (focusManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("focusManager")
                throw NullPointerException()
            }
            (focusManager as g2.l_2).f(1)
            return true
        }
        if (imeAction == 5) {
            val focusManager = third as g2.j_2?
            if (focusManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("focusManager")
                throw NullPointerException()
            }
            (focusManager as g2.l_2).f(2)
            return true
        }
        if (imeAction == 7) {
            val keyboardController = first as w2_2?
            if (keyboardController != null) {
                (keyboardController as b3.y1_2).a()
                return true
            }
        }
        return false
    }

    /**
     * Stores [value] for the current thread.
     */
    fun set(value: Any?) {
        val threadId = x1.g_2.b()
        if (threadId == x1.j_2.a) {
            third = value
            return
        }
        // The lock in second serializes writers. An existing entry is overwritten in place;
        // otherwise the reference receives the result of values.b(threadId, value).
        synchronized(second!!) {
            @Suppress("UNCHECKED_CAST")
            val reference = first as AtomicReference<Any?>
            val values = reference.get() as x1.i_2
            val index = values.a(threadId)
            if (index >= 0) {
                values.c[index] = value
                return
            }
            reference.set(values.b(threadId, value))
        }
    }

    /**
     * Removes the stored callback from the list kept under the stored key.
     */
    fun unregister() {
        // The callback in third is removed from the list returned by map.k(key). map.m is called
        // only when entries remain, so an emptied list is not written back.
        @Suppress("UNCHECKED_CAST")
        val map = first as y.i0_2<Any?, Any?>
        val key = second as String
        @Suppress("UNCHECKED_CAST")
        val list = map.k(key) as MutableList<Any?>?
        if (list != null) {
            list.remove(third as Function0<*>)
        }
        if (list != null && !list.isEmpty()) {
            map.m(key, list)
        }
    }

    /**
     * Resumes the continuation in first with xa.a_2, built from the loader fields, the ad unit id,
     * the ad and the current time in milliseconds. As in c, exceptions from resuming are
     * discarded.
     */
    override fun onAdLoaded(openAd: wn.a_2) {
        @Suppress("UNCHECKED_CAST")
        val continuation = first as bx.l_2<Any?>
        val loader = second as ab.c_2
        val adUnitId = third as String
        runCatching {
            continuation.resumeWith(
                Result.success(
                    xa.a_2(loader.d, adUnitId, loader.a as ac.j_2, openAd, System.currentTimeMillis(), loader.e)
                )
            )
        }
    }
}
