/*
 * Tutor session with a required id and type and its ordered list of turns.
 */
package unnamed

data class TutorSession2(
    val id: String,
    val type: String,
    val title: String?,
    val voice: String?,
    val explainLang: String?,
    val status: String?,
    val turns: List<TutorSessionTurn>
)
