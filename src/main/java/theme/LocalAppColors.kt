package theme

import app.theme.defaultColorSchemeState

/** The app's colour scheme as the screens read it: the theme's own composition local. */
val LocalAppColors = defaultColorSchemeState
