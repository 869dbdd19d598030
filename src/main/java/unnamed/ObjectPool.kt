/*
 * Keeps released instances in a fixed-size array used as a stack, where size counts the filled
 * slots. Release pushes at index size, and acquire pops and clears the last slot, so the most
 * recently released instance is handed out first.
 */
package unnamed

open class ObjectPool : Any {
    val pool: Array<Any?>
    var size: Int = 0
    constructor(maxPoolSize: Int) : super() {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        pool = arrayOfNulls<Any>(maxPoolSize)
    }

    constructor() : super() {
        pool = arrayOfNulls<Any>(256)
    }

    private fun isInPool(instance: Any): Boolean {
        for (index in 0 until size) {
            if (pool[index] === instance) {
                return true
            }
        }
        return false
    }

    open fun acquire(): Any? {
        if (size > 0) {
            val lastPooledIndex = size - 1
            val instance = pool[lastPooledIndex] as Any
            pool[lastPooledIndex] = null
            size--
            return instance
        }
        // An empty pool yields null.
        return null
    }

    open fun release(instance: Any) {
        // When the pool is full, the instance is silently dropped.
        if (size < pool.size) {
            pool[size] = instance
            size++
        }
    }

    open fun releaseUnique(instance: Any): Boolean {
        // Scans the filled slots by identity, taking O(size) time; a duplicate throws
        // IllegalStateException.
        check(!isInPool(instance)) { "Already in the pool!" }
        if (size < pool.size) {
            pool[size] = instance
            size++
            return true
        }
        return false
    }

}
