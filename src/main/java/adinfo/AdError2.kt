/*
 * An AdResult that carries a failure cause; its equality, hashing and text depend only on that
 * cause.
 */
package adinfo

class AdError2(val cause: Throwable) : AdResult() {

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is AdError2) {
            return false
        }
        // Throwable keeps identity equality, so two distinct exception objects compare unequal.
        return this.cause == obj.cause
    }

    override fun hashCode(): Int {
        return this.cause.hashCode()
    }

    override fun toString(): String {
        return "Error(cause=" + this.cause + ")"
    }
}
