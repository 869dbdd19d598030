/*
 * Wraps a LinkedHashMap in access order, so get and put move a key to the end and entries()
 * iterate least recently used first.
 */
package app.util

import java.util.LinkedHashMap

class LruCache<K : Any, V : Any>(initialCapacity: Int, loadFactor: Float) {

    private val map: LinkedHashMap<K, V> = LinkedHashMap<K, V>(initialCapacity, loadFactor, true)

    operator fun get(key: K): V? = map[key]

    fun entries(): Set<MutableMap.MutableEntry<K, V>> = map.entries

    fun isEmpty(): Boolean = map.isEmpty()

    fun put(key: K, value: V): V? = map.put(key, value)

    fun remove(key: K): V? = map.remove(key)
}
