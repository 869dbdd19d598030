/*
 * Functional interface whose get yields a value and may throw InterruptedException.
 */
package worker

fun interface Pollable<V> {
    @Throws(InterruptedException::class)
    fun get(): V
}
