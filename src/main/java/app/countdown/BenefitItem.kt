package app.countdown

/** One VIP benefit as the paywall lists it: its text, and optionally its icon and card picture. */
data class BenefitItem(
    val textResId: Int,
    val leftIconResId: Int = 0,
    val bottomBackgroundResId: Int = 0,
)
