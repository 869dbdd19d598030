/*
 * Wraps a synchronous mapFrom conversion in Observables, deferring it until subscription and
 * mapping lists element by element.
 */
package app.mapping

import io.reactivex.rxjava3.core.Observable

abstract class ObservableMapper<E, T : Any> {

    fun observable(from: E): Observable<T> {
        return Observable.fromCallable { mapFrom(from) }
    }

    fun observable(from: MutableList<out E>): Observable<List<T>> {
        return Observable.fromCallable { from.map { mapFrom(it) } }
    }

    abstract fun mapFrom(from: E): T
}
