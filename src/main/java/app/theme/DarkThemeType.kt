package app.theme

/**
 * The theme the user picked in settings; stored by name under "dark_theme_type". Default follows
 * the system.
 */
enum class DarkThemeType {
    Default,
    Light,
    Dark,
}
