/*
 * Routes a two-argument function reference to one of several unrelated targets, chosen by kind,
 * with the bound receiver cast to whatever that branch needs. Most branches launch work on a view
 * model's scope on the IO dispatcher, or call one method on the receiver, and return Unit. The
 * type-checker and serialization branches return a Boolean instead. Arguments are cast without
 * checks, so the caller must pair each kind with the right receiver and argument types or the cast
 * throws.
 */
package app.download

import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.layout.PinnableContainer
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.relocation.bringIntoView
import androidx.lifecycle.viewModelScope
import app.author.AuthorModel
import app.billing.BillingManager
import app.main.MainViewModel
import app.main.RecordSaveCoroutine
import app.main.SaveChildItemsTask
import app.post.PostVariantWithPostInfo
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementDataWrapper
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeChecker
import kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeCheckerImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.internal.JsonElementMarker

class PatternLockDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {


    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Kinds 0 and 2 are identical: each launches an ItemCheckedCoroutine for the author
            // and checked flag on HistoryViewModel's scope and returns without waiting for it.
            0 -> {
                val viewModel = this.receiver as HistoryViewModel
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = ItemCheckedCoroutine(p1 as AuthorModel, viewModel, p2 as Boolean, null)
                );
                return Unit
            }

            // Kinds 1 and 3 share this body, passing the author and a string straight to
            // replaceAuthorForOrder.
            1 -> {
                (this.receiver as HistoryViewModel).replaceAuthorForOrder(p1 as AuthorModel, p2 as String);
                return Unit
            }

            2 -> {
                val viewModel = this.receiver as HistoryViewModel
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = ItemCheckedCoroutine(p1 as AuthorModel, viewModel, p2 as Boolean, null)
                );
                return Unit
            }

            3 -> {
                (this.receiver as HistoryViewModel).replaceAuthorForOrder(p1 as AuthorModel, p2 as String);
                return Unit
            }

            // Reacts to a focus change on a FocusableNode by comparing the previous and current
            // state, so a callback that repeats the same focus, or arrives while the node is
            // detached, does nothing.
            4 -> {
                val previous = p1 as FocusState
                val current = p2 as FocusState
                val node = this.receiver as FocusableNode
                if (node.isAttached) {
                    val focused = current.isFocused
                    if (focused != previous.isFocused) {
                        node.onFocusChange?.invoke(focused)
                        if (focused) {
                            node.coroutineScope.launch { node.bringIntoView() }
                            // The pinnable container is read inside observeReads so the node
                            // tracks that read; the pin handle is stored so it can be released
                            // when focus is lost.
                            var pinnableContainer: PinnableContainer? = null
                            node.observeReads {
                                pinnableContainer = node.currentValueOf(LocalPinnableContainer)
                            }
                            node.pinnedHandle = pinnableContainer?.pin()
                            val focusedChild = node.focusedChild
                            if (focusedChild != null && focusedChild.isAttached) {
                                node.focusedBoundsObserver?.onFocusBoundsChanged(node.focusedChild)
                            }
                        } else {
                            // Losing focus drops the pin and tells the bounds observer there is no
                            // focused area.
                            node.pinnedHandle?.release()
                            node.pinnedHandle = null
                            node.focusedBoundsObserver?.onFocusBoundsChanged(null)
                        }
                        // Semantics are invalidated on every real focus change, in either
                        // direction.
                        node.invalidateSemantics()
                        val interactionSource = node.interactionSource
                        if (interactionSource != null) {
                            if (focused) {
                                // Any earlier Focus interaction is closed with an Unfocus before a
                                // new Focus is emitted, so each Focus is paired with exactly one
                                // Unfocus.
                                val oldInteraction = node.focusedInteraction
                                if (oldInteraction != null) {
                                    node.emitWithFallback(interactionSource, FocusInteraction.Unfocus(oldInteraction))
                                    node.focusedInteraction = null
                                }
                                val focusInteraction = FocusInteraction.Focus()
                                node.emitWithFallback(interactionSource, focusInteraction)
                                node.focusedInteraction = focusInteraction
                            } else {
                                val oldInteraction = node.focusedInteraction
                                if (oldInteraction != null) {
                                    node.emitWithFallback(interactionSource, FocusInteraction.Unfocus(oldInteraction))
                                    node.focusedInteraction = null
                                }
                            }
                        }
                    }
                }
                return Unit
            }

            // Kind 5 launches SaveChildItemsTask, and kind 6 launches RecordSaveCoroutine, on
            // MainViewModel's scope on the IO dispatcher.
            5 -> {
                val viewModel = this.receiver as MainViewModel
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = SaveChildItemsTask(p1 as AuthorModel, viewModel, p2 as Boolean, null)
                );
                return Unit
            }

            6 -> {
                val viewModel = this.receiver as MainViewModel
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = RecordSaveCoroutine(viewModel, p1 as PostVariantWithPostInfo, p2 as String, null)
                );
                return Unit
            }

            // Strict subtype: first is a subtype of second, but not the other way round.
            7 -> {
                // Uses the shared Default checker rather than the bound receiver; two types that
                // are each a subtype of the other, such as equal types, give false.
                val checker = NewKotlinTypeChecker.Default
                return checker.isSubtypeOf(p1 as KotlinType, p2 as KotlinType) && !checker.isSubtypeOf(p2, p1);
            }

            // Kind 8 asks the bound checker whether the two types are equal.
            8 -> return (this.receiver as NewKotlinTypeCheckerImpl).equalTypes(p1 as KotlinType, p2 as KotlinType);
            // Kind 9 forwards a string and entitlement data to the BillingManager receiver.
            9 -> {
                (this.receiver as BillingManager).entitlementReceiver(
                    p1 as String,
                    p2 as EntitlementDataWrapper
                );
                return Unit
            }

            else -> {
                // Any kind outside 0 to 9 lands here. An element counts as an unmarked null only
                // when it is required and its descriptor is nullable, so a non-optional nullable
                // element gives true and an optional one gives false. The flag is stored on the
                // marker and also returned.
                val descriptor = p1 as SerialDescriptor
                val index = (p2 as Number).toInt()
                val marker = this.receiver as JsonElementMarker
                val unmarkedNull =
                    !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable
                marker.isUnmarkedNull = unmarkedNull
                return unmarkedNull
            }
        }
    }
}
