/*
 * Holds an action type with its JSON payload; hashing combines both.
 */
package unnamed

import com.google.gson.JsonObject

data class TutorAction(val type: String, val data: JsonObject) {
    override fun hashCode(): Int = type.hashCode() * 31 + data.entrySet().hashCode()
}
