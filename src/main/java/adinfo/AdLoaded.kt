package adinfo

/** A slot whose ad has loaded; value is the loaded ad. */
class AdLoaded(val value: Any?) : AdResult() {
    override fun toString(): String = "Loaded(value=$value)"
}
