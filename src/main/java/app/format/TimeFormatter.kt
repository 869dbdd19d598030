/*
 * Turns seconds into minutes:seconds text, so 125.7 gives 2:05.
 */
package app.format

object TimeFormatter {
    @JvmStatic
    fun formatTime(timeInSeconds: Float): String {
        return String.format("%d:%02d", (timeInSeconds / 60).toInt(), (timeInSeconds % 60).toInt())
    }
}
