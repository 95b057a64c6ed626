package app.ad

/**
 * A loaded ad that knows whether it has been shown. Only the member the splash delay reads is
 * written here.
 */
abstract class AdShowGate {
    var adShown = false
}
