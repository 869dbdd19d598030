package com.belmevex.beacon.internal.android

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One bounded call to the core; [timeoutMs] bounds the wait for its answer.
 * Each caller has its own dispatcher.
 */
internal class BoundedCaller(@JvmField val timeoutMs: Long) {
    /**
     * Created per instance, so callers never share a dispatcher.
     */
    @JvmField
    val dispatcher: Lazy<ExecutorService> = lazy { Executors.newSingleThreadExecutor() }

    /**
     * Whether a call has been made through this caller.
     */
    @JvmField
    val called = AtomicBoolean(false)
}
