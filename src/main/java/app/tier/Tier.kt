package app.tier

/** Tier of a tier config; the app names only the default one. */
enum class Tier {
    DEFAULT
}
