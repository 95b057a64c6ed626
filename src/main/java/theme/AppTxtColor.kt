package theme

import app.theme.Light

/** The app's main text colour; the download card's task control is filled with it. */
val AppTxtColor = Light.dialogMainTextColor
