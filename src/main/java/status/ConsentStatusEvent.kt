package status

/** Debug event of the consent manager: the UMP consent status it read (kind 8: cached, 7: current). */
class ConsentStatusEvent(val status: Int, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        7 -> "requestConsent: current status=$status"
        else -> "requestConsent: cached status=$status"
    }
}
