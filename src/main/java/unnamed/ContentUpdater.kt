/*
 * Keeps one locale's content manifest in step with a remote control document and publishes the
 * result as an immutable ContentSnapshot. start loads the saved control, etag and on-disk manifest
 * listing, restores the pointed manifest if possible, restores the status store, then sets
 * initialized. fetchControl does a conditional GET, and applyControl verifies the reply, offers it
 * to state and persists it. refreshManifest turns the control into a locale/version pointer, then
 * keeps the current manifest, restores a disk copy, or downloads and stores a new one. Most state
 * changes end in rebuildSnapshot, which only exposes a manifest that matches the current pointer.
 */
package unnamed

import com.belmevex.beacon.internal.core.net.NetVerdict.ClockSkew
import kotlinx.coroutines.withContext

class ContentUpdater(val config: AppEnvironment) {

    var listener: (() -> Unit)? = null

    /**
     * Fired after a manifest becomes current, whether it was downloaded or restored from disk.
     */
    var onChanged: (() -> Unit)? = null
    @Volatile
    var snapshot: ContentSnapshot = ContentSnapshot.EMPTY
    /**
     * Set only at the end of start; until then rebuildSnapshot resolves no pointer, so no manifest
     * content is published.
     */
    var initialized: Boolean = false
    /**
     * Holds "locale/version" while that manifest downloads, which stops a second refreshManifest
     * from starting the same download.
     */
    var inFlightKey: String? = null
    /**
     * Holds the accepted control, its etag and the first-run flag, which starts true until
     * completeFirstRun.
     */
    val state = ControlState().apply {
        control = null
        etag = null
        firstRun = true
    }
    /**
     * Maps each locale to the version of the manifest last made current.
     */
    val installedVersions: HashMap<String, Int> = HashMap()
    /**
     * Maps each locale to the manifest versions known on disk; a version is dropped when its disk
     * copy fails to load.
     */
    val availableVersions: HashMap<String, MutableSet<Int>> = HashMap()
    var currentManifest: LocaleManifest? = null
    /**
     * Any change in the store rebuilds the snapshot, which copies its status and timestamp.
     */
    val snapshotHolder: StatusStore = StatusStore().apply {
        environment = config
        onChange = { rebuildSnapshot() }
    }

    /**
     * Runs the request on the network dispatcher, then classifies the raw result by request kind,
     * using config.json.
     */
    suspend fun execute(request: NetRequest): CallResult {
        val result = withContext(config.networkDispatcher) {
            config.performRequest(request)
        }
        return TypeUtils.classify(result, request.kind, config.json)
    }

    /**
     * Example: with pointer ("vi", 3), a current vi/3 manifest returns "current". If disk lists
     * vi/3 and it loads, the result is "from_disk". Otherwise vi/3/manifest.json is fetched.
     */
    suspend fun refreshManifest(): UpdateResult {
        val localCurrent = currentManifest
        val currentPointer = resolveCurrentPointer() ?: return UpdateResult("no_pointer", false, null)
        val currentLocale = currentPointer.first
        val currentVersion = currentPointer.second

        if (localCurrent != null && localCurrent.locale == currentLocale && localCurrent.version == currentVersion) {
            return UpdateResult("current", false, null)
        }

        val availableById = availableVersions[currentLocale]

        if (availableById != null && availableById.contains(currentVersion)) {
            // A failed restore removes the version from availableVersions and falls through to a
            // download.
            if (restoreFromDisk(currentVersion, currentLocale)) return UpdateResult("from_disk", false, null)
        }

        rebuildSnapshot()
        val baseUrl = config.baseUrl
        val key = "$currentLocale/$currentVersion"
        // The same manifest is already being downloaded
        if (inFlightKey == key) return UpdateResult("in_flight", false, null)
        // The key is set before the suspending call, so an overlapping call sees it; finally
        // clears it even when the request throws.
        inFlightKey = key
        try {
            val url = baseUrl + "/beacon/v1/four_english/android/" + currentLocale + "/" + currentVersion + "/manifest.json"
            val request = NetRequest(BeaconEventType.MANIFEST, "GET", url)
            return when (val result = execute(request)) {
                is SuccessResult2 -> storeManifest(result.response.body, currentLocale, currentVersion)
                is RateLimitResult -> {
                    // The retry time is parsed from the Retry-After value against the current
                    // wall-clock time.
                    val retryAt = RetryAfterParser.parse(System.currentTimeMillis(), result.retryAfter)
                    UpdateResult(result.reason, true, retryAt)
                }
                else -> UpdateResult("unexpected", true, null)
            }
        } finally {
            inFlightKey = null
        }
    }

    /**
     * Sends If-None-Match only when an etag is held, so the request is conditional only after a
     * control was persisted.
     */
    suspend fun fetchControl(): UpdateResult {
        val etag = state.etag as String?
        val headers = if (etag != null) mapOf("If-None-Match" to etag) else emptyMap()
        val request = NetRequest(BeaconEventType.CONTROL, "GET", config.baseUrl + "/beacon/v1/four_english/control.json", headers)
        val result = execute(request)

        return when (result) {
            // The UnknownResult branch is reported as "not_modified", with no retry time.
            UnknownResult -> UpdateResult("not_modified", false, null)
            is SuccessResult2 -> applyControl(result.response)
            is RateLimitResult -> {
                val outcome = result.reason
                val retryAt = RetryAfterParser.parse(System.currentTimeMillis(), result.retryAfter)
                UpdateResult(outcome, true, retryAt)
            }
            is HttpErrorResult -> UpdateResult("unexpected", true, null)
            is ClockSkew -> UpdateResult("unexpected", true, null)
            else -> UpdateResult("unexpected", true, null)
        }
    }

    /**
     * Verifies the control off the main path; a null value means rejection, and the verifier's
     * error is logged.
     */
    suspend fun applyControl(response: SuccessResult): UpdateResult {
        val logger = config.logger
        val verified = withContext(config.networkDispatcher) {
            config.verifyControl(response)
        }
        val control = verified.value as ControlConfig?
        if (control == null) {
            val rejected = UpdateResult("rejected", false, null)
            logger.warn("control b\u1ecb b\u1ecf: " + verified.error)
            return rejected
        }

        // 0: newer than the held control, 1: same, 2: older, 3: other app
        when (state.offer(control).ordinal) {
            0 -> {}
            1 -> return UpdateResult("same", false, null)
            2 -> {
                val older = UpdateResult("older", false, null)
                logger.warn("control c\u0169 h\u01a1n b\u1ea3n \u0111ang gi\u1eef: b\u1ecf")
                return older
            }
            3 -> return UpdateResult("app_mismatch", false, null)
            else -> throw NoWhenBranchMatchedException()
        }

        // Looks the etag up by a lowercase key.
        val serverEtag = response.headers["etag".lowercase()]
        val outcome = withContext(config.ioContext) {
            config.storeControl(response, serverEtag)
        }
        // The etag is kept only if the control reached disk, so a control held only in memory is
        // fetched again without If-None-Match.
        val stableEtag = if (outcome) serverEtag else null
        state.etag = stableEtag

        if (!outcome) logger.warn("kh\u00f4ng ghi \u0111\u01b0\u1ee3c control xu\u1ed1ng \u0111\u0129a; gi\u1eef trong b\u1ed9 nh\u1edb")

        rebuildSnapshot()
        return UpdateResult("accepted", false, null)
    }

    /**
     * A manifest that fails parsing returns "rejected" with the flag set, unlike a rejected
     * control.
     */
    suspend fun storeManifest(bytes: ByteArray, locale: String, version: Int): UpdateResult {
        val logger = config.logger
        val verified = withContext(config.networkDispatcher) {
            config.parseManifest(bytes, locale, version)
        }
        val manifest = verified.value as LocaleManifest?
        if (manifest == null) {
            val rejected = UpdateResult("rejected", true, null)
            logger.warn("manifest b\u1ecb b\u1ecf: " + verified.error)
            return rejected
        }

        val previousVersion = installedVersions[locale]
        // keepPrevious comes from LocaleRules.matcher matching the locale, and is passed with the
        // previously installed version to persistManifest.
        val keepPrevious = LocaleRules.matcher.matches(locale)
        val stored = withContext(config.ioContext) {
            config.persistManifest(keepPrevious, locale, version, bytes, previousVersion)
        }
        val saved = stored.first
        val listing = stored.second

        // Replace the known on-disk versions with the fresh listing
        availableVersions.clear()
        for ((key, versions) in listing) {
            availableVersions[key] = versions.toMutableSet()
        }

        // If the manifest could not be saved, it still becomes current in memory for this session.
        if (!saved) {
            logger.warn("kh\u00f4ng \u0111\u1ee7 ch\u1ed7 ghi manifest; gi\u1eef trong b\u1ed9 nh\u1edb cho phi\u00ean n\u00e0y (N17)")
        }

        currentManifest = manifest
        installedVersions[manifest.locale] = manifest.version

        rebuildSnapshot()
        onChanged?.invoke()

        return UpdateResult("downloaded", false, null)
    }

    /**
     * The steps run in order: saved control, disk listing, manifest restore, status restore, then
     * initialized and a final rebuild.
     */
    suspend fun start() {
        val source = withContext(config.ioContext) {
            config.loadPointerSource()
        }

        if (source != null) {
            // The saved control goes through the same offer as a fetched one; restoring its etag
            // lets the first fetchControl be conditional.
            state.offer(source.first)
            state.etag = source.second
        }

        val manifests = withContext(config.ioContext) {
            config.listManifests()
        }

        for ((locale, versions) in manifests) {
            // Merges into the existing sets, whereas storeManifest replaces availableVersions
            // completely.
            availableVersions.getOrPut(locale) { HashSet() }.addAll(versions)
        }

        val pointer = resolveCurrentPointer()
        if (pointer != null) {
            val ids = availableVersions[pointer.first]
            if (ids != null && ids.contains(pointer.second)) {
                // initialized is still false here, so the rebuild inside restoreFromDisk publishes
                // no content until the rebuild at the end.
                restoreFromDisk(pointer.second, pointer.first)
            }
        }

        withContext((snapshotHolder.environment as AppEnvironment).ioContext) {
            snapshotHolder.restore()
        }

        initialized = true
        rebuildSnapshot()
    }

    /**
     * Only the first call clears the flag and rebuilds; later calls return at once.
     */
    fun completeFirstRun() {
        val current = state.firstRun
        if (!current) return

        state.firstRun = false
        rebuildSnapshot()
    }

    /**
     * Returns false when nothing was loaded or the loaded manifest did not verify, and logs the
     * error or a fixed fallback reason.
     */
    suspend fun restoreFromDisk(version: Int, locale: String): Boolean {
        val loaded = withContext(config.ioContext) {
            config.loadManifest(locale, version)
        }

        val manifest = loaded?.value as LocaleManifest?
        if (manifest == null) {
            availableVersions[locale]?.remove(version)
            val reason = loaded?.error ?: "m\u1ea5t file"
            config.logger.warn("manifest tr\u00ean \u0111\u0129a kh\u00f4ng qua x\u00e1c minh: b\u1ecf (" + reason + ')')
            return false
        }

        currentManifest = manifest
        installedVersions[manifest.locale] = manifest.version
        rebuildSnapshot()
        onChanged?.invoke()
        return true
    }

    /**
     * Example: android map {"en":5,"fr":2}, device locale "de", control locale "fr". "de" is
     * missing, "en" is found, so the result is ("en", 5). Null when there is no control or no
     * candidate matches.
     */
    fun resolveCurrentPointer(): Pair<String, Int>? {
        val current = state.control as ControlConfig? ?: return null
        val androidVersions = current.manifests["android"] as Map<String, Int>? ?: emptyMap()

        val deviceLocale = config.deviceLocale()
        // Device locale first, then "en", then the control's fallback locale
        val indices = listOf(deviceLocale) + "en" + current.locale
        val firstLocale = indices.firstOrNull { androidVersions.containsKey(it) } ?: return null
        val version = androidVersions[firstLocale] ?: return null

        return firstLocale to version
    }

    /**
     * Example: currentManifest is vi/3 but the pointer now says vi/4, so the snapshot carries null
     * content until vi/4 is installed.
     */
    fun rebuildSnapshot() {
        val isInit = initialized
        val current = state.control
        val currentPointer = if (isInit) resolveCurrentPointer() else null

        val manifest = currentManifest
        val activeManifest = if (manifest != null && currentPointer != null &&
            manifest.locale == currentPointer.first && manifest.version == currentPointer.second
        ) manifest else null

        snapshot = ContentSnapshot(
            isInit,
            current as ControlConfig?,
            activeManifest?.content,
            snapshotHolder.status as StoredStatus?,
            snapshotHolder.timestamp as Long?,
            state.firstRun
        )
    }
}
