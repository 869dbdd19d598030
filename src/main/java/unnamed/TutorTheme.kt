/*
 * Holds optional light and dark TutorPalette values, both null by default.
 */
package unnamed

data class TutorTheme(val light: TutorPalette? = null, val dark: TutorPalette? = null)
