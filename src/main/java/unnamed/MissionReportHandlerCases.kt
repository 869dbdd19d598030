package unnamed

import androidx.tracing.Trace

/*
 * Kind 2 of MissionReportHandler (manual block of excluded-sources.txt): a library copy merged into the
 * class (a background worker's stop handler: stop the task with its reason, end its async trace section).
 * Nothing in the tree builds it (MissionManager builds kinds 0 and 1 only); its types (StoppableTask's
 * obfuscated base, TaskRun, TaskStoppedException) are library internals. Lines kept as they stood.
 */
internal class MissionReportHandlerCases(val kind: Int, val target: Any, val flag: Boolean, val extra: Any?, val label: String?) {
    constructor(task: StoppableTask, traceEnabled: Boolean, traceLabel: String?, run: TaskRun) {
        // Kind 2 falls through to the else branch in invoke.
        kind = 2
        target = task
        flag = traceEnabled
        label = traceLabel
        extra = run
    }

    fun invoke(result: Any?) {
        when (kind) {
            else -> {
                val task = target as StoppableTask
                val traceEnabled = flag
                val traceLabel = label
                val run = extra as TaskRun
                val throwable = result as Throwable?
                if (throwable is TaskStoppedException) {
                    task.stop(throwable.reason)
                }
                if (traceEnabled && traceLabel != null) {
                    // The same run id always gives the same cookie for this section.
                    val cookie = run.id.hashCode()
                    // The served tracing library ends the section: a direct call from API 29, the hidden
                    // Trace.asyncTraceEnd found by reflection below that.
                    Trace.endAsyncSection(traceLabel, cookie)
                }
            }
        }
    }
}
