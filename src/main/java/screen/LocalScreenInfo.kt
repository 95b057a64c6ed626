package screen

import androidx.compose.material3.DrawerDefaults
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp

/** What the home screen lays out by: drawerConfig is the width of its navigation drawer. */
class ScreenInfo(val drawerConfig: Dp)

// Material's drawer width unless a screen provides another.
val LocalScreenInfo = staticCompositionLocalOf { ScreenInfo(DrawerDefaults.MaximumDrawerWidth) }
