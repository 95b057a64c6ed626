package app.feedback2

/** The device fields a feedback form sends, filled in the background while the form shows. */
data class FeedbackDeviceInfo(
    var appId: String,
    var appName: String,
    var carrier: String,
    var country: String,
    var deviceModel: String,
    var networkType: String,
    var osVersion: String,
    var sessionId: String,
    var userId: String
)
