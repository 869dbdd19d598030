/*
 * Carries a situation's id, title and situation text as read-only values.
 */
package unnamed

data class FreeTalkSituation(
    val id: String,
    val title: String,
    val situation: String,
)
