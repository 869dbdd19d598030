/*
 * Routes one-argument calls to a case chosen by caseIndex. Each case casts the receiver and
 * argument to the types it expects and returns its own value. Case 1 starts app-wide services on
 * an App: the analytics SDK, globals, a set of realtime-database listeners, then user setup. Case
 * 22 caches expiry data from a user response, case 12 sends notification settings through an
 * injected API, and case 15 runs a stored block. Case 16 turns a cached streak row into a map
 * keyed by day, and case 27 writes install details into a preferences editor. Empty cases and
 * unknown indexes return Unit.
 */
package unnamed

import android.app.Activity
import android.content.SharedPreferences
import com.evvotec.englisheveryday.App
import com.evvotec.englisheveryday.AppEntryPoint
import com.google.firebase.database.FirebaseDatabase
import com.evvotec.englisheveryday.data_refactor.remote.response.notiorch.NotiSettingsData
import com.tiktok.TikTokBusinessSdk
import com.tiktok.iap.TTInAppPurchaseWrapper
import dagger.hilt.android.EntryPointAccessors
import java.util.HashMap
import api.response.BaseResponse
import app.user.UserResponseModel
import java.util.Locale

/**
 * Holds no state beyond receiver and caseIndex, both fixed at construction, so an instance always
 * runs the same case. In every working case, a null or wrongly typed receiver or argument fails
 * its cast.
 */
class ActionDispatcher(
    val receiver : Any?,
    val caseIndex : Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The when result is the invoke result: the block's value for 15, the map for 16, whatever
        // updateNotiSettings returns for 12, and Unit otherwise.
        return when (caseIndex) {
            1 -> {
                val app = receiver as App
        p1 as Activity
        // The app-lifecycle tracker and in-app event manager steps (classes that no file of the tree
        // declares; nothing sets App.appEventUseCaseProvider) are in ActionDispatcherCases, not run here.
        val ttConfig = TikTokBusinessSdk.TTConfig(app)
            .setAppId("YOUR_APP_ID")
            .setTTAppId("YOUR_TIKTOK_APP_ID")
            .setLogLevel(TikTokBusinessSdk.LogLevel.INFO)
            .disableAutoIapTrack()
        // The wrapper flag is cleared as well as the config's disableAutoIapTrack, and both are
        // set before initializeSdk runs.
        TTInAppPurchaseWrapper.autoTrackPaymentEnable = false
        TikTokBusinessSdk.initializeSdk(ttConfig)
        // Tracking starts only after initializeSdk has received the config.
        TikTokBusinessSdk.startTrack()
        App.initGlobals()
        // Handler indexes 0–7 are reused by AppConfigListener and RemoteConfigListener. Only the
        // class and index together pick the handler for a key. Index 3 and 6 read a node's children.
        FirebaseDatabase.getInstance().getReference("js").addValueEventListener(AppConfigListener(app, 4))
        // Each listener stays attached after this method returns. It fires once with the current
        // value and again on every later change.
        FirebaseDatabase.getInstance().getReference("realtime_config").child("get_oxford_from_server_timeout")
            .addValueEventListener(RemoteConfigListener(app, 4))
        FirebaseDatabase.getInstance().getReference("realtime_config").child("android_log_event")
            .addValueEventListener(AppConfigListener(app, 5))
        FirebaseDatabase.getInstance().getReference("realtime_config").child("enable_voucher_code")
            .addValueEventListener(RemoteConfigListener(app, 5))
        FirebaseDatabase.getInstance().getReference("realtime_config").child("cache_word_enable")
            .addChildEventListener(AppConfigListener(app, 6))
        FirebaseDatabase.getInstance().getReference("realtime_config").child("cache_list_word_enable")
            .addChildEventListener(RemoteConfigListener(app, 6))
        FirebaseDatabase.getInstance().getReference("realtime_config").child("enable_kol_review")
            .addValueEventListener(AppConfigListener(app, 7))
        FirebaseDatabase.getInstance().getReference("realtime_config").child("showQrPayment")
            .addValueEventListener(RemoteConfigListener(app, 7))
        FirebaseDatabase.getInstance().getReference("realtime_config").child("ai_tutor_enabled_android")
            .addValueEventListener(AppConfigListener(app, 0))
        FirebaseDatabase.getInstance().getReference("realtime_config").child("mission_enabled_android")
            .addValueEventListener(RemoteConfigListener(app, 0))
        FirebaseDatabase.getInstance().getReference("realtime_config").child("show_popup_share_after_create_vocab")
            .addValueEventListener(AppConfigListener(app, 1))
        // The nested child calls reach
        // realtime_config/marketing_campaign/sharing_selvebex_hashtag.
        FirebaseDatabase.getInstance().getReference("realtime_config").child("marketing_campaign")
            .child("sharing_selvebex_hashtag").addValueEventListener(RemoteConfigListener(app, 1))
        FirebaseDatabase.getInstance().getReference("realtime_config").child("android_flash_sale")
            .child("is_reviewing").addValueEventListener(AppConfigListener(app, 2))
        FirebaseDatabase.getInstance().getReference("realtime_config").child("android_flash_sale")
            .child("ver_code_reviewing").addValueEventListener(RemoteConfigListener(app, 2))
        // This child listener watches the same android_flash_sale node whose is_reviewing and
        // ver_code_reviewing children already have value listeners. A change to is_reviewing
        // therefore reaches AppConfigListener index 2 and also, as a changed child, index 3.
        FirebaseDatabase.getInstance().getReference("realtime_config").child("android_flash_sale")
            .addChildEventListener(AppConfigListener(app, 3))
        FirebaseDatabase.getInstance().getReference("realtime_config").child("serverStatus")
            .addChildEventListener(RemoteConfigListener(app, 3))
        app.listenLuckyWheelConfig()
        app.initComponents()
        // User setup runs last, with null, after the lucky wheel listener and the components are
        // set up.
        app.initUser(null)
        Unit
            }
            // These kinds name classes or members that the tree does not declare, and no caller builds
            // them: moved to ActionDispatcherCases, nothing runs here.
            3, 6, 7, 8, 9, 13, 17, 20, 23 -> Unit
            22 -> {
                val userSync = receiver as UserRepositoryImpl
        @Suppress("UNCHECKED_CAST")
        val result = p1 as BaseResponse<UserResponseModel>
        // Only code 0 writes anything; any other code leaves both caches as they were.
        if (result.code == 0) {
            result.data?.let {
                // A missing or non-numeric expiry string is stored as 0: "abc" gives 0L, while
                // "12345" gives 12345L.
                val expiredTime = it.expiredTime?.toLongOrNull() ?: 0L
                val editor = userSync.appPrefs.preferences.edit()
                editor.putLong("pro_only_expired_time", expiredTime)
                // apply writes in the background, so this returns before the value reaches disk.
                editor.apply()
            }
            result.data?.vocabMasterFunction?.let {
                // cachedAt records the save time, not the response time. A response without
                // vocabMasterFunction writes nothing here and keeps any older entry.
                val etEntity = VocabMasterStatus(
                    expiredTime = it.expiredTime,
                    numberTrial = it.numberTrial,
                    cachedAt = System.currentTimeMillis()
                )
                userSync.appPrefs.saveVocabMasterCache(etEntity)
            }
        }
        Unit
            }
            12 -> {
                val settings = receiver as NotiSettingsData
        p1 as Unit
        // The API is looked up on each call through the application's Hilt entry point, which is
        // cast to AppComponentImpl to reach its provider.
        val app = App.get()
        ((EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java) as AppComponentImpl)
            .notiApiProvider.get() as NotiApi).updateNotiSettings(settings)
            }
            15 -> {
                val block = receiver as () -> Any?
        p1 as androidx.sqlite.SQLiteConnection
        // The block takes no arguments, and its result becomes the invoke result.
        block.invoke()
            }
            16 -> {
                val repository = receiver as StreakRepository
        val rows = p1 as List<*>
        // Only the first row is read; an empty list gives an empty map.
        val row = rows.firstOrNull() as StreakCacheEntity?
        if (row == null) {
            emptyMap<String, Any>()
        } else {
            // Gson reads JSON numbers in an untyped Map as Double, so every numeric field below
            // goes through Number.toLong. For example, 90.0 seconds becomes 90.
            val map = repository.gson.fromJson(row.payloadJson, Map::class.java) as Map<String, Any?>
            val result = HashMap<String, Any>()
            val weekLogs = map["currentWeekLogs"] as? Map<*, *>
            if (weekLogs != null) {
                for ((key, value) in weekLogs) {
                    val log = value as? Map<*, *> ?: continue
                    // Keys "1".."7" are day indexes already; other keys are day names looked up in DAY_KEYS
                    val dayKey = key.toString()
                    // "3" is kept as day 3. "8" and "12" go to the dayCodes lookup, as does "mon"
                    // once uppercased to "MON". A key the lookup lacks skips that log.
                    val day = if (dayKey.length == 1 && dayKey[0] in '1'..'7') {
                        dayKey
                    } else {
                        (StreakRepository.dayCodes as Map<*, *>)[dayKey.uppercase(Locale.ROOT)] as String?
                    }
                    if (day == null) continue
                    val entry = HashMap<String, Any>()
                    (log["seconds"] as? Number)?.let { entry["seconds"] = it.toLong() }
                    DateValues.toDateString(log["dateTime"])?.let { entry["dateTime"] = it }
                    (log["targetSec"] as? Number)?.let { entry["targetSec"] = it.toLong() }
                    // A day is kept only if all three fields came through. A log without
                    // targetSec, or with a dateTime that toDateString cannot convert, is dropped.
                    if (entry.containsKey("seconds") && entry.containsKey("dateTime")
                        && entry.containsKey("targetSec")) {
                        result[day] = entry
                    }
                }
            }
            (map["totalDays"] as? Number)?.let { result["days"] = it.toLong() }
            (map["targetSec"] as? Number)?.let { result["targetSec"] = it.toLong() }
            // latestAt wins over latest_at when both exist. If toDateString returns null, the raw
            // value's text is stored instead; totalDays above is stored under "days".
            val latest = map["latestAt"] ?: map["latest_at"]
            if (latest != null) {
                result["latestAt"] = DateValues.toDateString(latest) ?: latest.toString()
            }
            result
        }
            }
            27 -> {
                val details = receiver as InstallInfo
        val editor = p1 as SharedPreferences.Editor

        Analytics4.putStringOrRemove(editor, "install_referrer_url", details.installReferrerUrl)
        Analytics4.putStringOrRemove(editor, "install_version", details.installVersion)
        Analytics4.putLongOrRemove(editor, "install_referrer_click_sec", details.installReferrerClickSec)
        Analytics4.putLongOrRemove(editor, "install_begin_sec", details.installBeginSec)
        Analytics4.putLongOrRemove(editor, "install_referrer_click_server_sec", details.installReferrerClickServerSec)
        Analytics4.putLongOrRemove(editor, "install_begin_server_sec", details.installBeginServerSec)
        // The flag is stored as 1 or 0, and a null removes the key, so no earlier value is left
        // behind.
        details.isGooglePlayInstant?.let {
            editor.putInt("is_google_play_instant", if (it) 1 else 0)
        } ?: run {
            editor.remove("is_google_play_instant")
        }
        // This case neither applies nor commits the editor, so nothing here saves the changes.
        Unit
            }
            else -> Unit
        }
    }

}
