package app.glide.lifecycle

/** Marks a class that takes item callbacks. */
interface ItemCallback

/** Marks a class that filters items. */
interface ItemFilter
