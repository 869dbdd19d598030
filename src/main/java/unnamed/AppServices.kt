/*
 * Tracks free-usage quotas per feature on the device. Counts, opened-item sets and bonus offsets
 * live as separate keys in one private SharedPreferences file, and a JSON map of LockModel entries
 * keyed by feature sits beside them. Limits come from a remote-config JSON held in featureConfigs.
 * Entry points such as onFeatureClick, remainingFreeUses and isQuotaExhausted first run
 * resetDailyFeatures and then read or update counts, and handleClick decides whether to call
 * onBlocked or onAllowed. Changes are pushed outward through pushLockFeature, while server state
 * comes back through applyServerUsage and applyServerLocks. Every method shares the cached map in
 * lockListCache, whose in-place edits reach disk only when saveLockList runs.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import app.config.LockModel
import app.feature.VoidAction
import app.settings.usecase.UpdateSettingUseCase
import com.google.gson.Gson
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import timber.log.Timber
import com.google.gson.reflect.TypeToken
import com.evvotec.englisheveryday.App
import com.evvotec.englisheveryday.data_refactor.manage.Mark
import com.evvotec.englisheveryday.data_refactor.manage.Reset
import java.time.LocalDate
import java.time.ZoneId
import kotlin.math.max
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/**
 * Every read and write in the class goes through the one prefs file and Gson instance created
 * here, and getInstance builds the shared instance from App.get().
 */
class AppServices(app: App) {
    val prefs: SharedPreferences = app.getSharedPreferences("lock_prefs", Context.MODE_PRIVATE)
    val gson = Gson()

    /**
     * This flag gates pushLockFeature: while it is false, pushes are held back instead of sent. It
     * is volatile so a write made on one thread is seen on others.
     */
    @Volatile
    var serverUsageApplied = false

    /**
     * pushLockFeature sets this to true whenever it holds a push back because server usage has not
     * yet been applied.
     */
    @Volatile
    var lockDeferred = false

    /**
     * injectUseCase sets this. pushLockFeature checks isInitialized first, so a push attempted
     * before injection is logged and dropped rather than throwing.
     */
    lateinit var putLockFeatureUseCase: UpdateSettingUseCase

    companion object {
        /**
         * This stays null until getInstance builds the first instance. It is volatile so the
         * unsynchronized first null check in getInstance sees a fully published value.
         */
        @JvmField
        @Volatile
        var instance: AppServices? = null

        /**
         * Returns the process-wide instance, creating it and loading its config on first use.
         */
        @JvmStatic
        fun getInstance(): AppServices =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building an instance.
                instance ?: AppServices(App.get()).also {
                    // The config is loaded before the instance is published.
                    it.loadConfig()
                    instance = it
                }
            }

        /** The lock bookkeeping's log lines, under one tag. */
        private object logger {
            fun info(message: String) {
                Timber.tag("LOCK_FEATURE").i(message)
            }

            fun error(message: String) {
                Timber.tag("LOCK_FEATURE").e(message)
            }
        }

        /**
         * Gson decodes the JSON into a map of feature name to FeatureConfigModel. Malformed JSON
         * throws, and loadConfig catches and logs that.
         */
        fun parseConfig(json: String, gson: Gson): Map<String, FeatureConfigModel> =
            gson.fromJson(json, object : TypeToken<Map<String, FeatureConfigModel>>() {}.type)

        // Doc gia tri Int cua mot truong, null neu khong co hoac khong phai so
        @JvmStatic
        fun intFieldOrNull(json: JsonObject, key: String): Int? {
            // A missing key gives null, and so do JsonNull, arrays and objects, because they are
            // not JsonPrimitive. For example, {"n":7} gives 7, {"n":"7"} also gives 7, and
            // {"n":"x"} gives null because asInt fails inside runCatching.
            val element = json.get(key) ?: return null
            if (element !is JsonPrimitive) return null
            return runCatching { element.asInt }.getOrNull()
        }
    }

    private val lockListKey = "lockList"
    private val clickCountPrefix = "clickCount_"
    private val uniqueClickPrefix = "uniqueClick_"

    /**
     * This stays empty until loadConfig parses a non-empty config. Lookups for missing features
     * fall back to a limit of 3 in most methods.
     */
    var featureConfigs: Map<String, FeatureConfigModel> = emptyMap()
    /**
     * This key holds the epoch millis of the last non-IELTS daily reset pass.
     */
    private val dailyResetKey = "daily_reset_timestamp"

    /**
     * resetDailyFeatures sets this to true after a reset that changed lock entries.
     */
    val dailyResetUnsyncedKey = "daily_reset_unsynced"

    /**
     * Maps screen names to feature keys, and several screens share one feature: news_list and
     * listening_detail_list both map to readNews.
     */
    val screenFeatureMap: Map<String, String> = mapOf(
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

    /**
     * This is null until the first getLockList call. After that, every caller gets the same map
     * object, so editing it changes state for all methods.
     */
    var lockListCache: MutableMap<String, LockModel>? = null

    /**
     * For example, saveWord gives the key clickCount_saveWord.
     */
    fun clickCountKey(feature: String) = "$clickCountPrefix$feature"

    fun uniqueKeyFor(feature: String) = "$uniqueClickPrefix$feature"

    /**
     * The map is loaded lazily from prefs only once and served from the cache afterwards.
     */
    fun getLockList(): MutableMap<String, LockModel> {
        if (lockListCache == null) {
            val json = prefs.getString(lockListKey, null)
            val type = object : TypeToken<MutableMap<String, LockModel>>() {}.type
            // When nothing is stored, json is null, Gson returns null, and an empty LinkedHashMap
            // is used instead.
            val map: MutableMap<String, LockModel>? = gson.fromJson(json, type)
            lockListCache = map ?: LinkedHashMap()
        }
        return lockListCache!!
    }

    fun saveLockList(lockList: MutableMap<String, LockModel>) {
        // The passed map itself becomes the cache, and apply writes its JSON asynchronously.
        lockListCache = lockList
        prefs.edit().putString(lockListKey, gson.toJson(lockList)).apply()
    }

    fun withLockStates(block: (List<LockModel>) -> Unit) {
        // The block gets a snapshot list of the entries, not the live map.
        block(getLockList().values.toList())
    }

    /**
     * The checks run in a fixed order: no injected use case means skip, and server usage not yet
     * applied means defer and set lockDeferred. Only after both does it send.
     */
    fun pushLockFeature() {
        logger.info("callPutLockFeature ENTER")
        val initialized = ::putLockFeatureUseCase.isInitialized
        logger.info("callPutLockFeature: isInitialized=${initialized}")
        if (!initialized) {
            logger.error("callPutLockFeature SKIPPED: putLockFeatureUseCase NOT INJECTED")
            return
        }
        if (!serverUsageApplied) {
            logger.info("callPutLockFeature DEFERRED: chua ap so luot server")
            lockDeferred = true
            return
        }

        // This builds PutLockFeatureFunction with this instance and hands it the current snapshot
        // of lock states.
        withLockStates { states ->
            PutLockFeatureFunction(this, 0).invoke(states)
        }
    }

    /**
     * The reset runs in two passes. IELTS features with dailyReset each get a per-feature day key,
     * and IeltsResetPolicy decides whether to leave it, only record the day, or reset counts. All
     * other dailyReset features are reset together at most once per local calendar day, tracked by
     * dailyResetKey.
     */
    fun resetDailyFeatures() {
        if (featureConfigs.isEmpty()) return
        val today = currentTimeOf(App.get())
        var changed = false
        val status = getLockList()

        for ((key, config) in featureConfigs) {
            if (config.dailyReset && IeltsResetPolicy.isIelts(key)) {
                val dayKey = "ieltsResetDay_$key"
                // A missing key is passed as null so the policy can tell a first run apart from a
                // stored 0.
                val stored = if (prefs.contains(dayKey)) prefs.getLong(dayKey, 0L) else null
                val decision = IeltsResetPolicy.decide(today, stored)
                when (decision) {
                    Decision.NoChange -> {}

                    is Mark -> {
                        prefs.edit().putLong(dayKey, decision.day).apply()
                    }
                    is Reset -> {
                        // All four changes share one editor, so they are committed together.
                        prefs.edit().apply {
                            putInt(clickCountKey(key), 0)
                            putStringSet(uniqueKeyFor(key), emptySet())
                            remove(uniqueBonusKey(key))
                            putLong(dayKey, decision.day)
                        }.apply()
                        val existing = status[key]
                        // An existing entry keeps its other fields, and a new entry takes
                        // freeLimit as its maxvalue.
                        status[key] = existing?.copy(value = 0, status = false)
                            ?: LockModel(key = key, value = 0, maxvalue = config.freeLimit, status = false)
                        logger.info("resetIeltsDaily: $key reset for day ${decision.day}")
                        changed = true
                    }
                }
            }
        }

        // The IELTS pass saves and pushes on its own, so a single call can push twice.
        if (changed) {
            saveLockList(status)
            pushLockFeature()
        }

        val now = System.currentTimeMillis()
        val lastReset = prefs.getLong(dailyResetKey, 0L)
        // This is local midnight in millis. For example, a last reset at 23:50 yesterday is before
        // it, so the pass runs; afterwards the stamp is now, so later calls today skip it.
        val startOfToday = LocalDate.now()
            .atStartOfDay()
            .atZone(ZoneId.systemDefault())
            .toInstant()
            .toEpochMilli()

        if (lastReset < startOfToday) {
            // This is the same cached map the first pass already edited.
            val status = getLockList()
            var hasChanges = false
            for ((key, config) in featureConfigs) {
                // IELTS keys are skipped here because the first pass handles them.
                if (!config.dailyReset || IeltsResetPolicy.isIelts(key)) continue

                // Each of these three writes uses its own editor and apply.
                prefs.edit().putInt(clickCountKey(key), 0).apply()
                prefs.edit().putStringSet(uniqueKeyFor(key), emptySet()).apply()
                prefs.edit().remove(uniqueBonusKey(key)).apply()

                val existing = status[key]
                if (existing != null) {
                    logger.info("checkAndResetDaily: resetting $key (was value=${existing.value}, status=${existing.status})")
                    status[key] = existing.copy(value = 0, status = false)
                } else {
                    logger.info("checkAndResetDaily: $key not in lockList, adding as value=0")
                    status[key] = LockModel(key = key, value = 0, maxvalue = config.freeLimit, status = false)
                }
                hasChanges = true
            }
            if (hasChanges) {
                saveLockList(status)
                // Danh dau reset daily chua sync len server
                prefs.edit().putBoolean(dailyResetUnsyncedKey, true).apply()
                logger.info("checkAndResetDaily: reset daily features, syncing to server")
                pushLockFeature()
            }
            // The stamp is written even when no feature changed, so the check still runs only once
            // per day. It is not written when featureConfigs is empty, because of the early return
            // at the top.
            prefs.edit().putLong(dailyResetKey, now).apply()
        }
    }

    /**
     * The order matters: parse, then re-evaluate existing entries against the new limits, then add
     * missing features, then push. Any exception is logged, and if parsing fails the previous
     * featureConfigs stays in place.
     */
    fun loadConfig() {
        try {
            val configJson = FirebaseRemoteConfig.getInstance().getString("feature_free_usage_config")
            // A missing or blank remote value leaves featureConfigs unchanged and skips the
            // re-evaluation and push.
            if (configJson.isNullOrEmpty()) {
                logger.info("loadConfig: empty/null JSON, featureConfigs stays ${featureConfigs.size}")
                return
            }
            val parsed = parseConfig(configJson, gson)
            featureConfigs = parsed
            logger.info("loadConfig: loaded ${featureConfigs.size} features")
            featureConfigs.forEach { (k, v) ->
                logger.info("  $k -> limit=${v.freeLimit}, reward=${v.rewardPerAd}, daily=${v.dailyReset}")
            }
            reEvaluateStatus()
            ensureAllConfigFeatures()
            pushLockFeature()
        } catch (e: Exception) {
            logger.error("loadConfig error: $e")
        }
    }

    /**
     * Only entries that have a config are touched, and status is recomputed as value >= freeLimit.
     * For example, value 3 with a limit raised from 3 to 5 changes status from true to false and
     * maxvalue to 5.
     */
    fun reEvaluateStatus() {
        if (featureConfigs.isEmpty()) return
        val status = getLockList()
        var changed = false
        for ((key, entry) in status) {
            val config = featureConfigs[key] ?: continue
            val newStatus = entry.value >= config.freeLimit
            // Unchanged entries are skipped, so the list is saved only if something differs.
            if (entry.maxvalue == config.freeLimit && entry.status == newStatus) continue

            logger.info("reEvaluate[$key]: max ${entry.maxvalue}→${config.freeLimit}, status ${entry.status}→${newStatus}")
            status[key] = entry.copy(maxvalue = config.freeLimit, status = newStatus)
            changed = true
        }
        if (changed) {
            saveLockList(status)
        }
    }

    /**
     * Every config feature missing from the lock map is added unlocked with value 0. Entries whose
     * feature is absent from the config are kept.
     */
    fun ensureAllConfigFeatures() {
        val liveLockList = getLockList()
        var changed = false
        var added = 0
        for ((name, config) in featureConfigs) {
            if (!liveLockList.containsKey(name)) {
                liveLockList[name] = LockModel(key = name, value = 0, maxvalue = config.freeLimit, status = false)
                changed = true
                added++
            }
        }
        if (changed) {
            logger.info("ensureAllConfigFeatures: added $added missing features")
            saveLockList(liveLockList)
        }
    }

    /**
     * Pro access always counts as unlimited. Only saveWord has further checks: a server flag, or a
     * live trial in the app's default-named prefs file. Any exception while reading the trial
     * counts as no trial.
     */
    fun isUnlimited(feature: String): Boolean {
        if (App.hasProAccess()) return true
        if (feature == "saveWord") {
            val serverKey = "serverUnlimited_$feature"
            if (prefs.getBoolean(serverKey, false)) return true
            val hasTrial = runCatching {
                val p = App.get().getSharedPreferences(App.get().packageName, Context.MODE_PRIVATE)
                // Nguoi dung chi tri duoc neu dang trong trial (con han).
                p.contains("vocab_master_number_trial") &&
                    p.getLong("vocab_master_expired_time", Long.MIN_VALUE).let { exp ->
                        if (exp == Long.MIN_VALUE) false else {
                            // The stored server time is preferred over the device clock. For
                            // example, an expiry of 1000 against a server time of 900 means the
                            // trial is active.
                            val now = if (p.contains("key_server_time")) p.getLong("key_server_time", 0L) else System.currentTimeMillis()
                            exp > now
                        }
                    }
            }.getOrDefault(false)
            if (hasTrial) return true
        }
        return false
    }

    fun getFeatureConfig(feature: String): FeatureConfigModel? = featureConfigs[feature]

    /**
     * There are three paths: premium is always allowed, a non-empty itemId is counted by distinct
     * items, and anything else by plain clicks. Counts and item sets are written to prefs
     * directly, but the lock entry only changes in the cached map until the next saveLockList.
     */
    fun handleClick(
        feature: String,
        itemId: String?,
        limit: Int,
        isPremium: Boolean,
        onBlocked: VoidAction,
        onAllowed: VoidAction,
    ) {
        if (isPremium) {
            onAllowed()
            return
        }

        val current = getLockList()[feature]
        // A locked feature still lets through an itemId that was already opened, because the later
        // unique check allows it.
        if (current?.status == true && (itemId.isNullOrEmpty() || itemId !in getUniqueItems(feature))) {
            logger.info("handleClick[$feature] ALREADY LOCKED (cached status=true, value=${getLockList()[feature]?.value})")
            onBlocked()
            return
        }

        if (!itemId.isNullOrEmpty()) {
            val unique = getUniqueItems(feature)
            if (itemId in unique) {
                logger.info("handleClick[$feature] SUCCESS (unique, already opened): $itemId")
                onAllowed()
                return
            }

            val base = prefs.getInt(clickCountKey(feature), 0)
            // The count is the larger of the opened items and the stored count, minus the bonus
            // offset, clamped at 0. For example, 4 items, a stored count of 3 and a bonus of 2
            // give 2, which is under a limit of 3 and so allowed, stored as 3.
            val count = max(unique.size, base) - prefs.getInt(uniqueBonusKey(feature), 0)
            val safeCount = if (count < 0) 0 else count

            // The click blocks if the entry is already locked or the count has reached the limit.
            // In that case the item is not added to the set.
            if (current?.status == true || safeCount >= limit) {
                val updated = LockModel(key = feature, value = safeCount, maxvalue = limit, status = true)
                getLockList()[feature] = updated
                logger.info("handleClick[$feature] LOCKED (unique): used=$safeCount >= limit=$limit, item=$itemId")
                onBlocked()
                pushLockFeature()
                return
            }

            unique.add(itemId)
            prefs.edit().putStringSet(uniqueKeyFor(feature), unique).apply()
            val nextValue = safeCount + 1
            prefs.edit().putInt(clickCountKey(feature), nextValue).apply()
            val updated = LockModel(key = feature, value = nextValue, maxvalue = limit, status = false)
            getLockList()[feature] = updated
            logger.info("handleClick[$feature] SUCCESS (unique): count=$nextValue <= limit=$limit, item=$itemId")
            onAllowed()
            pushLockFeature()
            return
        }

        // The plain path increments before comparing and also counts blocked clicks. With a limit
        // of 3, clicks 1 to 3 are allowed and the 4th stores 4 and blocks.
        val key = clickCountKey(feature)
        val count = prefs.getInt(key, 0)
        val nextCount = count + 1
        prefs.edit().putInt(key, nextCount).apply()

        val updated = LockModel(key = feature, value = nextCount, maxvalue = limit, status = false)
        if (nextCount > limit) {
            val locked = updated.copy(status = true)
            getLockList()[feature] = locked
            logger.info("handleClick[$feature] LOCKED: count=$nextCount > limit=$limit")
            onBlocked()
        } else {
            val unlocked = updated.copy(status = false)
            getLockList()[feature] = unlocked
            logger.info("handleClick[$feature] SUCCESS: count=$nextCount <= limit=$limit")
            onAllowed()
        }
        pushLockFeature()
    }

    /**
     * The daily reset runs first so the counts are current. Limit falls back to 3 without a
     * config, and pro access is passed as isPremium.
     */
    fun onFeatureClick(
        feature: String,
        itemId: String?,
        onBlocked: VoidAction,
        onAllowed: VoidAction,
    ) {
        resetDailyFeatures()
        val config = getFeatureConfig(feature)
        val defaultLimit = config?.freeLimit ?: 3
        val clickCount = prefs.getInt(clickCountKey(feature), 0)
        // A value of -1 in the log marks a click without an item.
        val uniqueCount = if (itemId.isNullOrEmpty()) -1 else getUniqueItems(feature).size
        logger.info("handleClick[$feature] configLoaded=${config != null}, limit=$defaultLimit, clickCount=$clickCount, uniqueCount=$uniqueCount, itemId=$itemId")

        handleClick(feature, itemId, defaultLimit, App.hasProAccess(), onBlocked, onAllowed)
    }

    /**
     * Returns null when unlimited and 0 when the entry is locked. Otherwise it returns limit minus
     * the stored click count, clamped at 0; for example, a limit of 5 with 2 used leaves 3. The
     * opened-item set and bonus offset are not used here.
     */
    fun remainingFreeUses(feature: String): Int? {
        if (isUnlimited(feature)) return null
        resetDailyFeatures()
        val status = getFeatureConfig(feature)
        val entry = getLockList()[status?.let { feature } ?: feature]
        if (entry?.status == true) return 0
        val limit = status?.freeLimit ?: 3
        val used = prefs.getInt(clickCountKey(feature), 0)
        val remaining = limit - used
        return if (remaining >= 0) remaining else 0
    }

    fun isQuotaExhausted(
        feature: String,
        isPremium: Boolean,
        totalLimit: Int?,
    ): Boolean {
        if (isPremium) return false
        resetDailyFeatures()
        if (getLockList()[feature]?.status == true) return true
        // A totalLimit given by the caller overrides the config limit, which in turn overrides the
        // default of 3.
        val limit = totalLimit ?: getFeatureConfig(feature)?.freeLimit ?: 3
        val used = prefs.getInt(clickCountKey(feature), 0)
        return used >= limit
    }

    /**
     * This works only for saveWord. used wins over remaining, and remaining is turned into used
     * through the limit, with serverLimit preferred there. If both are null, it returns false and
     * changes nothing. For example, a config of 10, a serverLimit of 5 and remaining 2 give used 3
     * and maxValue 10, so the entry is unlocked.
     */
    fun applyServerUsage(used: Int?, remaining: Int?, serverLimit: Int?): Boolean {
        val feature = "saveWord"
        var limit = getFeatureConfig(feature)?.freeLimit ?: serverLimit ?: 3
        if (serverLimit != null) limit = serverLimit
        val usedCount = when {
            used != null -> if (used < 0) 0 else used
            remaining != null -> (limit - remaining).let { if (it < 0) 0 else it }
            else -> null
        } ?: return false

        // maxValue prefers the config limit over serverLimit, in the opposite order from limit
        // above.
        val maxValue = getFeatureConfig(feature)?.freeLimit ?: serverLimit ?: 3
        val safeCount = if (usedCount < 0) 0 else usedCount
        prefs.edit().putInt(clickCountKey(feature), safeCount).apply()
        // Only the cache changes here; nothing is saved or pushed.
        getLockList()[feature] = LockModel(key = feature, value = safeCount, maxvalue = maxValue, status = safeCount >= maxValue)
        logger.info("applyServerUsage[$feature]: used=$usedCount → $safeCount, limit=$maxValue")
        return true
    }

    /** One use of [feature] opened after its lock was lifted (an ad reward or the upgrade): its click count goes up by one. */
    fun trackUsage(feature: String) {
        // Pro users' uses are not counted.
        if (App.hasProAccess()) return
        val key = clickCountKey(feature)
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply()
    }

    /** Whether adding [batchSize] uses of [feature] would pass its free limit; nothing is stored. */
    fun wouldExceedLimit(feature: String, batchSize: Int): Boolean {
        if (App.hasProAccess()) return false
        // A feature without a config never counts as exceeding. For example, a count of 2 plus a
        // batch of 2 against a limit of 3 gives true.
        val config = getFeatureConfig(feature) ?: return false
        return prefs.getInt(clickCountKey(feature), 0) + batchSize > config.freeLimit
    }

    /**
     * Unlimited users and non-positive counts are ignored. The entry locks once the new count
     * reaches the limit; for example, a count of 1 plus 2 against a limit of 3 gives 3, which is
     * locked.
     */
    fun recordBatchUsage(addedCount: Int) {
        if (addedCount <= 0 || isUnlimited("saveWord")) return
        val feature = "saveWord"
        val config = getFeatureConfig(feature)
        val limit = config?.freeLimit ?: 3

        val key = clickCountKey(feature)
        val count = prefs.getInt(key, 0)
        val newCount = count + addedCount
        prefs.edit().putInt(key, newCount).apply()

        val isLocked = newCount >= limit
        val status = getLockList()
        status[feature] = LockModel(key = feature, value = newCount, maxvalue = limit, status = isLocked)
        logger.info("recordBatchUsage[$feature]: added=$addedCount, newCount=$newCount, limit=$limit, status=$isLocked")
        pushLockFeature()
    }

    fun grantRewardForAd(feature: String) {
        val config = getFeatureConfig(feature)
        // The reward defaults to 1 without a config, and the unique bonus is always requested.
        val reward = config?.rewardPerAd ?: 1
        grantFreeUses(reward, feature, true)
    }

    /**
     * Sets the stored count to the limit minus the reward, plus 1 with the bonus, clamped at 0.
     * For example, a limit of 5 and a reward of 2 with the bonus store 4. It unlocks the entry and
     * pushes.
     */
    fun grantFreeUses(count: Int, feature: String, giveUniqueBonus: Boolean) {
        val safeCount = if (count < 0) 0 else count
        val config = getFeatureConfig(feature)
        val limit = config?.freeLimit ?: 3
        val status = getLockList()
        val entry = status[feature]
        val currentValue = entry?.value ?: 0

        val newValue = limit - safeCount + if (giveUniqueBonus) 1 else 0
        val clampedValue = if (newValue < 0) 0 else newValue

        logger.info("grantFreeUses[$feature]: reward=$safeCount, was=$currentValue, now=$clampedValue, configLimit=$limit")

        prefs.edit().putInt(clickCountKey(feature), clampedValue).apply()

        // The bonus offset grows by the reward only once items have been opened. handleClick's
        // unique path subtracts this offset from its count.
        if (getUniqueItems(feature).isNotEmpty()) {
            val prev = prefs.getInt(uniqueBonusKey(feature), 0)
            prefs.edit().putInt(uniqueBonusKey(feature), prev + safeCount).apply()
        }

        status[feature] = LockModel(key = feature, value = clampedValue, maxvalue = limit, status = false)
        pushLockFeature()
    }

    fun getRewardPerAd(feature: String): Int {
        val config = getFeatureConfig(feature)
        // Without a config this returns 0, unlike grantRewardForAd's default of 1.
        return config?.rewardPerAd ?: 0
    }

    fun getUniqueItems(feature: String): MutableSet<String> {
        // The copy lets callers add items without touching the set prefs returned, and a null
        // result becomes an empty set.
        return prefs.getStringSet(uniqueKeyFor(feature), emptySet())?.toMutableSet() ?: mutableSetOf()
    }

    fun uniqueBonusKey(feature: String): String {
        return "uniqueBonus_$feature"
    }

    fun injectUseCase(useCase: UpdateSettingUseCase) {
        // Pushes are skipped until this has been called.
        putLockFeatureUseCase = useCase
    }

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

    /**
     * Replace local lock state with the server's list.
     * Server keys are mapped to local keys, and each status is recomputed from the
     * server value against the configured limit.
     */
    fun applyServerLocks(serverList: List<LockModel>) {
        logger.info("applyServerLocks: ${serverList.size} entries from server")

        // The whole map is replaced, so local entries missing from the server list are dropped.
        // Two server keys mapping to one local key, like game_solo and game_offline, leave the
        // later entry.
        val newList = mutableMapOf<String, LockModel>()
        for (serverLock in serverList) {
            val localKey = serverKeyAliases[serverLock.key] ?: serverLock.key
            val config = featureConfigs[localKey]
            // The config limit is preferred, and the server's maxvalue is used only when the
            // feature has no config.
            val limit = config?.freeLimit ?: serverLock.maxvalue

            // Status is recomputed rather than copied from the server. For example, a value of 5
            // against a limit of 5 is locked.
            val shouldBeLocked = serverLock.value >= limit
            val localLock = serverLock.copy(key = localKey, maxvalue = limit, status = shouldBeLocked)
            logger.info("  server: ${serverLock.key}→$localKey, value=${serverLock.value}, configLimit=$limit, status=${shouldBeLocked} (was ${serverLock.status})")

            newList[localKey] = localLock
            // The click count takes the server value and the opened-item set is cleared, while the
            // bonus offset key is left as it is.
            prefs.edit().putInt(clickCountKey(localKey), serverLock.value).apply()
            prefs.edit().putStringSet(uniqueKeyFor(localKey), emptySet()).apply()
        }
        saveLockList(newList)
    }
}
