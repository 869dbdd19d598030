/*
 * Keeps an atomic counter read by count and bumped by nextId, and a mutex that withLock tries once
 * while withLockBlock waits for it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class LockedCounter(name: String) : DeferredTask2 {

    private val counter = AdapterDelegate(11)
    private val mutex = SimpleMutex()
    private val flow = FlowWrapper2 { }

    override val flow2 get() = flow

    override suspend fun count(): Int = (counter.value as AtomicInteger).get()

    /**
     * Returns the value after incrementing, never the one before.
     */
    override suspend fun nextId(): Int = (counter.value as AtomicInteger).incrementAndGet()

    // Tells the block whether the lock could be taken and releases it afterwards only in that case.
    override suspend fun <T> withLock(block: suspend (locked: Boolean) -> T): T {
        val locked = mutex.tryLock()
        try {
            return block(locked)
        } finally {
            if (locked) mutex.unlock()
        }
    }

    override suspend fun <T> withLockBlock(block: suspend () -> T): T {
        // Suspends until the lock is free, and the finally releases it even when block throws.
        mutex.lock()
        try {
            return block()
        } finally {
            mutex.unlock()
        }
    }

}
