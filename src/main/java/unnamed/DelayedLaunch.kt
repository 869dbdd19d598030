package unnamed

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withTimeout

/** Runs the task for [action] in [scope], failing with a timeout after [delayMillis]. */
class DelayedLaunch(
    val delayMillis: Long,
    val action: ViewTask,
    val scope: TaskScope,
) {

    /**
     * withTimeout throws TimeoutCancellationException once delayMillis has passed.
     */
    suspend operator fun invoke(): Any? = withTimeout(delayMillis.milliseconds) {
        TimedViewTask(action, scope).invoke(this)
    }
}
