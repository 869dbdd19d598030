package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * What the Beacon client hands to its parts (BeaconSender, EventBatchSender, CrashlyticsController's
 * first-open call, AdRequestFactory, SessionCoordinator's signals): the API base URL, the clock, the
 * dispatchers for disk and network work, the SDK's logger and the
 * correction of the device clock against the server's. Members as those callers read them.
 */
class AppEnvironment(
    val baseUrl: String,
    val clock: AppClock,
    val ioContext: CoroutineDispatcher,
    val networkDispatcher: CoroutineDispatcher,
    val logger: BeaconLogger,
    val clockSkew: ClockSkewTracker,
)
