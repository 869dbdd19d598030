/*
 * Tracks per-feature free-usage counts in SharedPreferences and decides whether each feature use
 * is allowed or locked, against limits read as JSON from remote config. The lock list (a map of
 * feature key to LockModel) is held in an in-memory cache and persisted as JSON by saveLockList,
 * while click counters and unique-item sets live under their own per-feature keys in the same
 * prefs. A call to handleClick first runs the daily reset, then counts the use, updates the lock
 * entry and invokes exactly one of the two callbacks. Rewards, batch usage and server lists
 * overwrite those counters and entries. After most changes the whole lock list is pushed to the
 * server through the injected use case, which must be injected before any push can happen.
 */
package app.feature

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import app.config.FeatureConfigModel
import app.config.LockDataModel
import app.config.LockModel
import app.settings.usecase.UpdateSettingUseCase
import api.response.BaseResponse
import com.google.gson.Gson
import com.evvotec.englisheveryday.App
import com.evvotec.englisheveryday.RemoteConfigManager
import java.lang.reflect.Type
import java.time.LocalDate
import java.time.ZoneId
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.google.gson.reflect.TypeToken

/**
 * The constructor is private, so instances come only from getInstance.
 */
class FeatureLockManager private constructor(context: Context) {

    companion object {
        /**
         * Volatile makes the instance written inside the synchronized block visible to threads
         * that read it on the unlocked fast path.
         */
        @Volatile
        private var _instance: FeatureLockManager? = null

        /**
         * Returns the process-wide instance, creating it and loading its config on first use.
         */
        @JvmStatic
        fun getInstance(): FeatureLockManager =
            _instance ?: synchronized(this) {
                _instance ?: run {
                    // loadConfig runs before the instance is published, on a brand-new object
                    // whose use case cannot yet be injected, so the server push at the end of that
                    // first load is always skipped.
                    val manager = FeatureLockManager(App.get())
                    manager.loadConfig()
                    manager
                }.also { _instance = it }
            }
    }

    private val TAG = "FeatureLockManager"

    private val prefs: SharedPreferences = context.getSharedPreferences("lock_prefs", Context.MODE_PRIVATE)
    private val gson = Gson()

    private val LOCK_LIST_KEY = "lockList"
    private val CLICK_COUNT_PREFIX = "clickCount_"
    private val UNIQUE_CLICK_PREFIX = "uniqueClick_"
    private val DAILY_RESET_KEY = "daily_reset_timestamp"

    /**
     * Empty until loadConfig parses a non-empty config; while it is empty, reEvaluateLocks and
     * resetDailyLocks do nothing and click limits fall back to 3.
     */
    private var featureConfigs: Map<String, FeatureConfigModel> = emptyMap()
    /**
     * Null means not loaded yet; clearLocalLocks sets it back to null so that the next read goes
     * to prefs again.
     */
    private var cachedLockList: MutableMap<String, LockModel>? = null

    lateinit var putLockFeatureUseCase: UpdateSettingUseCase

    // Server feature key → local feature key
    private val serverKeyAliases = mapOf(
        "chat_gpt" to "chatGPT",
        "news_list" to "readNews",
        "listening_detail_list" to "readNews",
        "news_detail_hightlight" to "openHighlight",
        "youtube_detail_hightlight" to "openHighlight",
        "news_detail_translate" to "translateParagraph",
        "search_phrase" to "translateCluster",
        "exercise_list" to "exercise",
        "select_level" to "exerciseVideo",
        "download_book_detail" to "readBook",
        "create_new_folder" to "addSelveBex",
        "game_solo" to "connectWord",
        "game_offline" to "connectWord",
        "shorts_list" to "listenShort",
        "stories_list" to "listenShort",
    )

    // ── When true, the daily reset runs every [resetIntervalMinutes] minutes instead of at midnight ──
    private var useMinuteReset = false
    /**
     * Only read when useMinuteReset is true.
     */
    private val resetIntervalMinutes = 1L

    private fun getLockList(): MutableMap<String, LockModel> {
        if (cachedLockList == null) {
            val json = prefs.getString(LOCK_LIST_KEY, null)
            val type: Type = object : TypeToken<MutableMap<String, LockModel>>() {}.getType()
            // Gson returns null for a null JSON string, as on first run or after clearLocalLocks,
            // so the cache starts as an empty map.
            cachedLockList = gson.fromJson(json, type) ?: mutableMapOf()
        }
        return cachedLockList!!
    }

    private fun saveLockList(list: MutableMap<String, LockModel>) {
        cachedLockList = list
        prefs.edit().putString(LOCK_LIST_KEY, gson.toJson(list)).apply()
    }

    private fun clickCountKey(featureKey: String): String = CLICK_COUNT_PREFIX + featureKey
    private fun uniqueClickKey(featureKey: String): String = UNIQUE_CLICK_PREFIX + featureKey

    private fun getUniqueClickItems(featureKey: String): MutableSet<String> {
        // Copies the stored set, so adding items never changes the set instance that
        // SharedPreferences returned.
        return prefs.getStringSet(uniqueClickKey(featureKey), emptySet())?.toMutableSet() ?: mutableSetOf()
    }

    private fun saveUniqueClicks(set: Set<String>, featureKey: String) {
        prefs.edit().putStringSet(uniqueClickKey(featureKey), set).apply()
    }

    // ── Inject ──

    fun injectUseCase(useCase: UpdateSettingUseCase) {
        putLockFeatureUseCase = useCase
    }

    // ── Load config + ensure all features tracked ──

    fun loadConfig() {
        try {
            val jsonString = RemoteConfigManager.getInstance().getFeatureFreeUsageConfig()
            if (jsonString.isNullOrEmpty()) {
                Log.d(TAG, "loadConfig: empty/null JSON, featureConfigs stays ${featureConfigs.size}")
                return
            }
            val type: Type = object : TypeToken<Map<String, FeatureConfigModel>>() {}.getType()
            featureConfigs = gson.fromJson(jsonString, type) ?: emptyMap()
            Log.d(TAG, "loadConfig: loaded ${featureConfigs.size} features")
            for ((f, c) in featureConfigs) {
                Log.d(TAG, "  $f -> limit=${c.freeLimit}, reward=${c.rewardPerAd}, daily=${c.dailyReset}")
            }
            // reEvaluateLocks only touches entries that already exist; ensureAllConfigFeatures
            // then adds the missing ones as unlocked with value 0, so those new entries need no
            // re-evaluation.
            reEvaluateLocks()
            ensureAllConfigFeatures()
            syncLocksToServer()
        } catch (e: Exception) {
            Log.e(TAG, "loadConfig error: $e")
        }
    }

    /** Add config features that aren't in lockList yet. */
    private fun ensureAllConfigFeatures() {
        val list = getLockList()
        var changed = false
        var added = 0
        // Existing entries are left untouched here, including their maxvalue; only keys absent
        // from the list are added.
        for ((f, cfg) in featureConfigs) {
            if (f !in list) {
                list[f] = LockModel(f, 0, cfg.freeLimit, false)
                changed = true
                added++
            }
        }
        if (changed) {
            Log.d(TAG, "ensureAllConfigFeatures: added $added missing features")
            saveLockList(list)
        }
    }

    private fun reEvaluateLocks() {
        if (featureConfigs.isEmpty()) return
        val lockList = getLockList()
        var changed = false
        for ((featureKey, lockModel) in lockList) {
            val config = featureConfigs[featureKey] ?: continue
            // The rule here is value >= limit, so with freeLimit 3 a stored value of 3
            // re-evaluates to locked.
            val shouldLock = lockModel.value >= config.freeLimit
            if (lockModel.maxvalue != config.freeLimit || lockModel.status != shouldLock) {
                Log.d(TAG, "reEvaluate[$featureKey]: max ${lockModel.maxvalue}→${config.freeLimit}, status ${lockModel.status}→$shouldLock")
                lockList[featureKey] = lockModel.copy(maxvalue = config.freeLimit, status = shouldLock)
                changed = true
            }
        }
        if (changed) saveLockList(lockList)
    }

    private fun syncLocksToServer() {
        Log.d(TAG, "callPutLockFeature ENTER")
        // Premium users never push lock state to the server.
        val premium = App.isPremiumUser()
        val initiated = ::putLockFeatureUseCase.isInitialized
        Log.d(TAG, "callPutLockFeature: isRemoveAds=$premium, isInitialized=$initiated")
        if (premium) {
            Log.d(TAG, "callPutLockFeature SKIPPED: isRemoveAds=true")
            return
        }
        if (!initiated) {
            Log.e(TAG, "callPutLockFeature SKIPPED: putLockFeatureUseCase NOT INJECTED")
            return
        }

        // Push current local state to server; the response is only logged.
        fetchLockStates { localLocks ->
            Log.d(TAG, "callPutLockFeature: sending ${localLocks.size} entries to server")
            for (l in localLocks) {
                Log.d(TAG, "  PUT: key=${l.key}, value=${l.value}, max=${l.maxvalue}, status=${l.status}")
            }

            val params = UpdateSettingUseCase.Params(LockDataModel(localLocks))
            putLockFeatureUseCase.execute(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onPutLockSuccess(it) },
                    { onPutLockError(it) }
                )
        }
    }

    private fun onPutLockSuccess(response: BaseResponse<Any>) {
        Log.d(TAG, "callPutLockFeature SUCCESS")
    }

    private fun onPutLockError(e: Throwable) {
        Log.e(TAG, "callPutLockFeature ERROR: $e")
    }

    private fun resetDailyLocks() {
        if (featureConfigs.isEmpty()) return

        // A missing timestamp reads as 0, so the first call after install or after clearLocalLocks
        // always resets.
        val now = System.currentTimeMillis()
        val lastReset = prefs.getLong(DAILY_RESET_KEY, 0L)

        val shouldReset = if (useMinuteReset) {
            (now - lastReset) / 60000 >= resetIntervalMinutes
        } else {
            val todayStart = LocalDate.now()
                .atStartOfDay()
                .atZone(ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli()
            // In midnight mode, a reset last done at 23:59 yesterday is before today's local start
            // of day, so the next call after midnight resets.
            lastReset < todayStart
        }

        if (shouldReset) {
            val lockList = getLockList()
            var changed = false
            for ((featureKey, config) in featureConfigs) {
                // Features whose dailyReset is false keep their counters and lock state across
                // days.
                if (!config.dailyReset) continue

                prefs.edit().putInt(clickCountKey(featureKey), 0).apply()
                prefs.edit().putStringSet(uniqueClickKey(featureKey), emptySet()).apply()

                val existing = lockList[featureKey]
                if (existing != null) {
                    Log.d(TAG, "checkAndResetDaily: resetting $featureKey (was value=${existing.value}, status=${existing.status})")
                    lockList[featureKey] = existing.copy(value = 0, status = false)
                } else {
                    Log.d(TAG, "checkAndResetDaily: $featureKey not in lockList, adding as value=0")
                    lockList[featureKey] = LockModel(featureKey, 0, config.freeLimit, false)
                }
                changed = true
            }
            if (changed) {
                saveLockList(lockList)
                Log.d(TAG, "checkAndResetDaily: reset daily features, syncing to server")
                syncLocksToServer()
            }
            // The timestamp is written whenever the reset window has passed, even if no feature
            // has dailyReset, so the next check waits for a new window.
            prefs.edit().putLong(DAILY_RESET_KEY, now).apply()
        }
    }

    // ── Click handler (the main logic) ──

    fun handleClick(
        feature: String,
        itemId: String?,
        onLocked: VoidAction,
        onSuccess: VoidAction
    ) {
        resetDailyLocks()

        val config = featureConfigs[feature]
        // A feature missing from the config gets a limit of 3.
        val limit = config?.freeLimit ?: 3
        val clickCount = prefs.getInt(clickCountKey(feature), 0)
        // A value of -1 means no item id was given; it is only logged here.
        val uniqueCount = if (!itemId.isNullOrEmpty()) getUniqueClickItems(feature).size else -1

        Log.d(TAG, "handleClick[$feature] configLoaded=${config != null}, limit=$limit, clickCount=$clickCount, uniqueCount=$uniqueCount, itemId=$itemId")

        // The overload that takes an explicit limit does not run the daily reset, so callers of it
        // directly skip that step.
        handleClick(feature, itemId, limit, onLocked, onSuccess)
    }

    fun handleClick(
        feature: String,
        itemId: String?,
        limit: Int,
        onLocked: VoidAction,
        onSuccess: VoidAction
    ) {
        if (itemId.isNullOrEmpty()) {
            handleNormalClick(feature, limit, onLocked, onSuccess)
        } else {
            handleUniqueClick(feature, itemId, limit, onLocked, onSuccess)
        }
    }

    private fun handleNormalClick(
        featureKey: String,
        limit: Int,
        onLocked: VoidAction,
        onSuccess: VoidAction
    ) {
        if (App.isPremiumUser()) {
            onSuccess.invoke()
            return
        }
        // Check cached lock status first
        val cached = getLockList()[featureKey]
        // A cached locked status short-circuits before counting, so once locked a feature stays
        // locked until a reset, a reward, a server list or a config re-evaluation clears it.
        if (cached?.status == true) {
            Log.d(TAG, "handleClick[$featureKey] ALREADY LOCKED (cached status=true, value=${getLockList()[featureKey]?.value})")
            onLocked.invoke()
            return
        }

        val key = clickCountKey(featureKey)
        // The counter goes up before the check; with limit 3, clicks 1 to 3 succeed and the 4th
        // gets count 4 > 3 and locks.
        val newCount = prefs.getInt(key, 0) + 1
        prefs.edit().putInt(key, newCount).apply()

        val lockModel = LockModel(featureKey, newCount, limit, false)

        if (newCount > limit) {
            val updated = lockModel.copy(status = true)
            // These writes update the cached map in place; the stored JSON changes only on a later
            // saveLockList.
            getLockList()[featureKey] = updated
            Log.d(TAG, "handleClick[$featureKey] LOCKED: count=$newCount > limit=$limit")
            onLocked.invoke()
            syncLocksToServer()
        } else {
            val updated = lockModel.copy(status = false)
            getLockList()[featureKey] = updated
            Log.d(TAG, "handleClick[$featureKey] SUCCESS: count=$newCount <= limit=$limit")
            onSuccess.invoke()
            syncLocksToServer()
        }
    }

    private fun handleUniqueClick(
        featureKey: String,
        itemId: String,
        limit: Int,
        onLocked: VoidAction,
        onSuccess: VoidAction
    ) {
        if (App.isPremiumUser()) {
            onSuccess.invoke()
            return
        }
        // Check cached lock status first
        val cached = getLockList()[featureKey]
        if (cached?.status == true) {
            Log.d(TAG, "handleClick[$featureKey] ALREADY LOCKED (cached status=true, value=${getLockList()[featureKey]?.value})")
            onLocked.invoke()
            return
        }

        // Track unique click
        val uniqueSet = getUniqueClickItems(featureKey)
        // Adding an item id that is already in the set leaves the count unchanged, so reopening
        // the same item never counts twice; with limit 3, a 4th distinct item locks.
        uniqueSet.add(itemId)
        saveUniqueClicks(uniqueSet, featureKey)
        val uniqueCount = uniqueSet.size

        val lockModel = LockModel(featureKey, uniqueCount, limit, false)

        if (uniqueCount > limit) {
            val updated = lockModel.copy(status = true)
            getLockList()[featureKey] = updated
            Log.d(TAG, "handleClick[$featureKey] LOCKED (unique): count=$uniqueCount > limit=$limit")
            onLocked.invoke()
            syncLocksToServer()
        } else {
            val updated = lockModel.copy(status = false)
            getLockList()[featureKey] = updated
            Log.d(TAG, "handleClick[$featureKey] SUCCESS (unique): count=$uniqueCount <= limit=$limit")
            onSuccess.invoke()
            syncLocksToServer()
        }
    }

    // ── Reward / unlock ──

    fun grantDefaultReward(feature: String) {
        // With no config this falls back to 1, whereas getRewardPerAd falls back to 0.
        val rewardAmount = featureConfigs[feature]?.rewardPerAd ?: 1
        grantFreeUses(feature, rewardAmount)
    }

    /** Cho phép user dùng thêm [count] lượt miễn phí cho feature */
    fun grantFreeUses(feature: String, count: Int) {
        // A negative count is treated as 0.
        val reward = count.coerceAtLeast(0)
        val config = featureConfigs[feature]
        val freeLimit = config?.freeLimit ?: 3

        // Current value of the feature
        val currentValue = getLockList()[feature]?.value ?: 0

        // newValue = freeLimit - reward + 1
        val newValue = (freeLimit - reward + 1).coerceAtLeast(0)

        Log.d(TAG, "grantFreeUses[$feature]: reward=$reward, was=$currentValue, now=$newValue, configLimit=$freeLimit")

        prefs.edit().putInt(clickCountKey(feature), newValue).apply()
        // Clearing the unique set means unique-item features restart from 0 distinct items,
        // regardless of newValue.
        prefs.edit().putStringSet(uniqueClickKey(feature), emptySet()).apply()

        getLockList()[feature] = LockModel(feature, newValue, freeLimit, false)
        syncLocksToServer()
    }

    // ── Status queries ──

    fun hasRewardPerAd(feature: String): Boolean {
        // Features without config report false.
        return getRewardPerAd(feature) > 0
    }

    fun getRewardPerAd(feature: String): Int {
        return featureConfigs[feature]?.rewardPerAd ?: 0
    }

    fun fetchLockStates(callback: (List<LockModel>) -> Unit) {
        // toList hands the callback a copy, so it cannot change the cached map.
        callback(getLockList().values.toList())
    }

    /**
     * Check if adding [batchSize] uses would exceed the limit for a feature.
     * Does NOT modify stored state.
     */
    fun wouldExceedLimit(feature: String, batchSize: Int): Boolean {
        if (App.isPremiumUser()) return false
        // Features without config are never reported as blocked.
        val config = featureConfigs[feature] ?: return false
        val currentCount = prefs.getInt(clickCountKey(feature), 0)
        // For example, a current count of 2 plus a batch of 2 gives 4 > 3, so the batch is
        // blocked, while a batch of 1 gives 3 and is allowed.
        val wouldExceed = currentCount + batchSize > config.freeLimit
        Log.d(TAG, "wouldExceedLimit[$feature]: current=$currentCount + batch=$batchSize = ${currentCount + batchSize}, limit=${config.freeLimit}, blocked=$wouldExceed")
        return wouldExceed
    }

    /**
     * Add [batchSize] to the local counter for [feature].
     * Unlike handleClick, this does NOT check the limit before counting.
     */
    fun recordBatchUsage(feature: String, batchSize: Int) {
        if (App.isPremiumUser()) return
        val config = featureConfigs[feature] ?: return
        val key = clickCountKey(feature)
        val newCount = prefs.getInt(key, 0) + batchSize
        prefs.edit().putInt(key, newCount).apply()
        // The batch path locks at >= the limit, so 2 + 1 reaching a limit of 3 locks immediately,
        // unlike handleNormalClick, where a count of 3 still succeeds.
        val shouldLock = newCount >= config.freeLimit
        getLockList()[feature] = LockModel(feature, newCount, config.freeLimit, shouldLock)
        Log.d(TAG, "recordBatchUsage[$feature]: added=$batchSize, newCount=$newCount, limit=${config.freeLimit}, status=$shouldLock")
        syncLocksToServer()
    }

    /**
     * Replace local lock state with the server's list.
     * Server keys are mapped to local keys, and each status is recomputed from the
     * server value against the configured limit.
     */
    fun applyServerLocks(serverList: List<LockModel>) {
        Log.d(TAG, "applyServerLocks: ${serverList.size} entries from server")

        val newList = mutableMapOf<String, LockModel>()
        for (serverLock in serverList) {
            // Keys without an alias pass through unchanged. Several server keys can map to one
            // local key, such as news_list and listening_detail_list to readNews, and then the
            // later entry in serverList overwrites the earlier one.
            val localKey = serverKeyAliases[serverLock.key] ?: serverLock.key
            val config = featureConfigs[localKey]
            // The configured limit wins over the server's maxvalue; the server's maxvalue is used
            // only when the feature has no config.
            val limit = config?.freeLimit ?: serverLock.maxvalue

            val shouldBeLocked = serverLock.value >= limit
            val localLock = serverLock.copy(key = localKey, maxvalue = limit, status = shouldBeLocked)
            Log.d(TAG, "  server: ${serverLock.key}→$localKey, value=${serverLock.value}, configLimit=$limit, status=${shouldBeLocked} (was ${serverLock.status})")

            newList[localKey] = localLock
            prefs.edit().putInt(clickCountKey(localKey), serverLock.value).apply()
            // Counters are taken from the server value, while unique-item sets are emptied,
            // because the server list carries no item ids.
            prefs.edit().putStringSet(uniqueClickKey(localKey), emptySet()).apply()
        }
        // The whole local lock list is replaced, so local features that are absent from serverList
        // disappear until ensureAllConfigFeatures or a click adds them again.
        saveLockList(newList)
    }

    /**
     * Clear ALL local lock/usage SharedPrefs for this device.
     * Does NOT touch featureConfigs.
     */
    fun clearLocalLocks() {
        Log.d(TAG, "clearLocalLocks: clearing all lock SharedPrefs")
        cachedLockList = null
        // clear also removes the daily reset timestamp, so the next handleClick runs a daily
        // reset.
        prefs.edit().clear().apply()
    }
}
