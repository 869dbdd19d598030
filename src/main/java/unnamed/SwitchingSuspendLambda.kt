package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Suspend lambda whose body is chosen by [caseIndex]; each case runs one suspending call on [subject]. */
class SwitchingSuspendLambda(val subject: Any?, completion: Continuation<*>?, val caseIndex: Int) :
    SuspendLambda2(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point for invokeSuspend: 0 before the suspending call and 1 after it. Any other value
     * makes invokeSuspend throw.
     */
    var label = 0
    /**
     * Makes a fresh instance with the same subject and caseIndex, and ignores value. Cases 4 and up
     * (moved to SwitchingSuspendLambdaCases) keep their caseIndex and subject. A subject that doesn't
     * match its case fails the cast here with ClassCastException.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex) {
            0 -> SwitchingSuspendLambda(subject as AssetSyncManager, completion, 0)
            1 -> SwitchingSuspendLambda(subject as SessionCoordinator, completion, 1)
            2 -> SwitchingSuspendLambda(subject as BeaconSender, completion, 2)
            3 -> SwitchingSuspendLambda(subject as Flow<*>, completion, 3)
            // Cases 4 and up (moved to SwitchingSuspendLambdaCases) keep their subject unchecked.
            else -> SwitchingSuspendLambda(subject, completion, caseIndex)
        }
    }

    /**
     * p1 must be a CoroutineScope and p2 a Continuation. The body is started on the new instance
     * with Unit as the incoming result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SwitchingSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * Returns COROUTINE_SUSPENDED when the call suspends. The later resume passes the call's
     * outcome in p1 and takes the label 1 path.
     */
    override fun invokeSuspend(p1: Result<Any?>): Any? {
        val headReflect = COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        p1.getOrThrow()
                        val manager = subject as AssetSyncManager
                        // Set before the call so that a resume after suspension lands in label 1
                        // instead of repeating the call.
                        this.label = 1
                        if ((AssetSyncManager::syncAssets as Function2<AssetSyncManager, Continuation<Any?>, Any?>)(manager, this) === headReflect) return headReflect
                    }

                    1 -> {
                        p1.getOrThrow()
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // Both paths end here, so the call's own return value is dropped and the lambda
                // yields Unit.
                return Unit
            }

            1 -> {
                when (label) {
                    0 -> {
                        p1.getOrThrow()
                        this.label = 1
                        val result: Any? = (subject as SessionCoordinator).cleanupStaleSessions()
                        if (result === headReflect) return headReflect
                        // Unlike the other cases, this one returns the call's result when it
                        // doesn't suspend, and returns the resumed p1 rather than Unit.
                        return result
                    }

                    1 -> {
                        p1.getOrThrow()
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return p1.getOrThrow()
            }

            2 -> {
                when (label) {
                    0 -> {
                        p1.getOrThrow()
                        val sender = subject as BeaconSender
                        this.label = 1
                        if ((BeaconSender::runFlushScheduler as Function2<BeaconSender, Continuation<Any?>, Any?>)(sender, this) === headReflect) return headReflect
                    }

                    1 -> {
                        p1.getOrThrow()
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            3 -> {
                when (label) {
                    0 -> {
                        p1.getOrThrow()
                        val stream = subject as Flow<Any?>
                        this.label = 1
                        // Collects to the end, dropping every value.
                        val result = (Flow<Any?>::collect as Function3<Flow<Any?>, FlowCollector<Any?>, Continuation<Any?>, Any?>)(stream, FlowCollector { }, this)
                        if (result === headReflect) return headReflect
                    }

                    1 -> {
                        p1.getOrThrow()
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Cases 4 and up name classes that no file of the tree declares, and no caller builds
            // them: moved to SwitchingSuspendLambdaCases, nothing runs here.
            else -> return Unit
        }
    }
}
