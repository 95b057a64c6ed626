/*
 * A single function type whose body is chosen by kind, with each branch casting the captured value
 * and the argument to the types it expects and doing one small job. The jobs include clamping and
 * converting a colour, copying alignment lines along a coordinator chain, applying layer,
 * transform and shadow settings, closing input sessions, tearing down a file-backed store, and
 * deciding whether a constructor counts as an implicit creator. The captured object is fixed at
 * construction and is the only state a branch holds. A mismatched kind and captured type fails
 * with ClassCastException at the first cast.
 */
package app.animation

import android.content.res.CancellationSignal
import android.content.res.Resources
import android.view.View
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import app.annotations.CreatorMarker
import app.cachemap.LruMap
import app.collection.ObjectVector
import app.colorspace.ColorModel
import app.colorspace.ColorModels
import app.constraints.ListenerRegistry
import app.constraints.RegistrySemantics
import app.core2.ValueHolder
import app.coroutines.ResumeHandle
import app.creators.CreatorChecks
import app.datastore.FileConnection
import app.datastore.FileDataStore
import app.datastore.FinalState
import app.datastore.StoreConnection
import app.descriptors.ConstructorDescriptor
import app.dispatch2.LayoutNode
import app.dispatch2.LinesOwner
import app.dispatch2.NodeDataMap
import app.dispatch2.TraversalControl
import app.draw.ColorValue
import app.draw.GraphicsFunctions
import app.draw.GraphicsLayerParams
import app.draw.GraphicsLayerScope
import app.drawscope.CanvasContext
import app.core2.DrawContext
import app.focus.FocusItem
import app.input.StateNode
import app.introspect.NameIntrospector
import app.layer.DrawLayer
import app.layout.LineKey
import app.markers.StaticMarker
import app.members.CreatorConstructor
import app.motion.LayoutParams
import app.pointer.PointerEvent
import app.pointer.PointerHandler
import app.reflect.KClassHelpers
import app.runtime.MutableValue
import app.semantics.ItemHolder
import app.semantics.PropertyReceiver
import app.semantics.StyleSetter
import app.semantics.StyleValue
import app.storage.StorageFactory
import app.tasks.ListenableTask
import app.transition.DisposeAction
import app.transition.FloatVector4
import app.ui.actions.InputConnectionHolder
import app.ui.actions.InputSessionHolder
import app.ui.actions.LazyHolder
import app.ui.actions.NodeDescriptions
import app.ui.actions.OnceFlag
import app.ui.actions.ReceiverHost
import app.ui.common.KClass
import app.ui.common.KClassData
import app.ui.common.KClassImpl
import app.ui.common.KFunction
import app.ui.common.KFunctionImpl
import app.ui.common.KParameterImpl
import app.util.ListDefault
import app.view.ReferenceHolder
import app.view.ViewTagCache
import activity.TraversalListener
import activity.TraversalScope
import density.Density
import stream.StreamState
import java.io.File

/** Lambda dispatching on [kind]; [captured] is the value it was created with. */
class DispatchLambda(val captured: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * Any kind outside 0 to 28 falls into the last branch, so callers must pair each kind with the
     * captured and argument types that its branch casts to.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
	// Each component is clamped first: lightness and alpha to 0..1, and the two Oklab colour axes
	// to -0.5..0.5. For example, (1.2, 0.7, -0.1, 0.5) becomes (1, 0.5, -0.1, 0.5).
	val vector = p1 as FloatVector4
	var lightness = vector.v1
	if (lightness < 0f) lightness = 0f
	if (lightness > 1f) lightness = 1f
	var first = vector.v2
	if (first < -0.5f) first = -0.5f
	if (first > 0.5f) first = 0.5f
	var second = vector.v3
	if (second < -0.5f) second = -0.5f
	if (second > 0.5f) second = 0.5f
	var alpha = vector.v4
	if (alpha < 0f) alpha = 0f
	if (alpha > 1f) alpha = 1f
	// The clamped values are read as an Oklab colour and converted into the captured colour model,
	// and the result is returned wrapped in a ColorValue.
	val converted = ColorValue.convert(
		GraphicsFunctions.color(lightness, first, second, alpha, ColorModels.oklab),
		captured as ColorModel
	)
	return ColorValue(converted)
            }
            1 -> {
	val owner = p1 as LinesOwner
	// An unplaced owner contributes nothing. Dirty lines trigger a layout first, so the positions
	// read below are current.
	if (owner.isPlaced()) {
		if (owner.lines().dirty) owner.layout()
		val lineMap = captured as NodeDataMap
		for (entry in owner.lines().positions.entries) {
			NodeDataMap.addLine(lineMap, entry.key as LineKey, (entry.value as Number).toInt(), owner.coordinator())
		}
		// Walks inward from the owner's wrapped coordinator until it reaches the coordinator of
		// the map's own owner, re-adding each intermediate coordinator's lines at their recorded
		// positions. The non-null assertions require that coordinator to be reached before any
		// wrapped link is null.
		var cur = owner.coordinator().wrapped!!
		while (cur != (lineMap.owner as LinesOwner).coordinator()) {
			for (key in lineMap.linesOf(cur).keys) {
				NodeDataMap.addLine(lineMap, key, lineMap.positionOf(cur, key), cur)
			}
			cur = cur.wrapped!!
		}
	}
	return Unit
            }
            2 -> {
	(captured as ObjectVector<FocusItem>).add(p1 as FocusItem)
	// True is returned whatever the vector does with the added item.
	return true
            }
            3 -> {
	(captured as LayoutNode).setDensity(p1 as Density)
	return Unit
            }
            4 -> {
		RegistrySemantics.apply(p1 as PropertyReceiver, captured as ListenerRegistry)
		return Unit
            }
            5 -> {
		// The entry's value must be a View. Its cached tag is appended to a new collection, and
		// the captured collection itself is left unchanged.
		val tag = ViewTagCache.tagOf((p1 as Map.Entry<*, *>).value as View)
		return (captured as Collection<*>) + tag
            }
            6 -> {
		val n = p1 as ItemHolder
		val dc = captured as ValueHolder
		return dc.valueAt(n.id)
            }
            7 -> {
		return NodeDescriptions.describe(p1 as ItemHolder, captured as Resources)
            }
            8 -> {
		val config = p1 as android.content.res.Configuration
		// A copy of the incoming configuration is stored, so later changes to the passed object do
		// not alter the held value.
		val newConfig = android.content.res.Configuration(config)
		(captured as MutableValue).setValue(newConfig)
		return Unit
            }
            9 -> {
		return DisposeAction(captured as ReceiverHost, 2)
            }
            10 -> {
	// The flag lives in a shared object, so across all instances only the first call resumes the
	// handle; every later call does nothing.
	if (OnceFlag.started.compareAndSet(false, true)) {
		(captured as ResumeHandle).resume(Unit)
	}
	return Unit
            }
            11 -> {
		val scope = p1 as DrawContext
		val canvas = scope.context().canvas()
		val delegate = (captured as LazyHolder).drawBlock
		// If no draw block is set, nothing is drawn.
		if (delegate != null) {
			delegate.invoke(canvas, scope.context().layer)
		}
		return Unit
            }
            12 -> {
		// Any open connection is closed and cleared before the session is removed from the
		// holder's list.
		val session = p1 as InputConnectionHolder
		val connection = session.connection
		if (connection != null) {
			session.closeConnection(connection)
			session.connection = null
		}
		val holder = captured as InputSessionHolder
		val sessions = holder.sessions
		val content = sessions.content
		val size = sessions.size
		// Searches the backing array linearly by equality up to size, with -1 meaning the session
		// was not found. An unfound session removes nothing, yet onEmpty still fires if the list
		// is already empty.
		var index = 0
		while (true) {
			if (index >= size) {
				index = -1
				break
			}
			if (content[index] == session) break
			index++
		}
		val remaining = holder.sessions
		if (index >= 0) remaining.removeAt(index)
		if (remaining.size == 0) holder.onEmpty.invoke()
		return Unit
            }
            13 -> {
		(captured as ListenableTask).cancel(false)
		return Unit
            }
            14 -> {
	val scope = p1 as GraphicsLayerScope
	val params = captured as LayoutParams
	// NaN marks an unset parameter. If either pivot is set, the origin is applied with the missing
	// axis at the centre 0.5, so pivotX 0.2 with pivotY NaN gives an origin of (0.2, 0.5).
	if (params.pivotX.isNaN().not() || params.pivotY.isNaN().not()) {
		scope.setTransformOrigin(
			GraphicsFunctions.transformOrigin(
				if (params.pivotX.isNaN()) 0.5f else params.pivotX,
				if (params.pivotY.isNaN()) 0.5f else params.pivotY
			)
		)
	}
	if (params.rotationX.isNaN().not()) scope.setRotationX(params.rotationX)
	if (params.rotationY.isNaN().not()) scope.setRotationY(params.rotationY)
	if (params.rotationZ.isNaN().not()) scope.setRotationZ(params.rotationZ)
	if (params.translationX.isNaN().not()) scope.setTranslationX(params.translationX)
	if (params.translationY.isNaN().not()) scope.setTranslationY(params.translationY)
	if (params.elevation.isNaN().not()) scope.setShadowElevation(params.elevation)
	// Scale follows the same rule with a missing axis defaulting to 1, so setting only scaleX to 2
	// gives (2, 1).
	if (params.scaleX.isNaN().not() || params.scaleY.isNaN().not()) {
		scope.setScaleX(if (params.scaleX.isNaN()) 1f else params.scaleX)
		scope.setScaleY(if (params.scaleY.isNaN()) 1f else params.scaleY)
	}
	if (params.alpha.isNaN().not()) scope.setAlpha(params.alpha)
	return Unit
            }
            15 -> {
		val index = (p1 as Number).toInt()
		(captured as Array<*>)[index]
		return null
            }
            16 -> {
	val node = p1 as TraversalScope
	// For an attached host, the current target is told the traversal ended, both targets are
	// cleared and traversal continues. A detached host has its subtree skipped.
	if (node.host.isAttached) {
		node.currentTarget?.onEnded(captured as TraversalListener)
		node.currentTarget = null
		node.lastTarget = null
		return TraversalControl.ContinueTraversal
	}
	return TraversalControl.SkipSubtreeAndContinueTraversal
            }
            17 -> {
		// An IOException only marks the stream state as having journal errors; it is neither
		// rethrown nor inspected.
		p1 as java.io.IOException
		val state = captured as StreamState
		state.hasJournalErrors = true
		return Unit
            }
            18 -> {
	val layerScope = p1 as GraphicsLayerScope
	val element = captured as ShadowGraphicsLayerElement
	// Elevation is scaled by the layer's density, so an elevation of 4 at density 2.5 becomes 10.
	layerScope.setShadowElevation(layerScope.graphicsDensity.density * element.elevation.value)
	layerScope.setShape(element.shape)
	layerScope.setClip(element.clip)
	layerScope.setAmbientShadowColor(element.ambientColor)
	layerScope.setSpotShadowColor(element.spotColor)
	return Unit
            }
            19 -> {
		if (p1 != null) {
			(captured as CancellationSignal).cancel()
		}
		return Unit
            }
            20 -> {
	val scope = p1 as GraphicsLayerScope
	val params = captured as GraphicsLayerParams
	// Translations and rotations are reset to zero and the render effect to null, so this branch
	// replaces earlier layer settings rather than merging with them.
	scope.setScaleX(params.scaleX)
	scope.setScaleY(params.scaleY)
	scope.setAlpha(params.alpha)
	scope.setTranslationX(0f)
	scope.setTranslationY(0f)
	scope.setShadowElevation(params.shadowElevation)
	scope.setRotationX(0f)
	scope.setRotationY(0f)
	scope.setRotationZ(0f)
	val cameraDistance = params.cameraDistance
	// Camera distance, compositing strategy and blend mode are assigned as fields, so each sets
	// its own dirty bit by hand, and only when its value actually changes.
	if (scope.cameraDistance != cameraDistance) {
		scope.dirtyFlags = scope.dirtyFlags or 0x800
		scope.cameraDistance = cameraDistance
	}
	scope.setTransformOrigin(params.transformOrigin)
	scope.setShape(params.shape)
	scope.setClip(params.clip)
	scope.setRenderEffect(null)
	scope.setAmbientShadowColor(params.ambientShadowColor)
	scope.setSpotShadowColor(params.spotShadowColor)
	val compositingStrategy = params.compositingStrategy
	if (scope.compositingStrategy != compositingStrategy) {
		scope.dirtyFlags = scope.dirtyFlags or 0x8000
		scope.compositingStrategy = compositingStrategy
	}
	val blendMode = params.blendMode
	if (scope.blendMode != blendMode) {
		scope.dirtyFlags = scope.dirtyFlags or 0x80000
		scope.blendMode = blendMode
	}
	return Unit
            }
            21 -> {
		StyleSetter.applyValue(p1 as PropertyReceiver, (captured as StyleValue).value)
		return Unit
            }
            22 -> {
		StyleSetter.applyText(p1 as PropertyReceiver, captured as String)
		return Unit
            }
            23 -> {
		(p1 as MutableList<Any?>).add((captured as ListDefault).invoke() as Float)
		// The default is computed and cast to Float before being added, and true is returned
		// whatever the add reports.
		return true
            }
            24 -> {
	val scope = p1 as DrawContext
	val layer = captured as DrawLayer
	val clipPath = layer.clipPath

	// The path clip applies only when clipping is enabled, path clipping is chosen and a path
	// exists; otherwise the content draws unclipped.
	if (layer.clipEnabled && layer.usePathClip && clipPath != null) {
		val context = scope.context()
		val previousSize = context.size()
		// The canvas is saved and the size captured before clipping, and the finally call receives
		// the context and that saved size even if drawing throws.
		context.canvas().save()
		try {
			((context.transform as ReferenceHolder).target as CanvasContext).canvas().clipPath(clipPath)
			layer.drawContent(scope)
		} finally {
			com.tradplus.ads.applovin.carouselui.adapter.a_2.C(context, previousSize)
		}
	} else {
		layer.drawContent(scope)
	}
	return Unit
            }
            25 -> {
		val e = (p1 as PointerEvent)
		val h = (captured as PointerHandler)
		// The handler processes the event first, and then any callback set on it receives the same
		// event.
		h.handle(e)
		val callback = h.callback
		if (callback != null) {
			(callback as (Any?) -> Any?).invoke(e)
		}
		return Unit
            }
            26 -> {
		val error = p1 as Throwable?
		val store = captured as FileDataStore
		// A non-null error moves the store to a final state holding that error. In every case an
		// already-initialized connection is closed, while an uninitialized one is left uncreated.
		if (error != null) {
			store.state.update(FinalState(error))
		}
		if (store.connection.isInitialized()) {
			(store.connection.value as StoreConnection).close()
		}
		return Unit
            }
            27 -> {
		val file = p1 as File
		// Each file gets a new connection built with the factory's codec.
		return FileConnection((captured as StorageFactory).codec, file)
            }
            28 -> {
		val member = p1 as CreatorConstructor
		val introspector = captured as NameIntrospector
		val constructor = member.constructor
		val declaringClass = constructor.declaringClass as Class<Any>
		val cache = introspector.cache
		val classCache = cache.classCache as LruMap
		// The declaring class's KClass comes from an LRU cache. On a miss it is built and inserted
		// with putIfAbsent, and an entry placed there first by another writer wins, so callers
		// share one instance.
		var cached = classCache.map.get(declaringClass) as KClass?
		if (cached == null) {
			cached = com.bumptech.glide.d_2.L(declaringClass)
			val existing = classCache.putIfAbsent(declaringClass, cached) as KClass?
			if (existing != null) {
				cached = existing
			}
		}
		val kClass = cached
		// Returns false when the class is ignored, when no Kotlin function backs the constructor,
		// when it is excluded against the property names, or when any parameter lacks a name.
		if (introspector.ignoredTypes.contains(kClass)) return false
		val function = cache.kotlinFunctionOf(constructor) ?: return false
		val propertyNames = KClassHelpers.memberProperties(kClass).map { it.name }.toSet()
		if (CreatorChecks.isExcluded(function, propertyNames)) return false
		if (!function.parameters.all { (it as KParameterImpl).name != null }) return false
		// the primary constructor, or null when the class declares none
		val primary = (kClass as KClassImpl).constructors.firstOrNull {
			((it as KFunctionImpl).descriptor() as ConstructorDescriptor).isPrimary()
		}
		// The constructor must be the primary one or, when no primary exists, the class's only
		// constructor.
		if (!(primary == function || primary == null && kClass.constructors.size == 1)) return false
		// The result is true only if no remaining constructor carries the creator marker and no
		// companion function carries both the creator and static markers.
		val constructorCreator = CreatorChecks.withoutExcluded(kClass.constructors, propertyNames).any { candidate ->
			candidate.annotations.any { it is CreatorMarker }
		}
		val companion = KClassHelpers.companionOf(com.bumptech.glide.d_2.L(member.type().rawClass))
		var companionCreator = false
		if (companion != null) {
			val data = ((companion as KClassImpl).data as Lazy<*>).value as KClassData
			val functions = (data.members.invoke() as Collection<*>).filterIsInstance<KFunction>()
			companionCreator = CreatorChecks.withoutExcluded(functions, propertyNames).any { candidate ->
				candidate.annotations.any { it is CreatorMarker } && candidate.annotations.any { it is StaticMarker }
			}
		}
		return !(constructorCreator || companionCreator)
            }
            else -> {
		// The first active node cancels the whole traversal and sets the captured flag to false;
		// inactive nodes let traversal continue.
		if ((p1 as StateNode).active) {
			(captured as kotlin.jvm.internal.Ref.BooleanRef).element = false
			return TraversalControl.CancelTraversal
		}
		return TraversalControl.ContinueTraversal
            }
        }
    }
}
