package app.mapping

import xb.p_2

/**
 * Subclasses implement only mapFrom; both observable overloads route every conversion through it.
 */
abstract class ObservableMapper<E, T> {

    fun observable(from: E): p_2<T> {
        return p_2.E { mapFrom(from) }
    }

    /**
     * Each element is mapped separately with mapFrom, and the result keeps the order of the input
     * list.
     */
    fun observable(from: MutableList<out E>): p_2<List<T>> {
        return p_2.E { from.map { mapFrom(it) } }
    }

    abstract fun mapFrom(from: E): T
}
