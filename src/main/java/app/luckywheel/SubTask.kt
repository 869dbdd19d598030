/*
 * Tracks one subtask's progress as a current count toward a target count.
 */
package app.luckywheel

data class SubTask(
        val description: String,
        val current: Int,
        val target: Int
)
