/*
 * Provides suspend helpers that collect a shared flow into a channel along one of three paths
 * picked by the identity of source, run a warm-up that disables the receiver when it fails, and
 * pass indices to a tracker while a collector is fed.
 */
package unnamed

import java.util.concurrent.CancellationException

internal object FlowCollectionSuspendLambda {
    /** Collects [shared] into [channel], started according to [source]. */
    internal suspend fun runCollect(
        source: o7c,
        shared: i84,
        channel: n4,
        value: Any?,
    ): Any? {
        // Sources are compared by identity: n7c.a and n7c.b collect shared directly, and any other
        // source first builds a flow from the channel's context.
        if (source === n7c.a) {
            return shared.collect(channel as k84)
        } else if (source !== n7c.b) {
            val commandFlow = m84.l(source.b(channel.h()))
            val latestFlow = m84.d(
                n94.a(
                    commandFlow,
                    gy1(shared, channel as tu8, value, null),
                ),
                0
            )
            return latestFlow.collect(w49.a)
        }
        val context = channel.h()
        m84.n(context, v94())
        return shared.collect(channel as k84)
    }

    internal suspend fun runWarmUp(
        receiver: BeaconSdk,
        scope: CoroutineScopeImpl,
        primaryStep: WarmUpStep,
        secondaryStep: WarmUpStep,
    ): Any? {
        try {
            BeaconSdk.warmUp(receiver, scope, primaryStep, secondaryStep)
        } catch (ex: Throwable) {
            // Cancellation is rethrown so the calling coroutine still stops; any other failure
            // only disables the receiver, and the call still returns Unit.
            if (ex is CancellationException) throw ex
            receiver.disable(ConfigState.WARM_UP_FAILED)
        }
        return Unit
    }

    /** Registers [indices] with [tracker] while [collector] is fed, and unregisters them when collection ends. */
    internal suspend fun runChangedKeys(
        tracker: pid,
        indices: IntArray,
        names: Array<String>,
        collector: k84,
    ): Any? {
        val indexTracker = tracker.h as vg9
        if (indexTracker.a(indices)) {
            val ctx = xd2.l(tracker.b as ycb)
            n34.K(ctx, s10(tracker, null, 7))
        }
        try {
            (tracker.i as nv5).o(
                iid(m1b(0), collector, names, indices)
            )
            throw kv2(false)
        } finally {
            // Runs on every exit, whether the body returns, throws or is cancelled, so
            // indexTracker.b always receives the same indices.
            indexTracker.b(indices)
        }
    }
}
