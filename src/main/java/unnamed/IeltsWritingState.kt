package unnamed

import android.os.SystemClock
import java.util.UUID

/**
 * The running state of one IELTS writing test: the selected task, the essays and outline notes
 * and self-check ticks per task index, the submission id and the clock the timer counts on.
 */
class IeltsWritingState(@JvmField val test: IeltsWritingTestEntity) {

    /** Index of the selected task (1 or 2); the first task of the test to begin with. */
    @JvmField
    var currentTaskIndex: Int = test.tasks.firstOrNull()?.index ?: 1

    /** Essay text per task index. */
    @JvmField
    val essays = HashMap<Int, String>()

    /** Outline notes per task index, by outline key. */
    @JvmField
    val notes = HashMap<Int, HashMap<String, String?>>()

    /** Ticked self-check statements per task index. */
    @JvmField
    val selections = HashMap<Int, HashSet<Int>>()

    @JvmField
    var isSubmitted = false

    /** Set once the learner has agreed to use the tools that are off limits in the exam. */
    @JvmField
    var unlimited = false

    @JvmField
    val clientSubmissionId: String = UUID.randomUUID().toString()

    /** elapsedRealtime, so wall-clock changes do not move the timer. */
    fun clock(): Long = SystemClock.elapsedRealtime()

    @JvmField
    val startedAt: Long = clock()

    fun currentTask(): IeltsWritingTaskEntity? = test.tasks.firstOrNull { it.index == currentTaskIndex }

    fun currentEssay(): String = essays[currentTaskIndex] ?: ""

    /** Seconds left of the test's duration, never below 0. */
    fun remainingSeconds(): Int = (test.durationSec - ((clock() - startedAt) / 1000L).toInt()).coerceAtLeast(0)
}
