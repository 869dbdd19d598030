/*
 * Groups suspend entry points that each take one object and call a single method on it, mostly
 * returning that method's result. Only runSessionUpdate adds handling: when its call throws, it
 * logs the message and replaces the stored data t.h with a copy carrying a new
 * lastUpdateTimestampMillis.
 */
package unnamed

import android.util.Log
import android.view.View
import androidx.work.impl.workers.ConstraintTrackingWorker

class ResumableTask {

    suspend fun runObservable(t: ObservableSource): Any? {
        // Throws ClassCastException if t is not a FlowInvoker.
        return (t as FlowInvoker).o()
    }

    suspend fun runConstraintTracking(t: ConstraintTrackingWorker): Any? {
        return t.b()
    }

    suspend fun runContinuation(t: suspend () -> Any?) {
        t()
    }

    suspend fun runEventManager(t: EventManager): Any? {
        return t.i()
    }

    suspend fun runStatusWorker(t: StatusWorker) {
        t.c.h()
    }

    suspend fun runSourceCollector(t: SourceCollector): Any? {
        // Falls back to an empty map when o() or a() returns null.
        return t.c.data.o()?.a() ?: emptyMap<Any?, Any?>()
    }

    suspend fun runTaskAccess(t: TaskAccess): Any? {
        return t.a.c()
    }

    suspend fun runFlowInvoker(t: FlowInvoker): Any? {
        return t.o()
    }

    suspend fun runStateAccess(t: StateAccess): Any? {
        return t.b.data.m()
    }

    suspend fun runSessionUpdate(t: k7c) {
        try {
            t.e.a(CoroutineTask(t, null, 17))
        } catch (e: Exception) {
            Log.d("FirebaseSessions", "App backgrounded, failed to update data. Message: ${e.message}")
            val prevData =
                t.h ?: throw UninitializedPropertyAccessException(
                    "lateinit property localSessionData has not been initialized"
                )
            t.h =
                prevData.copy(lastUpdateTimestampMillis = (t.d as v8d).a())
        }
    }

    suspend fun runViewLayout(t: View): Any? {
        return t.e()
    }
}
