/*
 * Identifies a cache entry by a key string plus string extras, with equality and hash over both,
 * and writes itself to a Parcel.
 */
package app.cache3

import android.os.Parcel
import android.os.Parcelable

internal class ExtrasKey(
    val key: String,
    val extras: Map<String, String>
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        return this === other || other is ExtrasKey &&
            key == other.key &&
            extras == other.extras
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun describeContents() = 0

    override fun toString() = "Key(key=$key, extras=$extras)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        // Writes the key, then the pair count, then each name and value in map iteration order; an
        // empty map writes zero and nothing after it.
        parcel.writeInt(extras.size)
        for ((key, value) in extras) {
            parcel.writeString(key)
            parcel.writeString(value)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = androidx.fragment.app.b_2(21) as Parcelable.Creator<ExtrasKey>
    }
}
