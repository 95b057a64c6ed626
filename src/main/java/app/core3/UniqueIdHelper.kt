package app.core3

/** The named unique-id store that AppState hands out; its callers read no members of it. */
class UniqueIdHelper(val name: String)
