/*
 * Holds a signal string in a read-only wrapper with no further behavior.
 */
package app.ads.request

class AdSignal(val signalString: String) {

}
