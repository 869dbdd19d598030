package unnamed

import app.bind.SingleLiveEvent

/** A value sent once through a SingleLiveEvent. */
class Event2<out T>(val content: T)

fun <T> SingleLiveEvent<Event2<T>>.postEvent(value: T) = postValue(Event2(value))
