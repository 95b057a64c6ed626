package app.userplace

/** Where the user place API is reached. */
data class UserPlaceSettings(val apiUrl: String)
