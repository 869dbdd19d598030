/*
 * Functional interface that accepts one element and returns a Boolean, so a lambda can be used.
 */
package worker

fun interface Offerable<V> {
    fun offer(elem: V): Boolean
}
