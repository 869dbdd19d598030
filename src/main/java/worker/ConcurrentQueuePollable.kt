/*
 * Backs AbstractWorkQueue with a ConcurrentLinkedQueue: offer appends without blocking, poll
 * removes the head and passes on the queue's null when it is empty, and hasElements is the
 * negation of isEmpty.
 */
package worker

import java.util.concurrent.ConcurrentLinkedQueue

class ConcurrentQueuePollable<V> : AbstractWorkQueue<V>() {
    private val queue = ConcurrentLinkedQueue<V>()

    override fun hasElements(): Boolean = !isEmpty()

    override fun offer(elem: V): Boolean {
        return queue.offer(elem)
    }

    override fun poll(): V {
        return queue.poll()
    }

    fun isEmpty(): Boolean {
        return queue.isEmpty()
    }

    override fun size(): Int {
        return queue.size
    }
}
