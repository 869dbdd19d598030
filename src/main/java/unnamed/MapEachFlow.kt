package unnamed

/**
 * Yields [initial], then the accumulated value after applying [step] to each element.
 */
fun <T, R> Sequence<T>.mapEach(initial: R, step: (R, T) -> R): Sequence<R> = sequence {
    // Yields one more value than the input has; empty input yields only initial.
    yield(initial)
    var acc = initial
    for (element in this@mapEach) {
        acc = step(acc, element)
        yield(acc)
    }
}
