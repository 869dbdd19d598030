/*
 * Runs submitted lambdas on worker threads that are created on demand, up to numberOfThreads.
 * enqueue offers a task to workQueue and, when a slot is free, reserves it in activeThreads and
 * creates a Worker, which registers in workers and starts its thread. Each Worker loops taking
 * tasks through pollStrategy, running them, and routing failures to exceptionHandler or
 * errorHandler. When a poll yields no task, the worker asks deRegisterRequest to leave.
 */
package worker

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runs queued tasks on up to [numberOfThreads] worker threads.
 */
internal class WorkerDispatcher(
    private val name: String,
    private val numberOfThreads: Int,
    private val exceptionHandler: (Exception) -> Unit,
    private val errorHandler: (Throwable) -> Unit,
    private val workQueue: WorkQueue<() -> Unit>,
    private val pollStrategy: Pollable<() -> Unit>,
    private val threadFactory: (Runnable, String, Int) -> Thread,
) : Dispatcher {

    /**
     * With 0, the check activeThreads.get() < numberOfThreads in enqueue could never pass, so no
     * worker would ever start.
     */
    init {
        require(numberOfThreads >= 1) { "numberOfThreads must be at least 1 but was $numberOfThreads" }
    }

    private val running = AtomicBoolean(true)

    private val nextId = AtomicInteger(0)

    /**
     * Counts reserved worker slots. It is raised in enqueue before a Worker exists and lowered
     * only when deRegisterRequest actually removes a worker.
     */
    private val activeThreads = AtomicInteger(0)

    private val workers = ConcurrentLinkedQueue<Worker>()

    private fun createWorker(): Worker {
        return Worker(
            nextId.incrementAndGet()
        )
    }

    override fun enqueue(task: () -> Unit): Boolean {
        return if (running.get()) {
            workQueue.offer(task)

            if (activeThreads.get() < numberOfThreads) {
                // The plain get skips the counter when the pool is full, and incrementAndGet then
                // reserves a slot atomically. For example, with numberOfThreads 2 and one worker
                // active, two racing enqueues reach 2 and 3. The one that sees 3 releases its slot
                // in the else branch, as does one that finds the queue already drained.
                if (activeThreads.incrementAndGet() <= numberOfThreads && workQueue.size() > 0) {
                    val worker = createWorker()

                    // In case of desync cancel new worker because dispatcher is terminated.
                    if (!running.get()) {
                        worker.cancel()
                    }
                } else {
                    activeThreads.decrementAndGet()
                }
            }

            return true
        } else {
            false
        }
    }

    /**
     * @param context Worker which is deregistering.
     * @param force Force worker to deregister.
     * @return True if deregistered, false in case of racing.
     */
    internal fun deRegisterRequest(context: Worker, force: Boolean = false): Boolean {
        val removed = workers.remove(context);
        // The last registered worker is re-added while tasks remain queued and the dispatcher is
        // running. This is needed because enqueue skips spawning while that worker is still
        // counted. force always leaves.
        if (force || !removed || !(workers.isEmpty() && workQueue.hasElements() && running.get())) {
            // The count drops only on an actual removal, so a cancel after a normal deregistration
            // does not free the slot twice.
            if (removed) {
                activeThreads.decrementAndGet()
            }
            return true
        } else {
            // Last worker while work is still queued: stay registered.
            workers.add(context)
            return false
        }
    }

    fun getName() = name

    inner class Worker(
        private val id: Int
    ) : Runnable {

        private var state = 0
        private val STATE_EXECUTING = 0x1
        private val STATE_POLLING = 0x2
        private val STATE_TERMINATED = 0x3

        private val stateCell = AtomicInteger(state)

        @Volatile
        private var task: (() -> Unit)? = null

        /**
         * Shadows the dispatcher's running flag: inside Worker, running means this worker's own
         * flag.
         */
        @Volatile
        private var running = true

        @Volatile
        private var blocking = true

        private fun transitionState(expect: Int, update: Int) {
            do {
                val ok = stateCell.compareAndSet(expect, update)
            } while (ok)
        }

        fun cancel() {
            running = false
            thread.interrupt()
            deRegisterRequest(this, true)
        }

        val thread = threadFactory.invoke(
            this,
            getName(),
            id
        )

        /**
         * Runs after thread is initialized, so that declaration must stay above this block.
         * Registering before start lets the thread's first deRegisterRequest find this worker.
         */
        init {
            workers.offer(this)
            if (!thread.isAlive) {
                thread.start()
            }
        }

        override fun run() {
            while (running) {
                transitionState(state, STATE_POLLING)

                try {
                    task = if (blocking) {
                        pollStrategy.get()
                    } else {
                        workQueue.poll(false)
                    }

                    /* Cancel the worker once it could deregister after finding no work. */
                    if ((!blocking || task == null) && deRegisterRequest(this)) {
                        // Reached in non-blocking mode after every poll, and in blocking mode only
                        // on a null task. In both cases it is reached only once deRegisterRequest
                        // lets this worker leave.
                        cancel()
                    }
                } catch (e: InterruptedException) {
                    /* Interrupted while waiting for work. */
                } finally {
                    transitionState(STATE_POLLING, state)

                    /* Resume non-blocking race condition. */
                    if (!blocking && running) {
                        // Clearing the flag and then rechecking running restores an interrupt from
                        // a cancel that raced in after the clear.
                        Thread.interrupted()
                        if (!running) {
                            thread.interrupt()
                        }
                    }
                }

                val currentTask = task
                if (currentTask != null) {
                    try {
                        transitionState(state, STATE_EXECUTING)
                        try {
                            currentTask()
                        } finally {
                            transitionState(STATE_EXECUTING, state)
                        }
                    } catch (e: InterruptedException) {
                        // Interrupts caused by cancel are not reported. This catch must precede
                        // catch Exception, which would otherwise take them.
                        if (task != null && running) {
                            exceptionHandler(e)
                        }
                    } catch (e: Exception) {
                        exceptionHandler(e)
                    } catch (e: Throwable) {
                        /* A stack overflow does not deregister the worker. */
                        if (e !is StackOverflowError) {
                            // Other errors cancel the worker, which force-deregisters and frees the slot.
                            cancel()
                        }

                        errorHandler(e)
                    } finally {
                        // Clears any interrupt the task left behind so the next blocking poll is
                        // not aborted by it.
                        Thread.interrupted()
                        task = null
                    }
                }
            }
        }

    }
}
