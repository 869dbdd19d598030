/*
 * Counts vocabulary quiz rounds against a quota, caching server usage in memory and mirroring it
 * into two prefs counters. fetchRemoteQuota requests usage once until reset, and onServerQuota
 * keeps a reply only if its requesting user is still signed in. consumeRound charges a round to
 * the current user's cached quota, or else to the prefs counters, then reports it to the server.
 */
package unnamed

import exception.ApiException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber
import kotlin.math.max

object QuizVocabQuota {

    /**
     * Used by delayedQuotaCheck when delayMs is null, zero or negative.
     */
    private const val FETCH_DELAY_MS = 1500L
    private const val FEATURE = "quizVocab"

    private val quizApiProvider = ServiceFactory(10)
    private val prefsProvider = lazy(ServiceFactory(11))
    private val userIdProvider = ServiceFactory(12)
    private val vocabQuizUnlimitedProvider = ServiceFactory(13)
    private val limitsProvider = ::rcLimits

    private val limitsState: LimitsState = LimitsState.DEFAULT
    private val ioScheduler: Scheduler = Schedulers.io()

    /**
     * Null at start, after reset, and until onServerQuota stores a reply.
     */
    private var cachedQuota: FeatureUsage? = null
    /** userId sở hữu [cachedQuota]; tránh dùng quota của session trước sau đổi acc. */
    private var cachedUserId: String? = null
    private var cachedProfile: Limits? = null

    /** Chỉ một quota fetch mỗi phiên app. */
    private var fetchStarted = false

    /** A quiz round asked for (source, time): QuizSessionFragment's word observer consumes it when the session starts. */
    @JvmField
    var pendingRequest: Pair<String, Long>? = null

    @JvmField
    val clock: () -> Long = { System.currentTimeMillis() }

    fun getPrefs(): PendingConsumeStore = prefsProvider.value as PendingConsumeStore

    fun rcLimits(): Limits = Limits(
        limitsState.vocabQuizFree.toInt(),
        limitsState.vocabQuizReward.toInt(),
        limitsState.vocabQuizLifetime.toInt()
    )

    /**
     * lifetime_used only rises; since_ad_used becomes freeLimit minus remaining, at least zero:
     * freeLimit 5 with remaining 2 gives 3, remaining 7 gives 0. Unlimited usage changes nothing.
     */
    fun persistRemoteUsage(usage: FeatureUsage) {
        if (usage.unlimited) return
        val store = getPrefs()
        val prefs = store.prefs
        if (usage.used > prefs.getInt("lifetime_used", 0)) {
            prefs.edit().putInt("lifetime_used", usage.used).apply()
        }
        val sinceAdUsed = max(0, limitsProvider().freeLimit - usage.remaining)
        prefs.edit().putInt("since_ad_used", sinceAdUsed).apply()
    }

    fun onServerQuota(usage: FeatureUsage, sessionUserId: String) {
        // The signed-in user may change while a request runs; such replies are dropped.
        if (sessionUserId != UserSession.getUserId()) return
        cachedQuota = usage
        cachedUserId = sessionUserId
        persistRemoteUsage(usage)
        val logger = Timber.Forest
        // Timber's tag applies to the next log call on this thread, so it must come right before
        // d.
        logger.tag("QuizVocabQuota")
        logger.d("server usage %s", usage)
    }

    /**
     * Forgets the quota cached for the previous account when the signed-in user changes; checks
     * use the counters in prefs until the new account's usage is fetched.
     */
    @JvmStatic
    fun reset() {
        cachedQuota = null
        cachedUserId = null
        fetchStarted = false
    }

    /**
     * The user id is read before the request, so a reply arriving after an account switch is
     * rejected.
     */
    fun fetchRemoteQuota() {
        // The flag is set only after the unlimited check, so an unlimited session can check again
        // later. It is set before the request, so only one request runs; a failed one clears it
        // (ActionDispatcher2 kind 17).
        if (fetchStarted) return
        if (vocabQuizUnlimitedProvider.invoke() as Boolean) return
        fetchStarted = true
        val sessionUserId = UserSession.getUserId()
        val n = quizApiProvider.invoke() as ApiClientWrapper

        n.api.fetchUsage(FEATURE)
            .map { res ->
                val item = res.data?.items?.get(FEATURE)
                // Only codes 0 and 2 with a FEATURE entry pass; anything else becomes an
                // ApiException for the error handler.
                if (res.code != 0 && res.code != 2 || item == null) throw ApiException(res.code, "usage")
                // Missing counts become 0; the flags are true only when exactly true.
                FeatureUsage(item.used ?: 0, item.remaining ?: 0, item.unlimited == true, item.adAvailable == true, item.reason)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onServerQuota(it, sessionUserId) }, { ActionDispatcher2(17).invoke(it) })
    }

    /**
     * delayMs 0 waits 1500 ms; adsWatched 2 reaches claimReward as 3.
     */
    fun delayedQuotaCheck(
        adsWatched: Int,
        adUnitId: String,
        sessionUserId: String,
        delayMs: Long?,
    ): Single<*> {
        val delayed = Single.timer(
            delayMs?.takeIf { it > 0L } ?: FETCH_DELAY_MS,
            TimeUnit.MILLISECONDS,
            ioScheduler,
        )
        return delayed.flatMap { claimReward(adsWatched + 1, adUnitId, sessionUserId) }
    }

    /**
     * A failure is only logged, so the locally updated counts stay until the next server reply.
     */
    fun fetchRewardStatus(refId: String) {
        val sessionUserId = UserSession.getUserId()
        val n = quizApiProvider.invoke() as ApiClientWrapper

        n.api.recordUsage(FeatureUsageConsumeRequest(refId))
            .map { FunctionDispatcher(24).invoke(it) as FeatureUsage }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onServerQuota(it, sessionUserId) },
                { Timber.Forest.tag("QuizVocabQuota").w(it, "consume failed ref=%s", refId) }
            )
    }

    fun consumeRound(source: String) {
        // A quota cached for another account is ignored, sending the round to the prefs counters.
        val remote = cachedQuota?.takeIf { cachedUserId == UserSession.getUserId() }
        val logger = Timber.Forest
        logger.tag("QuizVocabQuota")
        logger.d("consume round=%s via=%s", source, if (remote != null) "server" else "local")

        if (remote != null) {
            // Unlimited: nothing is counted and no usage is recorded.
            if (remote.unlimited) return
            // Used 4, remaining 1 becomes used 5, remaining 0; remaining never goes below 0.
            cachedQuota = remote.copy(
                used = remote.used + 1,
                remaining = max(0, remote.remaining - 1)
            ).also { persistRemoteUsage(it) }
        } else {
            // Both prefs counters rise by one.
            val sinceAdStore = getPrefs()
            val sinceAdUsed = getPrefs().prefs.getInt("since_ad_used", 0) + 1
            sinceAdStore.prefs.edit().putInt("since_ad_used", sinceAdUsed).apply()
            val lifetimeStore = getPrefs()
            val lifetimeUsed = getPrefs().prefs.getInt("lifetime_used", 0) + 1
            lifetimeStore.prefs.edit().putInt("lifetime_used", lifetimeUsed).apply()
        }

        fetchRewardStatus(source)
    }

    /**
     * Errors become a failed SuccessOrFailure instead of ending the Single;
     * PermissionCheckMapper's first argument is true while adsWatched is below 3.
     */
    fun claimReward(adsWatched: Int, adUnitId: String, sessionUserId: String): Single<String> =
        (quizApiProvider.invoke() as ApiClientWrapper).api.claimRewardUsage(
            FeatureUsageAdRewardRequest(adUnitId)
        )
            .map { FunctionDispatcher(25).invoke(it) as FeatureAdRewardResult }
            .map { SuccessOrFailure(it) }
            .onErrorReturn { SuccessOrFailure(ResultFailure2(it)) }
            .flatMap {
                @Suppress("UNCHECKED_CAST")
                PermissionCheckMapper(adsWatched < 3, sessionUserId, adUnitId, adsWatched).invoke(it) as Single<String>
            }
}
