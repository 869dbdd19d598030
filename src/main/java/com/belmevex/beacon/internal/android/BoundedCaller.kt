package com.belmevex.beacon.internal.android

import java.util.concurrent.atomic.AtomicBoolean

import unnamed.DispatcherConfig
import unnamed.DispatcherFactory

/**
 * One bounded call to the core; [timeoutMs] bounds the wait for its answer.
 * Each caller has its own dispatcher.
 */
internal class BoundedCaller(private val timeoutMs: Long) {
    /**
     * Created per instance, so callers never share a dispatcher.
     */
    private val dispatcher =
        DispatcherFactory.create(DispatcherConfig.DEFAULT)

    /**
     * Whether a call has been made through this caller.
     */
    private val called = AtomicBoolean(false)
}
