/*
 * Wraps an opcode and two untyped slots into a zero-argument function, so one class can stand in
 * for many small callbacks. invoke casts payload and extra to the types the chosen branch expects
 * and runs that branch. A wrong pairing fails with ClassCastException only when invoked, not when
 * constructed. Branches build log messages, forward values to callbacks, create view intents, send
 * a text-classification PendingIntent, or build serialization descriptors and name maps. Opcode 17
 * is reached through the secondary constructor, which fills both slots for it.
 */
package app.billing2

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import app.billing.util.describeDetails
import app.feature.share.PostActionHandler
import app.selection.OptionItem
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.m
import com.android.billingclient.api.n
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementsBean
import kotlinx.serialization.json.internal.JsonException
import kotlin.jvm.internal.Ref

/**
 * Runs one of several small actions, chosen by [opcode], on [payload] and [extra].
 */
class DispatchLambda(
    val opcode: Int,
    val payload: Any?,
    val extra: Any?
) : () -> Any? {

    /**
     * Fixes opcode 17 with init as payload and ref as extra, so invoking the result runs init and
     * stores what it returns in ref.element.
     */
    constructor(ref: Ref.ObjectRef<Any?>, init: () -> Any?) : this(17, init, ref)

    /**
     * Any opcode without its own branch, including negatives and anything above 20, falls into the
     * else branch, which expects a descriptor and a json object.
     */
    override fun invoke(): Any? = when (opcode) {
        // changed compares the bean with the ref's element by equals, so two equal but distinct
        // beans report changed=false.
        0 -> {
            val bean = payload as EntitlementsBean
            val ref = extra as Ref.ObjectRef<*>

            "Rewrite Entitlement(changed=${bean != ref.element}): $bean->${ref.element}"
        }
        // Returns a new list made of the rules from extra followed by the rewriter's two defaults;
        // neither input list is modified.
        1 -> {
            val rewriter = payload as EntitlementRewriter

            (extra as List<Rule>) + rewriter.defaultRules
        }
        2 -> {
            val number = payload as Ref.IntRef
            val chunkSize = extra as rx.g_2

            "Only found ${number.element} digits in a row, but need to parse ${chunkSize.b()}"
        }
        3 -> {
            // A null item value is passed straight through, since the callback accepts Int?.
            val status = (extra as OptionItem).value
            val onReady = payload as (Int?) -> Unit

            onReady(status)
            Unit
        }
        // extra is not read here; the callback always receives 0.
        4 -> {
            val onReady = payload as (Int) -> Unit

            onReady(0)
            Unit
        }
        5 -> {
            val loadingState = extra as androidx.compose.runtime.MutableState<Boolean>
            val loading = payload as () -> Unit

            // The flag is cleared before loading runs, so loading already sees it as false.
            loadingState.value = false
            loading()
            Unit
        }
        6 -> {
            val productIdList = payload as List<*>
            val productDetails = extra as List<*>

            "queryAllSkuDetails: ${productIdList.size}, productDetails: ${productDetails.size}"
        }
        7 -> {
            val productId = (payload as cy.h0_2).a
            val response = extra as cy.n0_2

            "Can not query products($productId): ${response.c}(${response.d})"
        }
        8 -> {
            val typeArgument = arrayOf<vx.g_2>()
            val subject = extra as tx.f_2

            pl.v0_2.j(payload as String, vx.c_2.i, typeArgument, tx.e_2(subject, 0))
        }
        9 -> {
            val state = payload as q3.w_2
            val nullableBooleanLiveData = extra as androidx.compose.runtime.MutableState<q3.w_2>

            // state is written when the b_4 check fails, or when it holds but c differs; when it
            // holds and c is equal, the holder keeps its current value and no write happens.
            if (l3.n0_2.c(state.b_4, nullableBooleanLiveData.value.b_4)) {
                if (state.c != nullableBooleanLiveData.value.c) {
                    nullableBooleanLiveData.value = state
                }
            } else {
                nullableBooleanLiveData.value = state
            }
            Unit
        }
        10 -> {
            val nullableStateMutableItemState = payload as u0.h2_2?

            var item: l3.h_2? = null
            if (nullableStateMutableItemState != null) {
                val transforms = nullableStateMutableItemState.c
                // With no transforms b is used as it is; otherwise a builder seeded with b goes
                // through each transform in index order, so with two transforms 0 runs before 1 on
                // the same builder, and the builder's b becomes the item.
                item = if (transforms.isEmpty()) {
                    nullableStateMutableItemState.b
                } else {
                    val builder = u0.m1_2(nullableStateMutableItemState.b)
                    for (index in 0 until transforms.size) {
                        (transforms[index] as (u0.m1_2) -> Unit).invoke(builder)
                    }
                    builder.b
                }
                // The item is stored back into b, so a later call starts from the already
                // transformed item.
                nullableStateMutableItemState.b = item
            }

            // The value from extra is returned when payload is null or when the computed item is
            // null.
            item ?: extra as l3.h_2
        }
        11 -> {
            val result = (payload as m).describeDetails()
            val purchase = extra as Purchase

            "acknowledgePurchase: $result, " +
                    "isAcknowledged=${purchase.e()}" +
                    "($purchase)"
        }
        12 -> {
            val detailsBean = (payload as Purchase).f()
            val billingResponseBean = extra as n

            "consumePurchase($detailsBean): " + billingResponseBean.a.describeDetails()
        }
        13 -> {
            val link = (extra as PostActionHandler).config.action.link
            val buildUpon = Uri.parse(link)
            // payload is not read; the intent only views the link from the handler's config.
            val clearIntent = Intent("android.intent.action.VIEW", buildUpon)

            clearIntent
        }
        14 -> {
            val openUrlIntent = Uri.parse(payload as String)
            val handler1 = Intent("android.intent.action.VIEW", openUrlIntent)
            val handler2 = extra as PostActionHandler
            val packageName =
                handler2.config.action.packageName
            // setPackage restricts resolution to the configured package, so the URL is offered
            // only to that app.
            handler1.setPackage(packageName)

            handler1
        }
        15 -> {
            val enumSerializer = payload as xx.y_2<*>
            val enumerators = enumSerializer.a
            // The descriptor is named by extra and sized by the number of enumerators, then each
            // enumerator name is passed to j in list order.
            val descriptor: xx.d1_2 = xx.x_2(extra as String, enumerators.size)
            for (enumerator in enumerators) {
                descriptor.j(enumerator.name, false)
            }

            descriptor
        }
        16 -> {
            val regEx = payload as yw.m

            regEx.a(extra as String)
        }
        17 -> {
            // init runs on every invocation, so invoking twice calls it twice and the second
            // result overwrites element.
            val init = payload as () -> Any?
            val value = init()
            (extra as Ref.ObjectRef<Any?>).element = value
            Unit
        }
        18 -> {
            val density = extra as () -> Any?
            val uDensity = density() as y2.w_2
            val d = payload as b1.g_2

            x3.j_2(m7.r_2.g0(d.H0(uDensity)))
        }
        19 -> {
            val handler = payload as x0.d_2
            handler.d.invoke(extra as x0.g_2)
            Unit
        }
        20 -> {
            val t = extra as TextClassification
            val context_ = payload as Context
            // The request code is the text's hashCode, or 0 when the text is null.
            // FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take this intent, and
            // FLAG_IMMUTABLE stops senders from filling it in.
            val action0: PendingIntent =
                PendingIntent.getActivity(
                    context_,
                    t.text?.hashCode() ?: 0,
                    t.intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            // From API 34 the send carries an options bundle and a cancelled PendingIntent is only
            // logged; below 34 send is called without options or the catch, so a CanceledException
            // reaches the caller.
            if (Build.VERSION.SDK_INT >= 34) {
                // Pass the activity options bundle to PendingIntent#send.
                try {
                    action0.send(n6.d_2.e(ActivityOptions.makeBasic()).toBundle())
                } catch (e: PendingIntent.CanceledException) {
                    Log.e("TextClassification", "error sending pendingIntent: " + action0 + " error: " + e)
                }
            } else {
                action0.send()
            }
            Unit
        }
        else -> {
            // Collects the alternative JSON names of every element and rejects duplicates.
            val map = LinkedHashMap<String, Int>()
            val json = extra as yx.c_2
            val descriptor = payload as vx.g_2
            zx.j_2.p(descriptor, json)
            val count = descriptor.d()
            // Each name maps to the index of the element listing it; if elements 0 and 2 both list
            // "id", the second sighting finds index 0 stored and throws.
            for (i in 0 until count) {
                // singleOrNull gives null both when an element has no such annotation and when it
                // has more than one, and such elements add no names.
                val jsonNames = descriptor.f(i).filterIsInstance<yx.v_2>().singleOrNull()
                if (jsonNames != null) {
                    for (name in jsonNames.names) {
                        // The message calls the elements enum values when the descriptor kind is
                        // vx.j_2.h, and properties otherwise.
                        val kind = if (descriptor.kind == vx.j_2.h) "enum value" else "property"
                        if (map.containsKey(name)) {
                            throw JsonException(
                                "The suggested name '$name' for $kind ${descriptor.e(i)}" +
                                        " is already one of the names for $kind " +
                                        "${descriptor.e(map.getValue(name))} in $descriptor"
                            )
                        }
                        map[name] = i
                    }
                }
            }

            // When no element lists any names, emptyMap() is returned instead of the allocated
            // LinkedHashMap.
            if (map.isEmpty()) emptyMap() else map
        }
    }
}
