package unnamed

import com.google.gson.stream.JsonReader
import java.io.StringReader
import java.util.Locale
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
) {
    // The SDK core's signing identity, transport, JSON reader and stores are not in the tree: these are the plain
    // stand-ins of stubs/unnamed/BeaconNet.kt and BeaconContent.kt (no server, nothing verified or kept on disk).
    val credentials: Any? = null
    val deviceContext: () -> DeviceContext = { DeviceContext(false, null) }
    val httpClient = BeaconHttpClient()
    val json: (String) -> Any? = { JsonReader(StringReader(it)) }

    fun performRequest(request: NetRequest): HttpResponse2 = httpClient.execute(request)

    fun verifyControl(response: SuccessResult) = TaggedValue2(null, "no verifier")

    fun parseManifest(bytes: ByteArray, locale: String, version: Int) = TaggedValue2(null, "no verifier")

    fun storeControl(response: SuccessResult, etag: String?): Boolean = false

    fun persistManifest(keepPrevious: Boolean, locale: String, version: Int, bytes: ByteArray, previousVersion: Int?):
        Pair<Boolean, Map<String, Collection<Int>>> = false to emptyMap()

    fun loadPointerSource(): Pair<ControlConfig, String?>? = null

    fun listManifests(): Map<String, Collection<Int>> = emptyMap()

    fun loadManifest(locale: String, version: Int): TaggedValue2? = null

    fun deviceLocale(): String = Locale.getDefault().language
}
