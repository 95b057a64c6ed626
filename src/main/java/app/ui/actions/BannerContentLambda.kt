/*
 * Implements a two-argument Compose lambda that takes a composer and a changed bitmask, and runs
 * one of several bodies chosen by `variant`, which the constructor that ran fixes. Variants 0 and
 * 1 pass the stored owner, handler and content to `w1_2.a`. Variant 5, and any value with no
 * branch of its own, passes a modifier, content and measure policy to `y2.h1_2.a`. Variants 2, 3
 * and 4 build constraint-laid banners: a title, stars, subtitle and icon banner from resource ids;
 * an ad banner with a package price and a Get button; and a discount banner whose price animates
 * toward the effective price. Each constraint link is cached with `rememberedValue` and rebuilt
 * only when a reference it points at changes.
 */
package app.ui.actions

import app.ui.actions.h1_2
import app.ui.actions.w1_2
import app.ui.actions.z_2
import billing.sku.SkuInfo
import billing.sku.SkuPackageBean
import constraints.RefLinkLambda
import linking.TwoRefLinkLambda
import app.animation2.w4_2
import periods.PeriodLabels
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import pricing.effectivePriceMicros
import purchase.PriceAnimationLambda
import purchase.PurchaseConstraints
import skus.SkuRules
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Compose invokes instances with the composer as the first argument and the changed bitmask as the
 * second. Every branch returns Unit.
 */
class BannerContentLambda : kotlin.jvm.internal.Lambda<Any?>, Function2<Any?, Any?, Any?> {
    // Selects which of the composable bodies below this lambda runs.
    @JvmField
    val variant: Int

    /**
     * Holds the first captured value, whose type depends on `variant`: `z_2` for 0, `a3.d2_2` for
     * 1, a MutableState for 2 to 4, and a Modifier for 5.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(owner: a3.d2_2, handler: h1_2, content: androidx.compose.runtime.internal.ComposableLambda, flags: Int) : super(2) {
        // `flags` is not stored, and the variant 1 body computes its own flags when invoked.
        variant = 1
        first = owner
        second = handler
        third = content
    }

    /**
     * Assigns `third` before `second`, unlike the other constructors. Only the field each value
     * lands in matters, because the else branch reads `second` as the measure policy and `third`
     * as the content.
     */
    constructor(modifier: androidx.compose.ui.Modifier, content: androidx.compose.runtime.internal.ComposableLambda, measurePolicy: y2.n0_2, flags: Int) : super(2) {
        variant = 5
        first = modifier
        third = content
        second = measurePolicy
    }

    constructor(owner: z_2, handler: h1_2, content: androidx.compose.runtime.internal.ComposableLambda) : super(2) {
        variant = 0
        first = owner
        second = handler
        third = content
    }

    /**
     * The caller picks the variant. Only bodies 2, 3 and 4 cast `first` to MutableState and
     * `second` to `d4.i_2`, so any other value would reach a branch that expects different field
     * types. `callback` is not stored.
     */
    constructor(state: androidx.compose.runtime.MutableState<Any?>, scope: d4.i_2, callback: Function0<Any?>, data: Any?, variant: Int) : super(2) {
        this.variant = variant
        first = state
        second = scope
        third = data
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                // Low two bits equal to 2 mean no parameter changed. For example, changed = 2
                // gives `shouldCompose` false and lets the composer skip, while changed = 0 or 1
                // gives true.
                val shouldCompose = (changed and 3) != 2
                val changedBit = changed and 1
                val impl = composer as androidx.compose.runtime.Composer
                // When `shouldExecute` declines, `skipToGroupEnd` moves past this group's slots so
                // the composer's position stays consistent.
                if (impl.shouldExecute(shouldCompose, changedBit)) {
                    w1_2.a(first as z_2, second as h1_2, third as androidx.compose.runtime.internal.ComposableLambda, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                (changedArg as Number).toInt()
                // Discards the incoming changed value and always forwards the flags derived from
                // `p1.b_2.A(1)`.
                val flags = p1.b_2.A(1)
                w1_2.a(first as a3.d2_2, second as h1_2, third as androidx.compose.runtime.internal.ComposableLambda, composer, flags)
                return Unit
            }
            2 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changedBits = (changedArg as Number).toInt() and 3
                val unit = Unit
                // Skip when nothing changed and the composer allows skipping.
                if (changedBits == 2) {
                    val skipping = composer as androidx.compose.runtime.Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                (first as androidx.compose.runtime.MutableState<Any?>).setValue(unit)
                val scope = second as d4.i_2
                scope.d()
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceGroup(6032376)
                // Each `refs.b()` call yields the next reference in order. The names given here
                // follow that call order, so reordering the calls reassigns which element each
                // reference labels.
                val refs = scope.c().b as d4.i_2
                val titleRef = refs.b()
                val starsRef = refs.b()
                val iconRef = refs.b()
                val subtitleRef = refs.b()
                val modifier = androidx.compose.ui.Modifier
                impl.startReplaceGroup(1849434622)
                // The constraint for the title never depends on a reference, so it is stored once
                // on first composition (when the slot holds `Empty`) and reused afterwards.
                var titleLink = impl.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (titleLink === empty) {
                    titleLink = PurchaseConstraints.titleLink
                    impl.updateRememberedValue(titleLink)
                }
                val titleConstraint = titleLink as Function1<Any?, Any?>
                impl.endReplaceGroup()
                // Attaches `titleRef` and its constraint block to the plain Modifier. The text
                // call below receives the result as its modifier.
                val titleModifier = d4.i_2.a(modifier, titleRef, titleConstraint)
                // `third` supplies resource ids: `c` is the title string, `b` the subtitle string
                // and `a` the icon drawable.
                val texts = third as rt.r_2
                val title = pm.a_2.j0(impl, (texts.c as Number).toInt())
                val titleColor = pl.v0_2.l(impl, R.color.text_color_white)
                val titleSize = pl.i1_2.x(13)
                val titleWeight = androidx.compose.ui.text.font.FontWeight.Normal
                w4_2.c(title, titleModifier, titleColor, null, titleSize, p3.j_2(1), titleWeight, null, 0L, null, null, 0L, 2, false, 3, 0, null, null,
                        impl, 1597440, 24960, 241544)
                impl.startReplaceGroup(1849434622)
                var starsLink = impl.rememberedValue()
                if (starsLink === empty) {
                    starsLink = PurchaseConstraints.starsLink
                    impl.updateRememberedValue(starsLink)
                }
                val starsConstraint = starsLink as Function1<Any?, Any?>
                impl.endReplaceGroup()
                val starsModifier = d4.i_2.a(modifier, starsRef, starsConstraint)
                pl.i1_2.f(pl.i1_2.E(R.drawable.ic_comment_rate_stars, 0, impl), null, starsModifier, null, null, 0.0f, null, impl,
                        48, 120)
                impl.startReplaceGroup(1849434622)
                var subtitleLink = impl.rememberedValue()
                if (subtitleLink === empty) {
                    subtitleLink = PurchaseConstraints.subtitleLink
                    impl.updateRememberedValue(subtitleLink)
                }
                val subtitleConstraint = subtitleLink as Function1<Any?, Any?>
                impl.endReplaceGroup()
                val subtitleModifier = d4.i_2.a(modifier, subtitleRef, subtitleConstraint)
                w4_2.c(pm.a_2.j0(impl, (texts.b as Number).toInt()), subtitleModifier, i2.o_2.d(2164260863L), null, pl.i1_2.x(10),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 24960, 0, 262120)
                // Unlike the constant links, this one captures `subtitleRef`. It is rebuilt
                // whenever `changed(subtitleRef)` reports a new reference, so the icon stays
                // linked to the current subtitle.
                impl.startReplaceGroup(5004770)
                val subtitleChanged = impl.changed(subtitleRef)
                var iconLink = impl.rememberedValue()
                if (subtitleChanged || iconLink === empty) {
                    iconLink = RefLinkLambda(subtitleRef, 10)
                    impl.updateRememberedValue(iconLink)
                }
                val iconConstraint = iconLink as Function1<Any?, Any?>
                impl.endReplaceGroup()
                val iconModifier = d4.i_2.a(modifier, iconRef, iconConstraint)
                pl.i1_2.f(pl.i1_2.E((texts.a as Number).toInt(), 0, impl), null, iconModifier, null, y2.j_2.g, 0.0f, null, impl,
                        24624, 104)
                // Closes the group opened before the references were read. Every
                // `startReplaceGroup` in this body is paired with an `endReplaceGroup` in the same
                // order.
                impl.endReplaceGroup()
                return unit
            }
            3 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changedBits = (changedArg as Number).toInt() and 3
                val unit = Unit
                // Skip when nothing changed and the composer allows skipping.
                if (changedBits == 2) {
                    val skipping = composer as androidx.compose.runtime.Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                (first as androidx.compose.runtime.MutableState<Any?>).setValue(unit)
                val scope = second as d4.i_2
                scope.d()
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceGroup(149051264)
                // Three references are taken in order: ad icon, text column and button.
                val refs = scope.c().b as d4.i_2
                val adIconRef = refs.b()
                val textsRef = refs.b()
                val buttonRef = refs.b()
                val modifier = androidx.compose.ui.Modifier
                impl.startReplaceGroup(1849434622)
                var adIconLink = impl.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (adIconLink === empty) {
                    adIconLink = PurchaseConstraints.adIconLink
                    impl.updateRememberedValue(adIconLink)
                }
                val adIconConstraint = adIconLink as Function1<Any?, Any?>
                impl.endReplaceGroup()
                val adIconModifier = d4.i_2.a(modifier, adIconRef, adIconConstraint)
                pl.i1_2.f(pl.i1_2.E(R.drawable.ic_item_ad, 0, impl), null, adIconModifier, null, null, 0.0f, null, impl, 48, 120)
                // The text column's link captures `adIconRef`, so it is recreated when that
                // reference changes.
                impl.startReplaceGroup(5004770)
                val adIconChanged = impl.changed(adIconRef)
                var textsLink = impl.rememberedValue()
                if (adIconChanged || textsLink === empty) {
                    textsLink = RefLinkLambda(adIconRef, 11)
                    impl.updateRememberedValue(textsLink)
                }
                val textsConstraint = textsLink as Function1<Any?, Any?>
                impl.endReplaceGroup()
                val textsModifier = d4.i_2.a(modifier, textsRef, textsConstraint)
                // Builds the column's measure policy from `l0.h_2.c` and `b2.c_2.m`. The key,
                // composition locals and materialized modifier are read next, so they can be set
                // on the node once it is open.
                val columnPolicy = l0.q_2.a(l0.h_2.c, b2.c_2.m, impl, 0)
                val columnKey = impl.compoundKeyHash.hashCode()
                val columnLocals = impl.currentCompositionLocalMap
                val columnModifier = b2.a_2.c(textsModifier, impl)
                val factory = a3.j_2.b
                // Opens a layout node: it is created with `factory` while inserting, otherwise the
                // existing node is reused. Everything up to `endNode` becomes part of this node.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setPolicy = a3.j_2.f
                p1.b_2.x(setPolicy, columnPolicy, impl)
                val setLocals = a3.j_2.e
                p1.b_2.x(setLocals, columnLocals, impl)
                val setKey = a3.j_2.g
                // The compound key is written only on insertion or when the slot's stored key
                // differs, which avoids rewriting it on every recomposition.
                if (impl.inserting || impl.rememberedValue() != columnKey) {
                    a0.a_2.v(columnKey, impl, columnKey, setKey)
                }
                val setModifier = a3.j_2.d
                p1.b_2.x(setModifier, columnModifier, impl)
                val headline = pm.a_2.j0(impl, R.string.text_guid_Upgrade_premium_detail2)
                val headlineSize = pl.i1_2.x(16)
                val textColor = i2.s_2.c
                val weight = p3.l_2.i
                w4_2.c(headline, null, textColor, null, headlineSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl,
                        1597824, 0, 262058)
                val sku = third as SkuPackageBean
                // Passes the package's formatted price, a slash and the period label for its
                // `productId` to `b.b0_2.n`, drawn with the same color and weight as the headline.
                w4_2.c(b.b0_2.n(sku.formattedPrice, "/", PeriodLabels.labelOf(sku.productId)), null, textColor, null, pl.i1_2.x(15), null, weight, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, impl, 1597824, 0, 262058)
                // Closes the column node. The row below is opened as a separate node afterwards.
                impl.endNode()
                // Reads the layout direction from `w1_2.n`. Only `Rtl` sets `isRtl`.
                val isRtl = impl.consume(w1_2.n) == x3.m.Rtl
                val rowAlignment = b2.c_2.k
                // The button modifier starts from the plain Modifier with a fill in `textColor`
                // clipped to an 8.dp rounded shape, then passes through `a_2.l` with 6f.
                // Constraints are attached after this styling.
                val buttonBackground = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(modifier, textColor,
                        RoundedCornerShape(8.dp)), 6f)
                impl.startReplaceGroup(1849434622)
                var buttonLink = impl.rememberedValue()
                if (buttonLink === empty) {
                    buttonLink = PurchaseConstraints.buttonLink
                    impl.updateRememberedValue(buttonLink)
                }
                val buttonConstraint = buttonLink as Function1<Any?, Any?>
                impl.endReplaceGroup()
                val buttonModifier = d4.i_2.a(buttonBackground, buttonRef, buttonConstraint)
                // Builds the row's policy from `l0.h_2.a` and `rowAlignment`. The row then goes
                // through the same open-and-set sequence as the column, reusing the setters and
                // `factory`.
                val rowPolicy = l0.j1_2.a(l0.h_2.a, rowAlignment, impl, 48)
                val rowKey = impl.compoundKeyHash.hashCode()
                val rowLocals = impl.currentCompositionLocalMap
                val rowModifier = b2.a_2.c(buttonModifier, impl)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                p1.b_2.x(setPolicy, rowPolicy, impl)
                p1.b_2.x(setLocals, rowLocals, impl)
                if (impl.inserting || impl.rememberedValue() != rowKey) {
                    a0.a_2.v(rowKey, impl, rowKey, setKey)
                }
                p1.b_2.x(setModifier, rowModifier, impl)
                val getLabel = pm.a_2.j0(impl, R.string.get)
                val getSize = pl.i1_2.x(15)
                w4_2.c(getLabel, null, i2.s_2.b, null, getSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        impl, 1597824, 0, 262058)
                // The arrow is mirrored for right-to-left layouts.
                val arrowModifier = ju.a_2.s0(androidx.compose.foundation.layout.d_2.i(modifier, 16f), if (isRtl) -1.0f else 1.0f)
                pl.i1_2.f(pl.i1_2.E(R.drawable.ic_arrow_banner, 0, impl), null, arrowModifier, null, y2.j_2.f, 0.0f, null, impl,
                        24624, 104)
                // Closes the row node, then the replace group opened when this body began.
                impl.endNode()
                impl.endReplaceGroup()
                return unit
            }
            4 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changedBits = (changedArg as Number).toInt() and 3
                val unit = Unit
                // Skip when nothing changed and the composer allows skipping.
                if (changedBits == 2) {
                    val skipping = composer as androidx.compose.runtime.Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                (first as androidx.compose.runtime.MutableState<Any?>).setValue(unit)
                val scope = second as d4.i_2
                scope.d()
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceGroup(1932351511)
                val refs = scope.c().b as d4.i_2
                val offerRef = refs.b()
                val fullPriceLabelRef = refs.b()
                val priceRef = refs.b()
                val oldPriceRef = refs.b()
                // The single format argument is the SKU info's `firstPeriod`, passed to `i0` with
                // `R.string.first_xx_only`.
                val args = arrayOfNulls<Any>(1)
                val info = third as SkuInfo
                args[0] = info.firstPeriod
                val offerText = pm.a_2.i0(R.string.first_xx_only, args, impl)
                val weight = p3.l_2.c
                val textColor = i2.s_2.b
                val offerSize = pl.i1_2.x(14)
                val modifier = androidx.compose.ui.Modifier
                val padding = 16f
                val offerModifier = androidx.compose.foundation.layout.a_2.p(modifier, padding, 0.0f, 0.0f, 0.0f, 14)
                impl.startReplaceGroup(-1633490746)
                // Uses the non-short-circuit `or` so both `changed()` calls run on every pass,
                // keeping the number of slots read stable. The offer link captures both references
                // and is rebuilt if either one changes.
                val linksChanged = impl.changed(fullPriceLabelRef) or impl.changed(priceRef)
                var offerLink = impl.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (linksChanged || offerLink === empty) {
                    offerLink = TwoRefLinkLambda(fullPriceLabelRef, priceRef, 4)
                    impl.updateRememberedValue(offerLink)
                }
                val offerConstraint = offerLink as Function1<Any?, Any?>
                impl.endReplaceGroup()
                w4_2.c(offerText, d4.i_2.a(offerModifier, offerRef, offerConstraint), textColor, null, offerSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, impl, 1597824, 0, 262056)
                val fullPriceLabel = pm.a_2.j0(impl, R.string.full_price)
                val mutedColor = i2.o_2.d(4286611072L)
                val labelSize = pl.i1_2.x(14)
                val labelModifier = androidx.compose.foundation.layout.a_2.p(modifier, padding, 0.0f, 0.0f, 0.0f, 14)
                impl.startReplaceGroup(5004770)
                val offerChanged = impl.changed(offerRef)
                var labelLink = impl.rememberedValue()
                // The full-price label is linked to `offerRef` and rebuilt when that reference
                // changes.
                if (offerChanged || labelLink === empty) {
                    labelLink = RefLinkLambda(offerRef, 12)
                    impl.updateRememberedValue(labelLink)
                }
                val labelConstraint = labelLink as Function1<Any?, Any?>
                impl.endReplaceGroup()
                w4_2.c(fullPriceLabel, d4.i_2.a(labelModifier, fullPriceLabelRef, labelConstraint), mutedColor, null, labelSize, null, weight, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, impl, 1597824, 0, 262056)
                val sku = info.sku
                // The target is the effective price converted from micros. For example, 4_990_000
                // micros gives 4.99f.
                val targetPrice = sku.effectivePriceMicros() / 1E06f
                impl.startReplaceGroup(1849434622)
                var displayedPrice = impl.rememberedValue()
                // The displayed price starts from the full amount and animates to the target.
                if (displayedPrice === empty) {
                    // The start value is computed only when the slot is empty, so later changes to
                    // the SKU do not reset it. For example, 4_990_000 micros with `doublesPrice`
                    // true starts at 9.98f, otherwise at 4.99f.
                    val doubled = SkuRules.doublesPrice(sku.productId)
                    val micros = sku.priceAmountMicros
                    val startMicros = if (doubled) micros * 2 else micros
                    val state = androidx.compose.runtime.mutableFloatStateOf(startMicros / 1E06f)
                    impl.updateRememberedValue(state)
                    displayedPrice = state
                }
                val priceState = displayedPrice as p1.x0_2
                impl.endReplaceGroup()
                impl.startReplaceGroup(-1633490746)
                // A new `PriceAnimationLambda` is built only when the target differs from the last
                // composition. It receives the target and the shared float state it updates.
                val targetChanged = impl.changed(targetPrice)
                var animation = impl.rememberedValue()
                if (targetChanged || animation === empty) {
                    animation = PriceAnimationLambda(targetPrice, priceState, null)
                    impl.updateRememberedValue(animation)
                }
                val animationBlock = animation as Function2<Any?, Any?, Any?>
                impl.endReplaceGroup()
                // Runs the cached animation block through `p1.b_2.f` with Unit as its key.
                p1.b_2.f(animationBlock, unit, impl)
                // Reads the current animated value on every recomposition and formats it to two
                // decimals using the default locale. For example, 9.98f becomes "9.98", or "9,98"
                // in locales with a comma separator.
                val formatted = String.format("%.2f", (priceState as androidx.compose.runtime.MutableFloatState).floatValue)
                // Passes the currency symbol and the formatted number to `a0.a_2.o` with a fresh
                // builder.
                val priceText = a0.a_2.o(StringBuilder(), sku.currencySymbol, formatted)
                val priceWeight = p3.l_2.e
                val priceSize = pl.i1_2.x(20)
                val priceModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, padding, 0.0f, 11)
                impl.startReplaceGroup(5004770)
                val oldPriceChanged = impl.changed(oldPriceRef)
                var priceLink = impl.rememberedValue()
                // The price is linked to `oldPriceRef`, and the old price (below) is linked back
                // to `priceRef`. Each link is rebuilt when its target reference changes.
                if (oldPriceChanged || priceLink === empty) {
                    priceLink = RefLinkLambda(oldPriceRef, 13)
                    impl.updateRememberedValue(priceLink)
                }
                val priceConstraint = priceLink as Function1<Any?, Any?>
                impl.endReplaceGroup()
                w4_2.c(priceText, d4.i_2.a(priceModifier, priceRef, priceConstraint), textColor, null, priceSize, null, priceWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, impl, 1597824, 0, 262056)
                // Falls back to the current formatted price when no original price is present, so
                // this text is never null.
                var oldPrice = info.originalFormattedPrice
                if (oldPrice == null) {
                    oldPrice = info.formattedPrice
                }
                val oldPriceColor = i2.o_2.d(4286611072L)
                val oldPriceSize = pl.i1_2.x(14)
                val decoration = w3.l_2.d
                val oldPriceModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, padding, 0.0f, 11)
                impl.startReplaceGroup(5004770)
                val priceChanged = impl.changed(priceRef)
                var oldPriceLink = impl.rememberedValue()
                if (priceChanged || oldPriceLink === empty) {
                    oldPriceLink = RefLinkLambda(priceRef, 14)
                    impl.updateRememberedValue(oldPriceLink)
                }
                val oldPriceConstraint = oldPriceLink as Function1<Any?, Any?>
                impl.endReplaceGroup()
                // The old price is the only text here given the decoration from `w3.l_2.d`.
                w4_2.c(oldPrice, d4.i_2.a(oldPriceModifier, oldPriceRef, oldPriceConstraint), oldPriceColor, null, oldPriceSize, null, weight, null, 0L, decoration, null, 0L, 0, false, 0, 0,
                        null, null, impl, 806904192, 0, 261544)
                impl.endReplaceGroup()
                return unit
            }
            else -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                (changedArg as Number).toInt()
                // Like variant 1, this ignores the incoming changed value. It forwards flags from
                // `p1.b_2.A(49)` with the stored modifier, content and measure policy.
                val flags = p1.b_2.A(49)
                val content = third as androidx.compose.runtime.internal.ComposableLambda
                val measurePolicy = second as y2.n0_2
                y2.h1_2.a(first as androidx.compose.ui.Modifier, content, measurePolicy, composer, flags)
                return Unit
            }
        }
    }
}
