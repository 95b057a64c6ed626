/*
 * Pairs a key with an optional Long value; equality and hash use both fields.
 */
package app.download.ui2

data class Preference(
    val key: String,
    val value: Long?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Preference) return false
        if (key != other.key) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // A null value adds 0 to the hash, the same as a value of 0L, so only equals tells those
        // two apart.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }
}
