package text

import androidx.compose.ui.unit.TextUnit

/** The smallest and largest font size an auto-sized text may take. */
class AutoSizeRange(val min: TextUnit, val max: TextUnit)
