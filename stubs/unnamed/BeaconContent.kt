// Stands in for the Beacon SDK core's content model, which the tree does not hold (see README): the control (ControlConfig, its kill switch and ad load),
// the held-control state, a locale manifest, the published snapshot and the user-config status store. Members as
// ContentUpdater, RemoteConfigSync and SessionCoordinator read them; nothing is read from or written to disk.
package unnamed

/**
 * A verified control, as ControlParser builds it and the verifier (GenericHolder.parseControl) hands it on: its app,
 * epoch and sequence, expiry, default locale, the manifest version per platform and locale, kill switch and ad load.
 */
class ControlConfig(
    val appId: String,
    val epoch: Long,
    val seq: Long,
    val expiresAt: Long,
    val locale: String,
    val manifests: Map<String, Map<String, Int>>,
    val killSwitch: KillSwitch,
    val adLoad: AdLoadConfig,
)

/** The control's kill switch: everything, this app, or the listed campaigns, placements and formats, below an SDK version. */
class KillSwitch(
    val global: Boolean,
    val app: Boolean,
    val campaignIds: Set<String>,
    val placementIds: Set<String>,
    val formats: Set<AdFormat>,
    val minSdkVersion: String?,
)

/** The control's ad-load limits. */
class AdLoadConfig {
    @JvmField var maxPromosPerUserPerDay = 0
    @JvmField var maxInterruptivePerUserPerDay = 0
    @JvmField var maxInterruptivePerSession = 0
    @JvmField var minMinutesBetweenPromos = 0
    @JvmField var minMinutesBetweenInterruptive = 0
    @JvmField var suppressFirstSession = false
    @JvmField var suppressUntilSessionN = 1
    @JvmField var suppressDuringCoreTask = false
}

/** How an offered control compares with the held one (ContentUpdater branches on the ordinal). */
enum class ControlOffer { NEWER, SAME, OLDER, OTHER_APP }

/** The held control, its etag and whether the first run is still open. */
class ControlState {
    var control: Any? = null
    var etag: Any? = null
    var firstRun: Boolean = true

    /** Holds [offered] when there is no control yet or it is newer (epoch, then seq) for the same app. */
    fun offer(offered: ControlConfig): ControlOffer {
        val held = control as ControlConfig?
        val result = when {
            held == null -> ControlOffer.NEWER
            held.appId != offered.appId -> ControlOffer.OTHER_APP
            else -> compareValuesBy(offered, held, { it.epoch }, { it.seq }).let {
                if (it > 0) ControlOffer.NEWER else if (it == 0) ControlOffer.SAME else ControlOffer.OLDER
            }
        }
        if (result == ControlOffer.NEWER) control = offered
        return result
    }
}

/** A verified manifest for one locale and version, with its content. */
class LocaleManifest(val locale: String, val version: Int, val content: Any?)

/** What ContentUpdater publishes as one piece. */
class ContentSnapshot(
    val initialized: Boolean,
    val control: ControlConfig?,
    val content: Any?,
    val status: StoredStatus?,
    val timestamp: Long?,
    val firstRun: Boolean,
) {
    companion object {
        @JvmField
        val EMPTY = ContentSnapshot(false, null, null, null, null, true)
    }
}

/** The last user-config status: the refresh interval the server asked for, in seconds. */
class StoredStatus(val refreshSeconds: Long?)

/** The user-config status with its fetch time; the stand-in keeps none on disk, so restore finds nothing. */
class StatusStore {
    var environment: AppEnvironment? = null
    var onChange: (() -> Unit)? = null
    var status: StoredStatus? = null
    var timestamp: Long? = null
    var value: Any? = null

    fun restore() {}

    /** Fetches the user config: the stand-in has no such fetch, so it reports nothing to retry. */
    suspend fun awaitSnapshot(): UpdateResult = UpdateResult("none", false, null)
}

/** Locales whose previous manifest is kept on disk: plain language tags (a guess; the rule is not in the tree). */
object LocaleRules {
    @JvmField
    val matcher = Regex("[a-z]{2,3}(-[A-Za-z0-9]{2,8})*")
}

/** The ad formats a control's kill switch and a campaign name (the four its callers name). */
enum class AdFormat { BANNER, INTERSTITIAL, NATIVE, POPUP }
