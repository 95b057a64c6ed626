package app.typesystem

import builtins.KotlinBuiltIns
import typechecker.KotlinTypeRefiner

/**
 * Star projection whose type is the nullable Any type.
 */
internal class StarProjectionImpl(kotlinBuiltIns: KotlinBuiltIns) : TypeProjection() {
    /**
     * The nullable Any type is read from the built-ins once, at construction, and returned for
     * every getType call.
     */
    private val anyType: SimpleType = kotlinBuiltIns.nullableAnyType

    override fun getProjectionKind(): Variance = Variance.OUT_VARIANCE

    override fun getType(): KotlinType {
        return anyType
    }

    override fun isStarProjection(): Boolean = true

    /**
     * Nothing here depends on the refiner, so the same instance is returned.
     */
    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): TypeProjection = this
}
