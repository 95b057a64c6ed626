/*
 * Applies the holder's flag cast to Boolean; a null or non-Boolean value makes the cast throw.
 */
package app.download.flow

suspend inline fun StateHolder.readFlag() {
    applyFlag((flag.value as Boolean))
}
