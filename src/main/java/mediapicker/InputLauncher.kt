/*
 * Abstract launcher over input type I; launch forwards to launchWithOptions with null options.
 */
package mediapicker

import androidx.core.app.ActivityOptionsCompat

abstract class InputLauncher<I> {
    abstract fun launchWithOptions(input: I, options: ActivityOptionsCompat?)
    abstract fun unregister()

    fun launch(input: I) {
        launchWithOptions(input, null)
    }
}
