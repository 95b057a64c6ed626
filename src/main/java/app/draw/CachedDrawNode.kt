/*
 * Caches a built draw result and replays it on later draws until it is invalidated. The node
 * serves as the cache's parameters, supplying its owner's density and layout direction. Measure,
 * attach, reset, view configuration and layout direction changes call resetDrawCache, which forces
 * a rebuild on the next draw.
 */
package app.draw

import app.dispatch2.ComposeUiNode
import app.dispatch2.DispatchLambda
import app.dispatch2.DrawModifier
import app.dispatch2.DrawScope
import app.dispatch2.attachDrawHandler
import app.dispatch2.invalidateDraw
import app.dispatch2.nodeWithFlags
import app.dispatch2.ownerOf
import callbacks.ActionCallback
import density.Density
import density.SizeHolder
import errors.Exceptions
import geometry.normalizeFloatPair
import node.BaseNode

class CachedDrawNode(
    val cache: CacheDrawScope,
    var onBuildDrawCache: ActionCallback
) : BaseNode(), DrawModifier, DrawCacheParams, ComposeUiNode {

    /**
     * True once a draw result has been built and checked; false makes draw rebuild it first.
     */
    var shouldCache: Boolean = false

    init {
        // The cache reads density and layout direction back through this node.
        cache.cacheParams = this
    }

    override fun onMeasureResultChanged() {
        resetDrawCache()
    }

    override fun onAttach() {
        resetDrawCache()
    }

    override fun onReset() {
        resetDrawCache()
    }

    override fun onLocalPositionChanged() {
        // Position changes leave the draw cache valid.
    }

    override fun onViewConfigurationChanged() {
        resetDrawCache()
    }

    override fun onLayoutDirectionChanged() {
        resetDrawCache()
    }

    override fun intrinsicSize(): Long = normalizeFloatPair(
        nodeWithFlags(this, 128).packedSize
    )

    override val density: Density
        get() = ownerOf(this).density

    override val layoutDirection: SizeHolder
        get() = ownerOf(this).layoutDirection

    override fun draw(scope: DrawScope) {
        if (!shouldCache) {
            cache.recordedDrawResult = null
            // Rebuilds the draw result through the cache scope.
            attachDrawHandler(this, DispatchLambda(6, this, cache))
            // The rebuild must record a result, otherwise draw throws instead of caching nothing.
            if (cache.recordedDrawResult == null) {
                throw Exceptions.fromMessage("DrawResult not defined, did you forget to call onDraw?")
            }
            shouldCache = true
        }
        val drawResult = cache.recordedDrawResult!!
        drawResult.drawBlock.invoke(scope)
    }

    fun resetDrawCache() {
        shouldCache = false
        cache.recordedDrawResult = null
        // Requests a new draw pass, so the cleared cache is rebuilt there.
        invalidateDraw(this)
    }
}
