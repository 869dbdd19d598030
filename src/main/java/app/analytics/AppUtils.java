/*
 * Static helpers used across the app: offline dictionary paths and deletion, analytics logging,
 * opening external apps and web pages, status bar styling, and small text and storage utilities.
 * Events are logged through logAnalyticsEvent, which turns alternating key/value arguments into a
 * Bundle, refreshes account user properties and sends the event to Firebase Analytics and the
 * Facebook app events logger. logEventThrottled sits in front of it and drops quick repeats.
 * Static fields guarded by the AppUtils class lock keep the last throttled event and the last
 * reported screen name. The dictionary and word database paths all resolve under getFilesDirPath.
 */
package app.analytics;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OneSignal;
import com.evvotec.englisheveryday.ApiConfig;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.RemoteConfigManager;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.features.game.rule.IBaseRuleGame;
import com.evvotec.englisheveryday.features.game.rule.RuleBannedWord;
import com.evvotec.englisheveryday.features.game.rule.RuleEndingWith;
import com.evvotec.englisheveryday.features.game.rule.RuleFastest;
import com.evvotec.englisheveryday.features.game.rule.RuleFirstPointWin;
import com.evvotec.englisheveryday.features.game.rule.RuleLessTimeOut;
import com.evvotec.englisheveryday.features.game.rule.RuleMaxLength;
import com.evvotec.englisheveryday.features.game.rule.RuleMinLength;
import com.evvotec.englisheveryday.features.game.rule.RuleStartChar;
import com.evvotec.englisheveryday.features.game.rule.RuleWithOutEnding;

import app.resources2.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import util.Checks;
import util.EventTracker;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class AppUtils {
    /**
     * logGameModeEvent labels modes by ordinal, so reordering these constants changes the reported
     * mode names.
     */
    public enum GameMode {
        WATCH, FILL, TYPE
    }

    /**
     * The path depends on getFilesDirPath at the moment of the call. A file stored in the external
     * directory is therefore not found here if that directory later becomes unavailable.
     */
    public static String getDictionaryPath(boolean isOxford) {
        if (isOxford) {
            return getFilesDirPath() + "/oxforddict.db";
        } else {
            return getFilesDirPath() + "/avdict.db";
        }
    }

    public static void logNameEvent(String name) {
        Bundle params = new Bundle();
        params.putString("name", name);
    }

    public static boolean deleteDictionaryFile(boolean isOxford) {
        // The offline flag is cleared before the file is touched, so it ends up false even when
        // the file is missing or deletion fails.
        if (isOxford) {
            AppPrefs.getInstance().setHasOxfordOffline(false);
        } else {
            AppPrefs.getInstance().setHasAvOffline(false);
        }
        File file = new File(getDictionaryPath(isOxford));
        // Returns true only when an existing file was actually deleted; a missing file gives
        // false.
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    /** Reports once that an offline dictionary (Oxford, else Anh-Viet) is installed. */
    public static void markDictionaryInstalled(boolean isOxford) {
        logPlainEvent(isOxford ? "dictionary_installed_oxford" : "dictionary_installed_anhviet");
    }

    public static void logPlainEvent(String eventName) {
        // The null goes in as the whole varargs array, so no parameter bundle is built and the
        // event is sent without parameters.
        logAnalyticsEvent(eventName, null);
    }

    /**
     * Shared between logEventThrottled, logAnalyticsEvent and getCachedScreenName; read and
     * written only inside synchronized (AppUtils.class) blocks.
     */
    private static String lastEventName, lastEventParam, lastEventValue, screenName;
    private static long lastEventTime;

    /**
     * params alternate key, value. Each key must be a String, and its value a String, Integer,
     * Boolean, Double or Long. Any pair with another key or value type is dropped without notice,
     * including pairs with a null key or value. Example: ("screen_name", "Home", "count", 3) gives
     * a bundle with one string and one int entry.
     */
    public static void logAnalyticsEvent(String eventName, Object... params) {
        // This local shadows the static screenName. It is set only for a screen_view event that
        // carries a String screen_name.
        String screenName = null;
        Bundle bundle = null;
        if (params != null && params.length > 0) {
            bundle = new Bundle();
            // Stopping at length - 1 keeps i + 1 in range, so an odd trailing key is ignored; with
            // three params only i = 0 runs.
            for (int i = 0; i < params.length - 1; i += 2) {
                Object key = params[i];
                Object value = params[i + 1];
                if (key instanceof String) {
                    if (value instanceof String) {
                        bundle.putString((String) key, (String) value);
                        if ("screen_name".equals(key)
                                && "screen_view".equals(eventName)) {
                            screenName = (String) value;
                        }
                    } else if (value instanceof Integer) {
                        bundle.putInt((String) key, (Integer) value);
                    } else if (value instanceof Boolean) {
                        bundle.putBoolean((String) key, (Boolean) value);
                    } else if (value instanceof Double) {
                        bundle.putDouble((String) key, (Double) value);
                    } else if (value instanceof Long) {
                        bundle.putLong((String) key, (Long) value);
                    }
                }
            }
        }
        // The instance is looked up through the Facebook SDK's application context, so that SDK
        // must be initialized before the first event is logged.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(FacebookSdk.getApplicationContext());
        // User properties are refreshed on every event. Any exception while reading account state
        // is swallowed so that the event below is still sent.
        try {
            // "Guest" when no user is stored, otherwise "Pro" or "Free" depending on
            // App.isTrialAllowed().
            String accountType = !AccountUtils.isLoggedIn() ? "Guest" : App.isTrialAllowed() ? "Pro" : "Free";
            String userLevel = "", userGoal = "";
            if (AppPrefs.getInstance().getUserSetting() != null) {
                userLevel = AppPrefs.getInstance().getUserSetting().getLevel();
                userGoal = AppPrefs.getInstance().getUserSetting().getGoal();
            }
            firebaseAnalytics.setUserProperty("account_type", accountType);
            // An empty level or goal skips the call rather than clearing the property, so a value
            // set earlier stays in place.
            if (!TextUtils.isEmpty(userLevel)) {
                firebaseAnalytics.setUserProperty("account_level", userLevel);
            }
            if (!TextUtils.isEmpty(userGoal)) {
                firebaseAnalytics.setUserProperty("account_goal", userGoal);
            }
        } catch (Exception e) {
            // noop
        }
        firebaseAnalytics.logEvent(eventName, bundle);
        // For a guest, getUserId2 returns an empty string, which is what gets passed here.
        firebaseAnalytics.setUserId(AccountUtils.getUserId2());
        // The Facebook logger gets only the event name; the parameter bundle goes to Firebase
        // alone.
        AppEventsLogger.newLogger(FacebookSdk.getApplicationContext()).logEvent(eventName);

        // Only a non-empty name replaces the cached value, so getCachedScreenName keeps the last
        // screen that was actually reported.
        if (!TextUtils.isEmpty(screenName)) {
            synchronized (AppUtils.class) {
                AppUtils.screenName = screenName;
            }
        }
    }

    /**
     * Logs unless the same name, param and value were logged less than throttledTime milliseconds
     * before. lastEventTime moves only when something is logged. Example with 1000 ms: identical
     * calls at t=0 and t=600 log once; a third call at t=1700 logs because 1700 - 0 > 1000. A
     * different value logs at once and starts a new window.
     */
    public static void logEventThrottled(String eventName, String eventParam, String eventValue, long throttledTime) {
        synchronized (AppUtils.class) {
            long currentTime = System.currentTimeMillis();
            if (!TextUtils.equals(lastEventName, eventName) || !TextUtils.equals(lastEventParam, eventParam) ||
                    !TextUtils.equals(lastEventValue, eventValue) || (currentTime - lastEventTime) > throttledTime) {
                lastEventName = eventName;
                lastEventParam = eventParam;
                lastEventValue = eventValue;
                lastEventTime = currentTime;
                // Runs while holding the class lock, and logAnalyticsEvent takes the same lock
                // again to store the screen name; Java monitors are reentrant, so this does not
                // deadlock. eventParam and eventValue form one key/value pair, and a null
                // eventParam drops it.
                logAnalyticsEvent(eventName, eventParam, eventValue);
            }
        }
    }

    public static void logGameNameEvent(String name) {
        Bundle params = new Bundle();
        params.putString("name", name);
        if (AppPrefs.getInstance().hasValidGameCode()) {
            params.putString("game_code", AppPrefs.getInstance().getValidGameCode());
        }
    }

    public static void noOpF() {
    }

    public static void noOpG() {
    }

    public static void logRoomEvent(String roomId) {
        Bundle params = new Bundle();
        params.putString("roomId", roomId);
        params.putString("game_code", AppPrefs.getInstance().getValidGameCode());
    }

    public static void logGameCodeEvent() {
        Bundle params = new Bundle();
        params.putString("game_code", AppPrefs.getInstance().getValidGameCode());
    }

    public static void logNameAndGameEvent(String name) {
        Bundle params = new Bundle();
        params.putString("name", name);
        if (AppPrefs.getInstance().hasValidGameCode()) {
            params.putString("game_code", AppPrefs.getInstance().getValidGameCode());
        }
    }

    public static void logRuleEvent(IBaseRuleGame baseRuleGame) {
        // The instanceof tests run in order and the first match wins. A class extending an earlier
        // rule type gets that earlier label, and an unknown rule gets an empty name.
        String name =
                baseRuleGame instanceof RuleBannedWord ? "banned" :
                        baseRuleGame instanceof RuleEndingWith ? "end_with" :
                                baseRuleGame instanceof RuleFastest ? "limit_turn" :
                                        baseRuleGame instanceof RuleFirstPointWin ? "reach" :
                                                baseRuleGame instanceof RuleLessTimeOut ? "less_time" :
                                                        baseRuleGame instanceof RuleMaxLength ? "max_length" :
                                                                baseRuleGame instanceof RuleMinLength ? "min_length" :
                                                                        baseRuleGame instanceof RuleStartChar ? "start_with" :
                                                                                baseRuleGame instanceof RuleWithOutEnding ? "end_without" :
                                                                                        "";
        Bundle params = new Bundle();
        params.putString("name", name);
        if (AppPrefs.getInstance().hasValidGameCode()) {
            params.putString("game_code", AppPrefs.getInstance().getValidGameCode());
        }
    }

    public static void logGameModeEvent(GameMode gameMode, String level) {
        int ordinal = gameMode.ordinal();
        // WATCH gives sub_only, FILL gives choose_word and TYPE gives typing_word; "others" is
        // reached only if more constants are added.
        String mode =
                ordinal == 0 ? "sub_only" :
                        ordinal == 1 ? "choose_word" :
                                ordinal == 2 ? "typing_word" :
                                        "others";
        Bundle params = new Bundle();
        params.putString("mode", mode);
        params.putString("level", level);
    }

    public static void logNameWithGameCode(String name) {
        Bundle params = new Bundle();
        params.putString("name", name);
        if (AppPrefs.getInstance().hasValidGameCode()) {
            params.putString("game_code", AppPrefs.getInstance().getValidGameCode());
        }
    }

    public static void logRoomIdEvent(String roomId) {
        Bundle params = new Bundle();
        params.putString("roomId", roomId);
        params.putString("game_code", AppPrefs.getInstance().getValidGameCode());
    }

    public static void logGameCode(String gameCode) {
        Bundle bundle = new Bundle();
        bundle.putString("game_code", gameCode);
    }

    public static void logWordEvent(String word) {
        Bundle bundle = new Bundle();
        bundle.putString("word", word);
    }

    public static void logGameCodeOnly() {
        Bundle params = new Bundle();
        params.putString("game_code", AppPrefs.getInstance().getValidGameCode());
    }

    public static void logLoginEvent(Object method) {
        // method is typed Object, so it reaches the bundle only if it is one of the value types
        // logAnalyticsEvent accepts; otherwise the login event is sent without it.
        logAnalyticsEvent("login", "method", method);
    }

    /**
     * Formats a byte count with base-1024 units and no space before the unit. Non-positive input
     * returns "0", which also keeps log10 away from zero. The units cover inputs below 1024^5
     * bytes.
     */
    private static String formatByteSize(long bytes) {
        if (bytes <= 0) return "0";
        String[] units = new String[]{"B", "kB", "MB", "GB", "TB"};
        // Base-1024 exponent: for 1536 bytes, log10(1536) / log10(1024) ≈ 1.06 truncates to 1, and
        // 1536 / 1024 = 1.5 formats as "1.5kB".
        int digitGroups = (int) (Math.log10(bytes) / Math.log10(1024));
        DecimalFormat formatter = new DecimalFormat("#,##0.#");
        return formatter.format(bytes / Math.pow(1024, digitGroups)) + units[digitGroups];
    }

    public static void logDictionaryError(String errorMsg, int dictPath, String path, String linkDownloaded) {
        Bundle bundle = new Bundle();
        // path_exist has three states: "true", "false", or "null" when no path is given.
        if (path != null) {
            File file = new File(path);
            if (file.exists()) {
                bundle.putString("path_exist", "true");
            } else {
                bundle.putString("path_exist", "false");
            }
        } else {
            bundle.putString("path_exist", "null");
        }

        bundle.putString("path", path);
        bundle.putString("error_msg", errorMsg);
        bundle.putString("dict_type", dictPath + "");
        bundle.putString("link_downloaded", linkDownloaded);
        bundle.putString("device_info", android.os.Build.MANUFACTURER + "-" + android.os.Build.MODEL);
        bundle.putString("os_version", Build.VERSION.SDK_INT + "");
    }

    public static void logNameIfPresent(String name) {
        if (name == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("name", name);
    }

    /**
     * getPackageInfo throws NameNotFoundException when the Facebook app is not installed, which
     * selects the plain URL. Otherwise the URL is wrapped in the app's facewebmodal link. The URL
     * is concatenated without encoding.
     */
    private static Intent buildFacebookIntent(PackageManager packageManager, String originalUrl) {
        Uri uri;
        try {
            packageManager.getPackageInfo("com.facebook.katana", 0);
            uri = Uri.parse("fb://facewebmodal/f?href=" + originalUrl);

        } catch (PackageManager.NameNotFoundException e) {
            uri = Uri.parse(originalUrl);
        }
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    public static long getAvailableStorageBytes() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Block size times available blocks, both longs, so large partitions do not overflow.
        long bytesAvailable = stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
        return bytesAvailable;
    }

    public static void logIdOnly(String id) {
        Bundle params = new Bundle();
        params.putString("id", id);
    }

    public static void openFacebookGroup(Context context, String accountId) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://group/" + accountId));
        boolean hasFbApp = false;
        // queryIntentActivities lists every handler. The loop stops at the first one whose package
        // name, lowercased, starts with the Facebook app package.
        for (ResolveInfo resolveInfo : context.getPackageManager().queryIntentActivities(intent, 0)) {
            if (resolveInfo.activityInfo.packageName.toLowerCase().startsWith("com.facebook.katana")) {
                intent.setPackage(resolveInfo.activityInfo.packageName);
                hasFbApp = true;
                break;
            }
        }
        if (!hasFbApp) {
            String uri = "https://www.facebook.com/groups/" + accountId;
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.makeText(context, R.string.activity_not_found).show();
        }
    }

    public static String getCachedScreenName() {
        synchronized (AppUtils.class) {
            // The last non-empty screen_name from a screen_view event sent through
            // logAnalyticsEvent, or null if none has been sent yet.
            return screenName;
        }
    }

    /**
     * Same lookup as openFacebookGroup, using the Messenger package and a profile web URL as the
     * fallback.
     */
    public static void openMessenger(Context context, String accountId) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb-messenger://user/" + accountId));
        boolean hasMessengerApp = false;
        for (ResolveInfo resolveInfo : context.getPackageManager().queryIntentActivities(intent, 0)) {
            if (resolveInfo.activityInfo.packageName.toLowerCase().startsWith("com.facebook.orca")) {
                intent.setPackage(resolveInfo.activityInfo.packageName);
                hasMessengerApp = true;
                break;
            }
        }
        if (!hasMessengerApp) {
            String uri = "https://www.facebook.com/" + accountId;
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        }
        // Unlike the group and page helpers, this launch is not wrapped, so
        // ActivityNotFoundException reaches the caller.
        context.startActivity(intent);
    }

    /**
     * Puts the text on the clipboard and says so (the account settings screen's copy of the affiliate link, as the edit
     * page copies it).
     */
    public static void copyToClipboard(Context context, String text) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("affiliate_link", text));
        ToastUtils.makeText(context, R.string.copied_to_clipboard, android.widget.Toast.LENGTH_SHORT).show();
    }

    public static String getEncryptedWordDbPath() {
        // Kept next to the dictionary databases, so it moves with getFilesDirPath in the same way.
        return getFilesDirPath() + "/word_entry_encrypted.db";
    }

    public static void logNameOnly(String name) {
        Bundle params = new Bundle();
        params.putString("name", name);
    }

    private static boolean hasExternalFilesDir() {
        // getExternalFilesDir can return null when shared storage is unavailable; the directory
        // must also exist before it is used.
        File extDir = App.getInstance().getExternalFilesDir(null);
        if (extDir == null) {
            return false;
        } else {
            return extDir.exists();
        }
    }

    /**
     * Prefers the app-specific external files directory and falls back to internal files. External
     * storage is checked afresh on each call, so the result can differ between calls.
     */
    public static String getFilesDirPath() {
        if (hasExternalFilesDir()) {
            return App.getInstance().getExternalFilesDir(null).getAbsolutePath();
        } else {
            return App.getInstance().getFilesDir().getAbsolutePath();
        }
    }

    public static void openNotificationSettings(Context context) {
        // Opens this app's notification settings. Any failure, for example no activity handling
        // the action, is ignored.
        try {
            Intent intent = new Intent();
            intent.setAction(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            context.startActivity(intent);
        } catch (Exception e) {
            //noop
        }
    }

    /**
     * Sends a OneSignal push to the tester player ids read from remote config, with the content
     * placed into a fixed English message.
     */
    public static void postNotification(String content) {
        // escape the content so it cannot break out of the JSON string value
        String safeContent = JSONObject.quote(String.valueOf(content));
        // JSONObject.quote puts the escaped text inside double quotes. Removing the first and last
        // characters leaves only the escaped body, because the template already supplies the
        // quotes. String.valueOf turns a null content into "null".
        safeContent = safeContent.substring(1, safeContent.length() - 1);
        // The player ids value from remote config is inserted verbatim between quotes in the
        // array; only the content is escaped.
        String json = String.format("{\n" +
                "  \"include_player_ids\": [\n" +
                "    \"%1$s\"\n" +
                "  ],\n" +
                "  \"contents\": {\n" +
                "    \"en\": \"%2$s runs of bandwidth. 🔥🔥🔥\"\n" +
                "  }\n" +
                "}", RemoteConfigManager.getInstance().getAndroidOnesignalTesterPlayerIds(), safeContent);

        // The outcome is only recorded through EventTracker, with the response JSON; nothing is
        // retried.
        OneSignal.postNotification(json, new OneSignal.PostNotificationResponseHandler() {
            @Override
            public void onSuccess(JSONObject response) {
                EventTracker.trackEvent("postNotification", "onSuccess " + response.toString());
            }

            @Override
            public void onFailure(JSONObject response) {
                EventTracker.trackEvent("postNotification", "onFailure " + response.toString());
            }
        });
    }

    /**
     * Returns a Glide RequestManager, or null in any of these cases: a null context, a destroyed
     * or finishing Activity, or Glide.with throwing IllegalArgumentException. Callers have to
     * check for null.
     */
    public static RequestManager getDialogManager(Context context, View dummy) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return null;
            }
        }

        try {
            return Glide.with(context);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    public static void openAppSettings(Context context) {
        try {
            context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", context.getPackageName(), null)));
        } catch (Exception e) {
            Log.e("openPermissionSetting", e.getLocalizedMessage());
        }
    }

    public static String getAvatarUrl(String userId) {
        // Plain concatenation: BASE_URL must end with a slash, and userId is not encoded.
        return ApiConfig.BASE_URL + "v1/users/" + userId + "/avatar";
    }

    public static void logTopicName(String topicName) {
        Bundle params = new Bundle();
        params.putString("name", topicName);
    }

    public static void noOpV() {

    }

    public static void logWordName(String word) {
        Bundle params = new Bundle();
        params.putString("name", word);
    }

    public static void logSignUpEvent(Object method) {
        logAnalyticsEvent("sign_up", "method", method);
    }

    /**
     * Removes every comma, colon, double quote, parenthesis and hyphen, then trims. For example "
     * (well-known), yes: " becomes "wellknown yes". Null gives "".
     */
    public static String sanitizeText(String speeches) {
        if (speeches == null) {
            return "";
        }
        speeches = speeches.replace(",", "");
        speeches = speeches.replace(":", "");
        speeches = speeches.replace("\"", "");
        speeches = speeches.replace("(", "");
        speeches = speeches.replace("-", "");
        speeches = speeches.replace(")", "");
        speeches = speeches.trim();
        return speeches;
    }

    public static void logLessonName(String lessonName) {
        Bundle params = new Bundle();
        params.putString("name", lessonName);
    }

    public static void openFacebookPage(Context context, String accountId) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + accountId));
        boolean hasFbApp = false;
        for (ResolveInfo resolveInfo : context.getPackageManager().queryIntentActivities(intent, 0)) {
            if (resolveInfo.activityInfo.packageName.toLowerCase().startsWith("com.facebook.katana")) {
                intent.setPackage(resolveInfo.activityInfo.packageName);
                hasFbApp = true;
                break;
            }
        }
        if (!hasFbApp) {
            String uri = "https://www.facebook.com/" + accountId;
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.makeText(context, R.string.activity_not_found).show();
        }
    }

    public static void openYoutube(Context context, String id) {
        // Tries the YouTube app's URI scheme first and opens the web watch page only when no app
        // handles it; the fallback launch is not wrapped.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + id));
        Intent openInBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + id));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            context.startActivity(openInBrowser);
        }
    }

    public static void logCategoryName(String categoryName) {
        Bundle params = new Bundle();
        params.putString("name", categoryName);
    }

    public static void logContentCategory(boolean isChannel, String source) {
        Bundle bundle = new Bundle();
        String channel = isChannel ? "channel" : "category";
        bundle.putString("content", channel);
        bundle.putString("unique_name", source);
    }

    /**
     * Pins the plain-text share to the Facebook app when it accepts ACTION_SEND. Otherwise the
     * store link goes to the web sharer as an unencoded u parameter.
     */
    public static void shareAppViaFacebook(Context context) {
        String text = "https://play.google.com/store/apps/details?id=com.new4english.learnenglish";
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, text);
        boolean hasFbApp = false;
        for (ResolveInfo resolveInfo : context.getPackageManager().queryIntentActivities(share, 0)) {
            if (resolveInfo.activityInfo.packageName.toLowerCase().startsWith("com.facebook.katana")) {
                share.setPackage(resolveInfo.activityInfo.packageName);
                hasFbApp = true;
                break;
            }
        }
        if (!hasFbApp) {
            String uri = "https://www.facebook.com/sharer/sharer.php?u=" + text;
            share = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        }
        context.startActivity(share);
    }

    public static void noOpActivity(Activity activity) {

    }

    public static void shareText(Context localContext, String text) {
        Intent localIntent = new Intent();
        localIntent.setAction(Intent.ACTION_SEND);
        localIntent.putExtra(Intent.EXTRA_TEXT, text);
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setType("text/plain");
        // Always shows the system chooser, titled from R.string.ev_share, even when only one app
        // could handle the share.
        localContext.startActivity(Intent.createChooser(localIntent, localContext.getResources().getText(R.string.ev_share)));
    }

    public static void logDeviceOsArch(String osArch) {
        Bundle bundle = new Bundle();
        bundle.putString("os_arch", osArch);
        bundle.putString("device_info", android.os.Build.MANUFACTURER + "-" + android.os.Build.MODEL);
        bundle.putString("os_version", Build.VERSION.SDK_INT + "");
    }

    public static void logWordSelected(String wordEntry) {
        Bundle bundle = new Bundle();
        bundle.putString("word", wordEntry);
    }

    private static String stripNonAlnum(String text) {
        // Keeps ASCII letters and digits only, so spaces, punctuation and accented letters are all
        // removed.
        return text.replaceAll("[^a-zA-Z0-9]", "");
    }

    public static void logSubjectName(String subjectName) {
        Bundle params = new Bundle();
        params.putString("name", subjectName);
    }

    public static void logTypeEvent(String typeName) {
        Bundle params = new Bundle();
        params.putString("type", typeName);
    }

    /**
     * Inserts a new aClass instance every step items. step must be positive, and aClass needs an
     * accessible no-argument constructor; its exceptions propagate. Positions index the growing
     * list, so after the first insert the new items sit step - 1 originals apart. Example: 10
     * items with step 3 get inserts at 3, 6 and 9, giving originals 0-2, new, 3-4, new, 5-6, new,
     * 7-9, a total of 13. A list no longer than step just gets one instance appended.
     */
    public static <T> void fillListWithInstances(List<T> list, Class<? extends T> aClass, int step) throws Exception {
        if (list == null || list.size() == 0) {
            return;
        }
        if (list.size() <= step) {
            list.add(aClass.newInstance());
        } else {
            int index = step;
            int originalSize = list.size();
            for (int position = step; position < originalSize; position += step) {
                list.add(position, aClass.newInstance());
                index = position;
            }
            // Appends a tail instance only when at least step / 2 (integer division) items follow
            // the last insert; in the example 13 - 9 - 1 = 3 ≥ 1, so the list ends at 14.
            if (index < list.size() - step / 2) {
                list.add(aClass.newInstance());
            }
        }
    }

    public static String getAvailableStorageText() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long bytesAvailable = stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
        // Same figure as getAvailableStorageBytes, returned as text such as "1.5GB".
        return formatByteSize(bytesAvailable);
    }

    public static void logUserIdEvent(String userId) {
        Bundle params = new Bundle();
        params.putString("id", userId);
    }

    public static void logAvatarIdEvent(String id) {
        Bundle params = new Bundle();
        params.putString("id", id);
    }

    /**
     * Compares the texts ignoring case and every character except ASCII letters and digits, so
     * "It's done!" matches "its done".
     */
    public static boolean isSameText(String expected, String actual) {
        if (expected == null || actual == null) {
            return true;
        }
        expected = stripNonAlnum(expected);
        actual = stripNonAlnum(actual);
        if (expected.trim().equalsIgnoreCase(actual.trim())) {
            return true;
        } else {
            return false;
        }
    }

    public static void logCategoryEvent(String categoryId) {
        Bundle params = new Bundle();
        params.putString("category", categoryId);
    }

    public static void logExpiredEvent(String expired) {
        Bundle params = new Bundle();
        params.putString("expired", expired);
    }

    public static void openPlayStore(Context context, String packageName) {
        // Tries the store app's market scheme first and uses the web listing if no app handles it.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static void openFacebookLink(Context context, String originalUrl) {
        if (context == null) return;
        // Uses the application's package manager to check for the Facebook app. If neither it nor
        // a browser can open the intent, it falls back to openCustomTab.
        PackageManager packageManager = App.getInstance().getPackageManager();
        try {
            context.startActivity(buildFacebookIntent(packageManager, originalUrl));
        } catch (ActivityNotFoundException e) {
            openCustomTab(context, originalUrl);
        }

    }

    public static String extractYoutubeId(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // The lookbehind starts the match after youtu.be/, watch?v=, /videos/ or embed/ and runs
        // up to the first #, & or ?. For example ".../watch?v=abc123&t=10" yields "abc123". No
        // match yields "".
        String pattern = "(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";

        Matcher matcher = Pattern.compile(pattern).matcher(url);
        if (matcher.find()) {
            return matcher.group();
        } else {
            return "";
        }
    }

    public static void logNameOnlyEvent(String name) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
    }

    /**
     * A null or empty url does nothing. If the custom tab cannot start because of
     * ActivityNotFoundException or AndroidRuntimeException, a plain ACTION_VIEW intent for the
     * same URL is started instead.
     */
    public static void openCustomTab(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        try {
            customTabsIntent.launchUrl(context, Uri.parse(url));
        } catch (ActivityNotFoundException | AndroidRuntimeException e) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        }
    }

    public static void setStatusBarColorIfSupported(Activity activity, int color) {
        if (Checks.isSupported()) {
            Window window = activity.getWindow();
            // The status bar color only takes effect when the window draws system bar backgrounds
            // and is not translucent, hence these two flag changes first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(color);
        }
    }

    public static boolean isValidWebLink(String link) {
        // Rejects empty links and links that start or end with a dot.
        if (TextUtils.isEmpty(link)
                || link.startsWith(".")
                || link.endsWith(".")) {
            return false;
        }
        String[] words = link.split("\\.");
        // Any space-free text with exactly one dot, such as "example.com", is accepted with no
        // further check.
        if (!link.contains(" ") && words.length == 2) {
            return true;
        }

        try {
            URL url = new URL(link);
            return URLUtil.isValidUrl(link)
                    && Patterns.WEB_URL.matcher(link).matches();

        } catch (MalformedURLException e) {
            return false;
        }
    }

    /**
     * color is a color resource id, resolved through ContextCompat.
     */
    public static void setStatusBarStyle(Activity activity, int color) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Night mode clears only the light-status-bar bit and keeps the other flags. Day mode
        // replaces all system UI visibility flags with just that bit, dropping any set earlier.
        if (AppPrefs.getInstance().isNightMode()) {
            int flags = window.getDecorView().getSystemUiVisibility();
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            window.getDecorView().setSystemUiVisibility(flags);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        window.setStatusBarColor(ContextCompat.getColor(activity, color));
    }

    public static void applyDefaultStatusBar(Activity activity) {
        // White bar; in day mode it gets dark icons through the light-status-bar flag.
        setStatusBarStyle(activity, R.color.colorWhiteSolid);
    }

    public static void setTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Clears the light-status-bar bit so that icons stay light over the transparent bar.
        int flags = window.getDecorView().getSystemUiVisibility();
        flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(flags);

        window.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorTransparent));
    }

    /**
     * Null is not alive. An Activity is alive unless it is destroyed or finishing, and any other
     * context, such as the application, counts as alive.
     */
    public static boolean isActivityAlive(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isDestroyed()
                    && !activity.isFinishing();
        } else {
            return true;
        }
    }

}
