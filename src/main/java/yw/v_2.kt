package yw

/** kotlin.text functions under their shrunk names. */
object v_2 {
    /** endsWith(suffix, ignoreCase) */
    @JvmStatic fun i0(s: String, suffix: String, ignoreCase: Boolean): Boolean = s.endsWith(suffix, ignoreCase)

    /** equals(other, ignoreCase) */
    @JvmStatic fun j0(s: String?, other: String?, ignoreCase: Boolean): Boolean = s.equals(other, ignoreCase)

    /** replace(oldValue, newValue) */
    @JvmStatic fun p0(s: String, oldValue: String, newValue: String): String = s.replace(oldValue, newValue)

    /** startsWith(prefix, ignoreCase) */
    @JvmStatic fun r0(s: String, prefix: String, ignoreCase: Boolean): Boolean = s.startsWith(prefix, ignoreCase)
}
