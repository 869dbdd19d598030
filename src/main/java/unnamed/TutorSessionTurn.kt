package unnamed

import com.google.gson.JsonObject

/** One turn of a stored tutor session (TutorSession2.turns) as the parser reads it: id, role, text, intent and data. */
data class TutorSessionTurn(
    val id: String,
    val role: String,
    val text: String?,
    val intent: String?,
    val data: JsonObject,
)
