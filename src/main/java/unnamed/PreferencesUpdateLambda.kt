/*
 * Applies a suspend edit to DataStore preferences in one of two ways chosen by action. With action
 * 0 the edit runs on the given preferences, and its result must be MutablePreferences or the cast
 * throws. Any other action copies the entries into a new MutablePreferences, edits that copy and
 * returns it, leaving the original map untouched.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences

class PreferencesUpdateLambda(
    val action: Int,
    val symbol: suspend (MutablePreferences) -> Any?,
) {
    suspend fun invoke(preferences: MutablePreferences): Any {
        when (this.action) {
            0 -> {
                val lastOpenTemp = this.symbol.invoke(preferences)
                val mutablePreferences = lastOpenTemp as MutablePreferences
                // Freeze the result so it can no longer be modified
                mutablePreferences.b.b.set(true)
                return lastOpenTemp
            }

            else -> {
                val pair = MutablePreferences(
                    preferences.asMap().toMutableMap(),
                    false
                )
                this.symbol.invoke(pair)
                return pair
            }
        }
    }
}
