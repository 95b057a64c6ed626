package app.ui.adapter

/** A listener handed on together with a payload (for a banner: its container and a kind). */
class TypedHolder(@JvmField val listener: Any?, @JvmField val payload: Any?)
