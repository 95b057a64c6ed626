/*
 * Holds a signed time of hours, minutes and seconds, each nullable until set, and can copy itself
 * through Copyable.
 */
package app.time2

import app.parse.Copyable

public class SignedTimecode(
    var sign: Boolean?,
    var hours: Int?,
    var minutes: Int?,
    var seconds: Int?
) : Copyable {
    override fun copy(): Any = SignedTimecode(sign, hours, minutes, seconds)

    override fun equals(other: Any?): Boolean =
        other is SignedTimecode && sign == other.sign && hours == other.hours &&
            minutes == other.minutes && seconds == other.seconds

    /**
     * Sums the field hashes, so swapping hours and minutes gives the same hash, though equals
     * still tells them apart.
     */
    override fun hashCode(): Int =
        (sign?.hashCode() ?: 0) + (hours?.hashCode() ?: 0) +
            (minutes?.hashCode() ?: 0) + (seconds?.hashCode() ?: 0)

    public override fun toString(): String = buildString {
        // True prints -, false prints + and unset prints a space, so (true, 1, null, 5) prints
        // -1:??:5.
        append(sign?.let { if (it) "-" else "+" } ?: " ")
        append(hours ?: "??")
        append(':')
        append(minutes ?: "??")
        append(':')
        append(seconds ?: "??")
    }
}
