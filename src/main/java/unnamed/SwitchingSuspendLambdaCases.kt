/*
 * Runs the bodies of four SwitchingSuspendLambda cases as two-step state machines keyed on label.
 * At label 0 each checks the incoming result, casts subject, sets label to 1 and makes one call
 * with itself as the continuation; if that call returns headReflect, the method hands it straight
 * back. At label 1 it only rethrows a failed result, and any other label raises an error. Each
 * step ends with Unit. switchingSuspendLambdaCasesCreate builds the instance for a case index and
 * casts subject first.
 */
package unnamed

import kotlin.coroutines.Continuation

/** Cases 4 and up of [SwitchingSuspendLambda], whose subjects no file of the tree declares (a background job, a data-store cache, a preference sync and a periodic task of another version of the app), moved out whole with their create branches; no caller builds these cases. */
internal object SwitchingSuspendLambdaCases {
    internal fun SwitchingSuspendLambda.switchingSuspendLambdaCase4(p1: Result<Any?>): Any? {
                when (label) {
                    0 -> {
                        p1.getOrThrow()
                        val job = subject as BackgroundJob
                        // Label is set before the call, so a later resume enters branch 1 and does
                        // not run the job a second time.
                        this.label = 1
                        if (job.run(this) === headReflect) return headReflect
                    }

                    1 -> {
                        // A failure that ended job.run arrives here through p1 and is rethrown; a
                        // success falls through to Unit.
                        p1.getOrThrow()
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
    }

    internal fun SwitchingSuspendLambda.switchingSuspendLambdaCase5(p1: Result<Any?>): Any? {
                // Cast outside the label switch, so a mismatched subject also fails on resume.
                val cache = subject as DataStoreCache
                when (label) {
                    0 -> {
                        p1.getOrThrow()
                        val data = cache.dataStore.getData()
                        val target = cache.cachedValue
                        this.label = 1
                        // Branch 1 is reached only after this collection into cachedValue ends, so
                        // a failure of the data flow surfaces through p1 there.
                        if (data.collect(AtomicReferenceCollector(target), this) === headReflect) return headReflect
                    }

                    1 -> {
                        p1.getOrThrow()
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
    }

    internal fun SwitchingSuspendLambda.switchingSuspendLambdaCase6(p1: Result<Any?>): Any? {
                val sync = subject as PreferenceSync
                when (label) {
                    0 -> {
                        p1.getOrThrow()
                        val data = sync.dataStore.getData()
                        val transform = PreferenceTransform(sync, null)
                        val transformed = TransformedStream(data, transform)
                        // The collector is built with sync and mode 2, and it receives each value
                        // of the transformed stream.
                        val collector = SwitchingCollector(sync, 2)
                        this.label = 1
                        if (transformed.collect(collector, this) === headReflect) return headReflect
                    }

                    1 -> {
                        p1.getOrThrow()
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
    }

    internal fun SwitchingSuspendLambda.switchingSuspendLambdaCaseElse(p1: Result<Any?>): Any? {
                // Handles caseIndex 7 and every other value not matched above.
                when (label) {
                    0 -> {
                        p1.getOrThrow()
                        // Unlike cases 5 and 6, the cast sits inside branch 0, so a resume at
                        // label 1 does not check the subject again.
                        val task = subject as PeriodicTask
                        this.label = 1
                        if (task.runLoop(this) === headReflect) return headReflect
                    }

                    1 -> {
                        p1.getOrThrow()
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
    }

    // The create branches of these cases.
    internal fun switchingSuspendLambdaCasesCreate(subject: Any?, completion: Continuation<*>, caseIndex: Int): Continuation<Unit> {
        // Each case casts subject before construction, so a wrong type fails here and not on the
        // first run; e.g. index 9 reaches else and builds case 7 with a PeriodicTask.
        return when (caseIndex) {
            4 -> SwitchingSuspendLambda(subject as BackgroundJob, completion, 4)
            5 -> SwitchingSuspendLambda(subject as DataStoreCache, completion, 5)
            6 -> SwitchingSuspendLambda(subject as PreferenceSync, completion, 6)
            else -> SwitchingSuspendLambda(subject as PeriodicTask, completion, 7)
        }
    }
}
