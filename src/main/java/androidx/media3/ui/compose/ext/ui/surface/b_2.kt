package androidx.media3.ui.compose.ext.ui.surface

/** An action sheet's speed choice: hands the chosen speed on, then closes the sheet. */
class b_2(private val onDismiss: () -> Unit, private val onSelect: (Float) -> Unit) : (Float) -> Unit {
    override fun invoke(speed: Float) {
        onSelect(speed)
        onDismiss()
    }
}
