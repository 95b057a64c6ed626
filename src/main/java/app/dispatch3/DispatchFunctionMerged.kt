package app.dispatch3

import app.ralnovex.FamilyAdInfo
import app.analytics2.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import callback.Callback2
import collections.ArrayUtils
import com.synerix.android.purchase2.data.repo.entitlement.ListLogSupplier
import common.ClassReference
import app.ui.common.ViewUtilsBase
import core.UnitValue
import coroutinecontext.CombinedExecutionContext
import coroutinecontext.ContextElement
import coroutinecontext.ContextInterceptor
import coroutinecontext.EmptyExecutionContext
import coroutinecontext.ExecutionContext
import coroutinecontext.InterceptorKey
import density.Density
import layout.LayoutElement
import navigation.LinkOpener
import orientation.LayoutOrientation
import app.core.utils.ResultUtils
import runtime.ComposeScope
import runtime.ComposerUtils
import runtime.FloatState
import saveable.SaveableHolder
import saveable.SaveableRegistry
import screen.ScreenRenderer
import scroll.ScrollPosition
import serialization.SerializationDefaults
import stateregistry.StateRegistry
import app.ui.helpers.UiHelper

/**
 * Sources of DispatchFunction that the decompiled tree had merged in from other classes (saved
 * state, layout, pager, scroll, serializer and coroutine-context helpers, compiled-form
 * composables) and that no built caller asks for; this file stays out of the build (see README).
 */
class DispatchFunction(val source: Int) : Callback2 {

    /**
     * tag is dropped; only source is kept.
     */
    constructor(tag: Int, source: Int) : this(source)

    override fun invoke(first: Any?, second: Any?): Any? {
        val module = SerializationDefaults.module
        val unit = UnitValue.instance
        // Source 0 (a family-ad click) and the analytics branch are in DispatchFunction.kt.
        when (this.source) {
            1 -> {
                val map = (second as StateRegistry).saveState()
                // An empty state map is returned as null.
                return if (!map.isEmpty()) map else null
            }
            2 -> {
                (first as LayoutElement).needsRefresh = true
                return unit
            }
            3 -> {
                val objArr = arrayOfNulls<Any>(3)
                val density = second as Density
                objArr[0] = density.currentIndex()
                objArr[1] = com.bumptech.glide.c_2.i0((density.position.offset as FloatState).floatValue(), -0.5f, 0.5f)
                objArr[2] = density.itemCount()
                return ArrayUtils.listOf(*objArr)
            }
            4 -> {
                val composer = first as ComposeScope
                com.bumptech.glide.c_2.N(composer, ComposerUtils.changedFlags(1))
                return unit
            }
            5 -> {
                val composer2 = first as ComposeScope
                com.bumptech.glide.c_2.q(composer2, ComposerUtils.changedFlags(1))
                return unit
            }
            6 -> {
                val composer3 = first as ComposeScope
                UiHelper.renderWidget(composer3, ComposerUtils.changedFlags(1))
                return unit
            }
            7 -> {
                val composer4 = first as ComposeScope
                ScreenRenderer.renderScreen(composer4, ComposerUtils.changedFlags(1))
                return unit
            }
            8 -> {
                val composer5 = first as ComposeScope
                ViewUtilsBase.renderContent(composer5, ComposerUtils.changedFlags(1))
                return unit
            }
            9 -> {
                val composer6 = first as ComposeScope
                ViewUtilsBase.renderPreview(composer6, ComposerUtils.changedFlags(1))
                return unit
            }
            10 -> {
                val clazz = first as ClassReference
                val list = second as List<*>
                // The !! throws NullPointerException when serializersForTypes returns null.
                val serializers = ViewUtilsBase.serializersForTypes(module, list, true)!!
                return ViewUtilsBase.parametrizedSerializer(clazz, serializers, ListLogSupplier(list, 8))
            }
            11 -> {
                val clazz2 = first as ClassReference
                val list2 = second as List<*>
                val serializers2 = ViewUtilsBase.serializersForTypes(module, list2, true)!!
                val serializer = ViewUtilsBase.parametrizedSerializer(clazz2, serializers2, ListLogSupplier(list2, 9))
                // A null serializer stays null instead of being passed to toNullable.
                return if (serializer != null) ResultUtils.toNullable(serializer) else null
            }
            12 -> {
                val scroll = second as ScrollPosition
                // Pairs the current offset with whether the orientation is Vertical.
                return ArrayUtils.listOf(scroll.offset.currentValue(), (scroll.orientation.value as LayoutOrientation) == LayoutOrientation.Vertical)
            }
            13 -> {
                val s = first as String
                val element = second as ContextElement
                // Joins elements with ", ": an empty accumulator gives "A", then "A, B".
                return if (s.length == 0) element.toString() else s + ", " + element
            }
            14 -> {
                // Merges an element into a context, keeping the interceptor as the outermost element.
                val acc = first as ExecutionContext
                val element2 = second as ContextElement
                var result: ExecutionContext = element2
                // Removing the key first makes the new element replace one with the same key
                // instead of appearing twice.
                val removed = acc.minusKey(element2.key)
                val empty = EmptyExecutionContext.instance
                // If acc held only this key, the element alone is the result.
                if (removed !== empty) {
                    val interceptorKey = InterceptorKey.instance
                    val interceptor = removed.get(interceptorKey) as ContextInterceptor?
                    if (interceptor == null) {
                        result = CombinedExecutionContext(element2, removed)
                    } else {
                        val left = removed.minusKey(interceptorKey)
                        // Only the interceptor was left, so the result pairs it with the element.
                        if (left === empty) {
                            result = CombinedExecutionContext(interceptor, result)
                        } else {
                            result = CombinedExecutionContext(interceptor, CombinedExecutionContext(element2, left))
                        }
                    }
                }
                return result
            }
            15 -> {
                val holder = second as SaveableHolder
                val registries = holder.registries
                val keys = registries.keys
                val values = registries.values
                val metadata = registries.metadata
                // One Long holds the control bytes of 8 slots; groups 0 through size-2 are
                // scanned, e.g. 3 words scan groups 0 and 1.
                val lastIndex = metadata.size - 2
                @Suppress("UNCHECKED_CAST")
                val savedValues = holder.savedValues as MutableMap<Any?, Any?>
                if (lastIndex >= 0) {
                    var group = 0
                    // Walks the control bytes of the table and visits every occupied slot.
                    while (true) {
                        var slots = metadata[group]
                        // Skips a group whose eight control bytes all read as empty.
                        if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                            // Groups before lastIndex scan 8 slots; the group at lastIndex scans
                            // 7.
                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                            for (offset in 0 until count) {
                                // A control byte below 128 marks an occupied slot.
                                if ((slots and 0xffL) < 128L) {
                                    // Slot index is group * 8 + offset, e.g. group 2, offset 3 is
                                    // slot 19.
                                    val index = (group shl 3) + offset
                                    val key = keys[index]
                                    val map2 = (values[index] as SaveableRegistry).collectState()
                                    // A registry with no state has its key removed so an old entry
                                    // does not linger.
                                    if (map2.isEmpty()) {
                                        savedValues.remove(key)
                                    } else {
                                        savedValues.put(key, map2)
                                    }
                                }
                                slots = slots shr 8
                            }
                            // Fewer than 8 slots means the last group was just scanned.
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
                // Returns null instead of an empty map.
                return if (!savedValues.isEmpty()) savedValues else null
            }
            16 -> {
                // Source 16 hands back the second argument unchanged.
                return second
            }
            else -> return null
        }
    }
}
