package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Builds a [Session] for [client], stores it on the client and runs it with [options].
 */
internal fun runSessionBlock(
    client: SessionClient,
    scope: SessionScope,
    callback: SessionCallback,
    options: SessionOptions,
): suspend () -> Unit = {
    val context = client.context
    val log = client.log
    val policy = DefaultSessionPolicy
    val buffer = SessionBuffer(2)
    val environment = SessionEnvironment()
    environment.context = context
    environment.log = log
    environment.policy = policy
    environment.buffer = buffer
    val session = Session(
        scope,
        environment,
        { client.onSessionClosed() },
        client.active::get,
        client.handler,
        { client.onSessionStarted() },
    )
    client.session = session
    val sessionId = client.config.sessionId
    val restore = options.restore
    session.run(SessionRequest(restore, sessionId) { client.onSessionResult(callback, options, sessionId, scope) })
}

/**
 * Reads the current data of [store], transforms it on [callerContext] and writes the result back when it changed.
 */
internal fun <T> updateDataBlock(
    store: kg2<T>,
    callerContext: CoroutineContext,
    transform: suspend (T) -> T,
): suspend () -> T = {
    val current = store.f(true)
    val newData = withContext(callerContext) { transform(current.b) }
    val currentValue = current.b
    // The stored hash must still match, otherwise the value was changed in place
    if ((currentValue?.hashCode() ?: 0) != current.c) {
        // The hash check runs after transform, so a transform that mutates its input in place also
        // throws here.
        throw IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
    }
    if (current.b != newData) {
        // An equal result skips the write, and the new value is returned either way.
        store.j(newData, true)
    }
    newData
}
