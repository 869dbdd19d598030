package unnamed;

import com.google.gson.internal.$Gson$Types;

import androidx.browser.customtabs.CustomTabsIntent;
import kotlin.collections.CollectionsKt;

import kotlin.ranges.RangesKt;
import com.evvotec.englisheveryday.RemoteConfigManager;

import app.resources2.ToastUtils;

import unnamed.StringUtils;
import com.facebook.FacebookSdk;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;
import com.facebook.appevents.AppEventsLogger;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.util.Log;
import android.util.Patterns;
import android.view.Window;
import android.webkit.URLUtil;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import timber.log.Timber;
import util.EventTracker;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;
import android.view.View;
import android.view.WindowManager;

/**
 * Every helper is static, so callers use them without an instance; the abstract methods at the end
 * are the only members a subclass must supply.
 */
public abstract class Analytics4 {
    public static final int CODE_H = 0;
    public static final int CODE_I = 0;
    public static final int CODE_J = 0;
    public static final int CODE_K = 0;
    public static final int CODE_L = 0;
    public static final int CODE_M = 0;
    public static final int CODE_O = 0;
    public static final int defaultMode = 0;
    /**
     * Volatile so that a handler installed on one thread is seen by reportError on any other;
     * while it is null, reportError falls back to the thread's uncaught exception handler.
     */
    public static volatile AppEventTracker errorHandler;
    /**
     * Holds the last non-empty screen name sent with a screen_view event; logAnalyticsEvent writes
     * it inside a block synchronized on Analytics4.class, and the synchronized static
     * getScreenName takes that same monitor to read it.
     */
    public static String screenName;
    /**
     * isSocialMediaUrl compares each entry against the processed host, both as an exact match and
     * as a suffix preceded by a dot.
     */
    public static final String[] socialDomains = {"youtube.com", "", "facebook.com", "", "fb.watch", "instagram.com", "tiktok.com", "twitter.com", "", "zalo.me", "", "", "whatsapp.com"};
    /**
     * Shared zero-length array that resolveType passes as the lower bounds when it rebuilds an
     * upper-bounded wildcard.
     */
    public static final Type[] emptyTypes = new Type[0];

    /**
     * Any Throwable from File.exists, such as a SecurityException, becomes false;
     * deleteRecursively relies on this so its existence check never throws.
     */
    public static final boolean fileExists(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        try {
            return file.exists();
        } catch (Throwable techniqueId) {
            return false;
        }
    }

    /**
     * Free bytes on the data partition are available blocks times block size; the unit index is
     * the whole part of log base 1024 of that count, computed as log10(bytes) / log10(1024). For
     * 3,221,225,472 bytes this gives 9.508 / 3.0103 ≈ 3.16, so the index is 3 and the number
     * formatted is 3,221,225,472 / 1024^3 = 3.
     */
    public static String availableStorageText() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = statFs.getBlockSizeLong();
        long totalMemory = statFs.getAvailableBlocksLong() * blockSize;
        // Returning early for zero also keeps log10 from receiving 0, which would yield negative
        // infinity and an invalid array index.
        if (totalMemory <= 0) {
            return "0";
        }
        // With five entries, the index stays in range for any count below 1024^5 bytes.
        String[] units = {"", "", "", "", ""};
        int log10 = (int) (Math.log10(totalMemory) / Math.log10(1024.0d));
        return new DecimalFormat("#,##0.#").format(totalMemory / Math.pow(1024.0d, log10)) + units[log10];
    }

    /**
     * Same block arithmetic as availableStorageText but unformatted, so callers can compare sizes
     * numerically.
     */
    public static long availableStorageBytes() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = statFs.getBlockSizeLong();
        return statFs.getAvailableBlocksLong() * blockSize;
    }

    /**
     * Android applies setStatusBarColor only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and
     * FLAG_TRANSLUCENT_STATUS is clear. Masking out the light-status-bar bit keeps the icons light
     * so they stay visible on the black background.
     */
    public static void setTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int visibility = window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(visibility);
        window.setStatusBarColor(activity.getColor(R.color.black));
    }

    /**
     * colorRes is a color resource id that is resolved through getColor, not a color value; the
     * icon style is picked from the night-mode preference and the other visibility bits are kept.
     */
    public static void setStatusBarColor(final FragmentActivity fragmentActivity, final int colorRes) {
        Window window = fragmentActivity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
        // Light status bar icons are only used outside night mode
        int visibility = AppPreferences.getInstance().isNightMode() ? systemUiVisibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(visibility);
        window.setStatusBarColor(fragmentActivity.getColor(colorRes));
    }

    /**
     * Unlike setStatusBarColor, color is already a packed color int and the icon visibility flags
     * are left untouched.
     */
    public static void setStatusBarColorOnly(final FragmentActivity fragmentActivity, final int color) {
        Window window = fragmentActivity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(color);
    }

    /**
     * Finds how rawType inherits supertype, returning the generic form as written, for example
     * List<E> when rawType is ArrayList and supertype is List. Declared interfaces are searched
     * first, descending into the first one that extends supertype; then the superclass chain is
     * walked up to Object. When no path is found, the raw supertype Class itself is returned. The
     * result uses rawType's own type variables, which resolveType maps to actual arguments.
     */
    public static Type findMatchingSupertype(Type type, Class rawType, Class supertype) {
        if (supertype == rawType) {
            return type;
        }
        if (supertype.isInterface()) {
            Class[] interfaces = rawType.getInterfaces();
            int length = interfaces.length;
            for (int i = 0; i < length; i++) {
                if (interfaces[i] == supertype) {
                    // getGenericInterfaces lists the same interfaces in the same order as
                    // getInterfaces, so index i selects the generic form of interfaces[i].
                    return rawType.getGenericInterfaces()[i];
                }
                if (supertype.isAssignableFrom(interfaces[i])) {
                    return findMatchingSupertype(rawType.getGenericInterfaces()[i], interfaces[i], supertype);
                }
            }
        }
        // Interfaces have no superclass chain, since getSuperclass returns null for them, so the
        // walk only runs for classes.
        if (!rawType.isInterface()) {
            while (rawType != Object.class) {
                Class superclass = rawType.getSuperclass();
                if (superclass == supertype) {
                    return rawType.getGenericSuperclass();
                }
                // The search recurses into the first ancestor that is a subtype of supertype, with
                // that ancestor's generic declaration as the new type.
                if (supertype.isAssignableFrom(superclass)) {
                    return findMatchingSupertype(rawType.getGenericSuperclass(), superclass, supertype);
                }
                rawType = superclass;
            }
        }
        return supertype;
    }

    /**
     * Static synchronized, so it locks Analytics4.class, the same monitor logAnalyticsEvent holds
     * while it writes screenName.
     */
    public static synchronized String getScreenName() {
        return screenName;
    }

    public static void setDrawableTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }

    /**
     * Uses the app-specific external files directory when it exists, otherwise internal storage.
     * Both dictionary database paths from getDictPath are built on this result, so they move
     * together.
     */
    public static String getFilesDirPath() {
        File externalFilesDir = App.instance.getExternalFilesDir(null);
        if (externalFilesDir != null ? externalFilesDir.exists() : false) {
            return App.instance.getExternalFilesDir(null).getAbsolutePath();
        }
        return App.instance.getFilesDir().getAbsolutePath();
    }

    public static void setDrawableTintList(Drawable drawable, ColorStateList colorStateList) {
        drawable.setTintList(colorStateList);
    }

    /**
     * clearOfflineDictionary deletes the file at this same path, so the two must stay in step.
     */
    public static String getDictPath(boolean oxford) {
        if (oxford) {
            return getFilesDirPath() + "/oxforddict.db";
        }
        return getFilesDirPath() + "/avdict.db";
    }

    public static void setDrawableTintMode(Drawable drawable, PorterDuff.Mode mode) {
        drawable.setTintMode(mode);
    }

    /**
     * Reduces any reflective Type to a Class: List<String> gives List.class, a generic array T[]
     * gives Object[].class because the variable T maps to Object, and ? extends Number gives
     * Number.class through its first upper bound. A null or unrecognised Type implementation
     * throws IllegalArgumentException that names its runtime class.
     */
    public static Class<?> getRawClass(Type type) {
        Type componentType;
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            Type rawType = ((ParameterizedType) type).getRawType();
            AppUtils5.checkArgument(rawType instanceof Class);
            return (Class) rawType;
        } else if (type instanceof GenericArrayType) {
            // The array class is obtained by creating a zero-length array of the raw component
            // class and taking its class.
            return Array.newInstance(getRawClass(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        } else {
            if (type instanceof TypeVariable) {
                return Object.class;
            }
            if (!(type instanceof WildcardType)) {
                throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <" + type + "> is of type " + (type == null ? "null" : type.getClass().getName()));
            }
            // A wildcard always reports at least one upper bound (Object when none is declared),
            // so index 0 exists.
            componentType = ((WildcardType) type).getUpperBounds()[0];
            return getRawClass(componentType);
        }
    }

    /**
     * Returns null instead of a Glide RequestManager when the context is null, is an Activity that
     * is finishing or destroyed, or when Glide.with throws IllegalArgumentException, so every
     * caller must check for null before loading.
     */
    public static RequestManager getSafeContextHolder(Context context) {
        if (context != null) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return null;
                }
            }
            try {
                return Glide.with(context);
            } catch (IllegalArgumentException unused) {
                return null;
            }
        }
        return null;
    }

    // MurmurHash3 mixing step
    public static int hashMix(int value) {
        // Multiplication overflow wraps in int arithmetic. Input 0 maps to 0, which hashObject
        // uses for null.
        return Integer.rotateLeft(value * (-862048943), 15) * 461845907;
    }

    public static String getAvatarUrl(String userId) {
        return StringUtils.concat(com.evvotec.englisheveryday.ApiConfig.BASE_URL + "v1/users/", userId, "/avatar");
    }

    /**
     * Mutually recursive with jsonToMap: JSONObject becomes HashMap, JSONArray becomes ArrayList,
     * the JSONObject.NULL sentinel becomes Java null, and strings, numbers and booleans are
     * returned as they are. For example {"a":[1,null]} becomes a map from "a" to the list [1,
     * null].
     */
    public static Object jsonToJava(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return jsonToMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray jsonArray = (JSONArray) value;
            // The list is presized to the array length, so adding elements never resizes it.
            ArrayList arrayList = new ArrayList(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                arrayList.add(jsonToJava(jsonArray.get(i)));
            }
            return arrayList;
        } else if (value.equals(JSONObject.NULL)) {
            return null;
        } else {
            return value;
        }
    }

    public static boolean equalsIgnoreWhitespace(String first, String second) {
        if (first == null || second == null) {
            return true;
        }
        return Pattern.compile("").matcher(first).replaceAll("").trim().equalsIgnoreCase(Pattern.compile("").matcher(second).replaceAll("").trim());
    }

    /**
     * Each value passes through jsonToJava, so nested objects and arrays are converted at every
     * depth; HashMap does not keep the JSON key order.
     */
    public static HashMap<String, Object> jsonToMap(JSONObject jSONObject) throws JSONException {
        HashMap<String, Object> hashMap = new HashMap<>(jSONObject.length());
        Iterator<String> iterator = jSONObject.keys();
        while (iterator.hasNext()) {
            String next = iterator.next();
            hashMap.put(next, jsonToJava(jSONObject.get(next)));
        }
        return hashMap;
    }

    /**
     * A missing key returns defaultValue without a read. If the key holds another type, getInt
     * throws ClassCastException, which is caught, so defaultValue is returned then too.
     */
    public static final int getIntOrDefault(SharedPreferences sharedPreferences, String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        try {
            return sharedPreferences.contains(key) ? sharedPreferences.getInt(key, defaultValue) : defaultValue;
        } catch (Throwable th) {
            return defaultValue;
        }
    }

    /**
     * Same contract as getIntOrDefault, for long values.
     */
    public static final long getLongOrDefault(SharedPreferences sharedPreferences, String key, long defaultValue) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        try {
            return sharedPreferences.contains(key) ? sharedPreferences.getLong(key, defaultValue) : defaultValue;
        } catch (Throwable th) {
            return defaultValue;
        }
    }

    /**
     * Returns null in three cases: the key is absent, the stored value is null, or the read throws
     * (for example when a non-string is stored under the key).
     */
    public static final String getStringOrNull(SharedPreferences sharedPreferences, String key) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        try {
            if (sharedPreferences.contains(key)) {
                String value = sharedPreferences.getString(key, null);
                if (value != null) {
                    return value;
                }
            }
        } catch (Throwable techniqueId) {
        }
        return null;
    }

    /**
     * Any parsed scheme other than http or https counts as social, so app deep links return true
     * before the host is checked. A URL with no scheme goes on to the host check, and a URL
     * without a host, such as a bare path, returns false.
     */
    public static boolean isSocialMediaUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme != null && !scheme.equalsIgnoreCase("http") && !scheme.equalsIgnoreCase("https")) {
            return true;
        }
        String host = uri.getHost();
        if (host == null) {
            return false;
        }
        String lowerHost = host.toLowerCase();
        if (lowerHost.startsWith("")) {
            lowerHost = lowerHost.substring(4);
        }
        if (lowerHost.startsWith("")) {
            lowerHost = lowerHost.substring(2);
        }
        // The first entry that matches ends the search with true; none matching gives false.
        for (String domain : socialDomains) {
            if (lowerHost.equals(domain) || lowerHost.endsWith("." + domain)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Wraps JSONException in IOException so callers handle only one checked exception for parse
     * failures.
     */
    public static HashMap<String, Object> parseJsonMap(String json) throws IOException {
        try {
            return jsonToMap(new JSONObject(json));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /**
     * Rewraps each kind of reflective type into the implementation classes used here
     * (GenericArrayTypeImpl, WildcardTypeImpl and Gson's parameterized type). An array class such
     * as String[].class becomes a GenericArrayTypeImpl around the canonicalized String.class. Type
     * variables and any other Type are returned unchanged. Only the Class-array branch recurses;
     * parameterized and wildcard parts are passed to the constructors as they are.
     */
    public static Type canonicalizeType(Type type) {
        if (type instanceof Class) {
            Class cls = (Class) type;
            return (Type) (cls.isArray() ? new GenericArrayTypeImpl(canonicalizeType(cls.getComponentType())) : cls);
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            return $Gson$Types.newParameterizedTypeWithOwner(parameterizedType.getOwnerType(), parameterizedType.getRawType(), parameterizedType.getActualTypeArguments());
        }
        if (type instanceof GenericArrayType) {
            GenericArrayType genericArrayType = (GenericArrayType) type;
            return new GenericArrayTypeImpl(genericArrayType.getGenericComponentType());
        }
        if (type instanceof WildcardType) {
            WildcardType wildcardType = (WildcardType) type;
            return new WildcardTypeImpl(wildcardType.getUpperBounds(), wildcardType.getLowerBounds());
        }
        return type;
    }

    /**
     * Zero and negative values are both rejected, for example with the message "size > 0 required
     * but it was 0" when name is "size".
     */
    public static void checkPositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
    }

    /**
     * Text without spaces that splits on dots into exactly two parts, such as "example.com", is
     * accepted at once. Text that is empty or starts or ends with a dot is rejected outright.
     * Anything else must construct a java.net.URL (which needs a known protocol) and also pass
     * URLUtil.isValidUrl and a full Patterns.WEB_URL match. So "a.b.c" fails at new URL and
     * returns false.
     */
    public static boolean isValidDomainOrUrl(String text) {
        if (!TextUtils.isEmpty(text) && !text.startsWith(".") && !text.endsWith(".")) {
            String[] split = text.split("\\.");
            if (!text.contains(" ") && split.length == 2) {
                return true;
            }
            try {
                new URL(text);
                return URLUtil.isValidUrl(text) && Patterns.WEB_URL.matcher(text).matches();
            } catch (MalformedURLException unused) {
            }
        }
        return false;
    }

    /**
     * value is unboxed, so it must be non-null; apply updates the in-memory preferences at once
     * and writes to disk in the background.
     */
    public static final void putIntPref(SharedPreferences sharedPreferences, String key, Integer value) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "");
        edit.putInt(key, value.intValue());
        edit.apply();
    }

    /**
     * Turns a null result into an immediate NullPointerException with a fixed message; non-null
     * values pass silently.
     */
    public static void requireNonNullProvides(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * A null value removes the key rather than storing anything; the change is only staged on the
     * caller's editor, which must still apply or commit it.
     */
    public static final void putLongOrRemove(SharedPreferences.Editor editor, String key, Long value) {
        Intrinsics.checkNotNullParameter(editor, "<this>");
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putLong(key, value.longValue());
        }
    }

    /**
     * Fails through AppUtils5.checkArgument only for primitive classes such as int.class; every
     * non-Class type passes.
     */
    public static void checkNotPrimitive(Type type) {
        AppUtils5.checkArgument(!(type instanceof Class) || !((Class) type).isPrimitive());
    }

    /**
     * params are read as alternating name and value, so ("screen_view", "screen_name", "Home",
     * "count", 3) yields a bundle holding screen_name "Home" and count 3. User properties are set
     * before the event is sent, the user id is refreshed, the event goes to Firebase and the
     * Facebook logger, and screenName is updated last.
     */
    public static void logAnalyticsEvent(String eventName, Object... params) {
        String screenNameValue;
        Bundle bundle;
        String level;
        // With no params the bundle stays null and the event is logged with no parameters.
        if (params == null || params.length <= 0) {
            screenNameValue = null;
            bundle = null;
        } else {
            bundle = new Bundle();
            int i = 0;
            String screenValue = null;
            // The loop stops before the last index, so a trailing name without a value is ignored.
            // Pairs whose name is not a String, or whose value is null or of an unlisted type, are
            // dropped.
            while (i < params.length - 1) {
                Object paramName = params[i];
                Object paramValue = params[i + 1];
                if (paramName instanceof String) {
                    if (paramValue instanceof String) {
                        bundle.putString((String) paramName, (String) paramValue);
                        // A screen name is captured only from the screen_name key of a screen_view
                        // event; other events never change screenName.
                        if ("screen_name".equals(paramName) && "screen_view".equals(eventName)) {
                            screenValue = (String) paramValue;
                        }
                    } else if (paramValue instanceof Integer) {
                        bundle.putInt((String) paramName, ((Integer) paramValue).intValue());
                    } else if (paramValue instanceof Boolean) {
                        bundle.putBoolean((String) paramName, ((Boolean) paramValue).booleanValue());
                    } else if (paramValue instanceof Double) {
                        bundle.putDouble((String) paramName, ((Double) paramValue).doubleValue());
                    } else if (paramValue instanceof Long) {
                        bundle.putLong((String) paramName, ((Long) paramValue).longValue());
                    } else if (paramValue instanceof Parcelable[]) {
                        bundle.putParcelableArray((String) paramName, (Parcelable[]) paramValue);
                    } else if (paramValue instanceof Number) {
                        bundle.putDouble((String) paramName, ((Number) paramValue).doubleValue());
                    }
                }
                i += 2;
            }
            screenNameValue = screenValue;
        }
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(FacebookSdk.getApplicationContext());
        try {
            String plan = getUserPlan();
            String goal = "";
            if (AppPreferences.getInstance().getUserSetting() != null) {
                level = AppPreferences.getInstance().getUserSetting().getLevel();
                goal = AppPreferences.getInstance().getUserSetting().getGoal();
            } else {
                // goal is still the empty string here, so with no user setting both level and goal
                // stay empty and neither property is set.
                level = goal;
            }
            analytics.setUserProperty("account_type", plan);
            if (!TextUtils.isEmpty(level)) {
                analytics.setUserProperty("account_level", level);
            }
            if (!TextUtils.isEmpty(goal)) {
                analytics.setUserProperty("account_goal", goal);
            }
            // The plan also went, as a lazy value, to an ads SDK that is not served; that call is gone.
        } catch (Exception unused) {
        }
        String userId = UserSession.getUserId();
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        // An empty id is turned into null, so Firebase gets no user id rather than an empty one.
        if (userId == null || userId.length() <= 0) {
            userId = null;
        }
        analytics.setUserId(userId);
        analytics.logEvent(eventName, bundle);
        // Popup clicks are also passed to NotificationTracker with the click time and the
        // popup_id, action and feature strings from the bundle; any of these is null if it was not
        // among the params.
        if ("popup_click".equals(eventName) && bundle != null) {
            NotificationTracker.trackPopup(System.currentTimeMillis(), bundle.getString("popup_id"), bundle.getString("action"), bundle.getString("feature"));
        }
        // Only the event name reaches the Facebook logger; the bundle parameters are not
        // forwarded.
        AppEventsLogger.newLogger(FacebookSdk.getApplicationContext()).logEvent(eventName);
        if (!TextUtils.isEmpty(screenNameValue)) {
            // The write happens only for a non-empty captured name, under the monitor that
            // getScreenName also takes, so a screen_view with an empty name leaves the previous
            // value in place.
            synchronized (Analytics4.class) {
                screenName = screenNameValue;
            }
        }
    }

    /**
     * The last-call fields are read and written only inside the synchronized
     * logScreenViewThrottled. They start out null and zero, so the first call always logs.
     */
    public static long lastScreenTime;
    public static String lastEventName;
    public static String lastScreenKey;
    public static String lastScreenName;

    /**
     * Drops a repeat screen view for the same value that comes within minClickInterval
     * milliseconds of the last logged one. With an interval of 1000, "Home" at 5000 is logged,
     * "Home" at 5800 is skipped, and because a skip leaves lastScreenTime at 5000, "Home" at 6100
     * is logged. A different value always logs. logAnalyticsEvent runs while this method holds the
     * class monitor, and its own synchronized block re-enters that reentrant lock.
     */
    public static synchronized void logScreenViewThrottled(long minClickInterval, String value) {
        long now = System.currentTimeMillis();
        if (TextUtils.equals(lastEventName, "screen_view") && TextUtils.equals(lastScreenKey, "screen_name") && TextUtils.equals(lastScreenName, value) && now - lastScreenTime <= minClickInterval) {
            return;
        }
        lastEventName = "screen_view";
        lastScreenKey = "screen_name";
        lastScreenName = value;
        lastScreenTime = now;
        logAnalyticsEvent("screen_view", "screen_name", value);
    }

    /**
     * A null or missing file counts as already deleted and returns true. A directory's children
     * are deleted first, because File.delete fails on a non-empty directory. The children's
     * results are ignored, but any child left behind makes the final delete return false. A
     * Throwable leaves deleted null, which also returns false.
     */
    public static final boolean deleteRecursively(File file) {
        if (file != null) {
            if (fileExists(file)) {
                Boolean deleted = null;
                try {
                    if (file.isDirectory()) {
                        File[] listFiles = file.listFiles();
                        if (listFiles != null) {
                            for (File file2 : listFiles) {
                                deleteRecursively(file2);
                            }
                        }
                    }
                    deleted = file.delete();
                } catch (Throwable th) {
                }
                return Intrinsics.areEqual(deleted, Boolean.TRUE);
            }
        }
        return true;
    }

    /**
     * Stores a link string taken from an App static under the dictionary-specific key, clears that
     * dictionary's offline flag, and then deletes the database at getDictPath. The cast assumes
     * AppPreferences.editor holds a SharedPreferences.Editor, and both edits go through that one
     * editor.
     */
    public static void clearOfflineDictionary(boolean oxford) {
        if (oxford) {
            AppPreferences preferences = AppPreferences.getInstance();
            String link = App.lastScreenTag;
            SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.editor;
            editor.putString("OXDownloadedLink", link);
            editor.apply();
            editor.putBoolean("key_has_oxford_offline", false);
            editor.apply();
        } else {
            AppPreferences preferences = AppPreferences.getInstance();
            String link = App.lastSessionTag;
            SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.editor;
            editor.putString("AVDownloadedLink", link);
            editor.apply();
            editor.putBoolean("key_has_av_offline", false);
            editor.apply();
        }
        File file = new File(getDictPath(oxford));
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Substitutes type variables in target with the actual arguments that owner supplies, where
     * owner is a type whose raw class is ownerRawType. visitedVariables both caches results and
     * breaks cycles. For example, with class StringList extends ArrayList<String> as owner and
     * ArrayList's variable E as target, findMatchingSupertype returns ArrayList<String>; E is
     * parameter 0, so target becomes String, the loop ends, E is cached as String, and String is
     * returned. Arrays, parameterized types and wildcards are rebuilt only when some part changes.
     */
    public static Type resolveType(Type owner, Class ownerRawType, Type target, HashMap visitedVariables) {
        TypeVariable firstVariable = null;
        TypeVariable typeVariable;
        resolve:
        do {
            // index is reset on every pass because both the type-argument loop and the
            // type-parameter search below use it.
            int index = 0;
            if (!(target instanceof TypeVariable)) {
                if (target instanceof Class) {
                    Class targetClass = (Class) target;
                    if (targetClass.isArray()) {
                        Class componentType = targetClass.getComponentType();
                        Type resolvedComponent = resolveType(owner, ownerRawType, componentType, visitedVariables);
                        // The original array class is kept when its component resolves to itself,
                        // so unchanged types keep their identity.
                        if (Objects.equals(componentType, resolvedComponent)) {
                            target = targetClass;
                            break;
                        }
                        target = new GenericArrayTypeImpl(resolvedComponent);
                        break;
                    }
                }
                if (target instanceof GenericArrayType) {
                    GenericArrayType arrayType = (GenericArrayType) target;
                    Type componentType = arrayType.getGenericComponentType();
                    Type resolvedComponent = resolveType(owner, ownerRawType, componentType, visitedVariables);
                    if (!Objects.equals(componentType, resolvedComponent)) {
                        target = new GenericArrayTypeImpl(resolvedComponent);
                    }
                } else if (target instanceof ParameterizedType) {
                    ParameterizedType parameterizedType = (ParameterizedType) target;
                    Type ownerType = parameterizedType.getOwnerType();
                    Type resolvedOwner = resolveType(owner, ownerRawType, ownerType, visitedVariables);
                    boolean changed = !Objects.equals(resolvedOwner, ownerType);
                    Type[] arguments = parameterizedType.getActualTypeArguments();
                    int length = arguments.length;
                    for (; index < length; index++) {
                        Type resolvedArgument = resolveType(owner, ownerRawType, arguments[index], visitedVariables);
                        if (!Objects.equals(resolvedArgument, arguments[index])) {
                            // The argument array is cloned before the first write, so the array
                            // read from the original parameterized type is never modified.
                            if (!changed) {
                                arguments = arguments.clone();
                                changed = true;
                            }
                            arguments[index] = resolvedArgument;
                        }
                    }
                    if (changed) {
                        target = $Gson$Types.newParameterizedTypeWithOwner(resolvedOwner, parameterizedType.getRawType(), arguments);
                    }
                } else if (target instanceof WildcardType) {
                    WildcardType wildcardType = (WildcardType) target;
                    Type[] lowerBounds = wildcardType.getLowerBounds();
                    Type[] upperBounds = wildcardType.getUpperBounds();
                    // A wildcard with a lower bound is rebuilt as ? super X with upper bound
                    // Object, and one with a single upper bound as ? extends X with no lower
                    // bounds. The resolved bound is compared by identity, and if it is itself a
                    // wildcard its matching bounds are lifted out, so no wildcard is nested inside
                    // another.
                    if (lowerBounds.length == 1) {
                        Type resolvedLower = resolveType(owner, ownerRawType, lowerBounds[0], visitedVariables);
                        if (resolvedLower != lowerBounds[0]) {
                            Type[] bounds = resolvedLower instanceof WildcardType ? ((WildcardType) resolvedLower).getLowerBounds()
                                    : new Type[]{resolvedLower};
                            target = new WildcardTypeImpl(new Type[]{Object.class}, bounds);
                        }
                    } else if (upperBounds.length == 1) {
                        Type resolvedUpper = resolveType(owner, ownerRawType, upperBounds[0], visitedVariables);
                        if (resolvedUpper != upperBounds[0]) {
                            Type[] bounds = resolvedUpper instanceof WildcardType ? ((WildcardType) resolvedUpper).getUpperBounds()
                                    : new Type[]{resolvedUpper};
                            target = new WildcardTypeImpl(bounds, emptyTypes);
                        }
                    }
                }
                break;
            }
            // A type variable is marked as in progress before it is resolved, and on later lookups
            // its cached value is returned.
            typeVariable = (TypeVariable) target;
            Type previous = (Type) visitedVariables.get(typeVariable);
            // void.class marks a variable whose resolution is in progress
            Class<Void> inProgress = void.class;
            if (previous != null) {
                // Meeting a variable that is still in progress means the substitution chain has
                // looped back, so the variable is returned as it is to stop the recursion.
                if (previous == inProgress) {
                    return target;
                }
                return previous;
            }
            visitedVariables.put(typeVariable, inProgress);
            // Only the first variable of a chain is recorded in the cache, mapped to the final
            // result after the loop.
            if (firstVariable == null) {
                firstVariable = typeVariable;
            }
            GenericDeclaration genericDeclaration = typeVariable.getGenericDeclaration();
            Class declaringClass;
            if (genericDeclaration instanceof Class) {
                declaringClass = (Class) genericDeclaration;
            } else {
                declaringClass = null;
            }
            // A variable declared by a method or constructor has no declaring class, and neither
            // that nor a raw (non-parameterized) supertype gives an argument. Setting target back
            // to the variable then ends the loop, and the variable resolves to itself.
            if (declaringClass != null) {
                Type declaringSupertype = findMatchingSupertype(owner, ownerRawType, declaringClass);
                if (declaringSupertype instanceof ParameterizedType) {
                    TypeVariable[] typeParameters = declaringClass.getTypeParameters();
                    int length = typeParameters.length;
                    for (; index < length; index++) {
                        if (typeVariable.equals(typeParameters[index])) {
                            target = ((ParameterizedType) declaringSupertype).getActualTypeArguments()[index];
                            // In a do-while, continue jumps to the loop condition; the new target
                            // differs from the variable, so the loop runs again on the substituted
                            // type.
                            continue resolve;
                        }
                    }
                    // Reached only if the variable is not among its declaring class's type
                    // parameters.
                    throw new NoSuchElementException();
                }
            }
            target = typeVariable;
        } while (target != typeVariable);
        if (firstVariable != null) {
            visitedVariables.put(firstVariable, target);
        }
        return target;
    }

    /**
     * Throws IllegalStateException naming the class, such as "com.example.Foo must be set", when
     * value is null.
     */
    public static void requireSet(Class<?> cls, Object value) {
        if (value == null) {
            throw new IllegalStateException(cls.getCanonicalName() + " must be set");
        }
    }

    /**
     * A null context or an empty url is ignored. Starting an activity from a non-Activity context
     * needs FLAG_ACTIVITY_NEW_TASK. If no app handles the VIEW intent, or the start throws
     * AndroidRuntimeException, openUrlFallback tries a Custom Tab and then a plain VIEW intent.
     */
    public static void openUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            openUrlFallback(context, url);
        } catch (AndroidRuntimeException unused2) {
            openUrlFallback(context, url);
        }
    }

    public static void openFacebookGroup(Context context, String id) {
        boolean hasFacebookApp;
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("fb://group/" + id));
        Iterator<ResolveInfo> iterator = context.getPackageManager().queryIntentActivities(intent, 0).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                hasFacebookApp = false;
                break;
            }
            ResolveInfo next = iterator.next();
            if (next.activityInfo.packageName.toLowerCase().startsWith("com.facebook.katana")) {
                intent.setPackage(next.activityInfo.packageName);
                hasFacebookApp = true;
                break;
            }
        }
        if (!hasFacebookApp) {
            intent = new Intent("android.intent.action.VIEW", Uri.parse(StringBuilders.concatTwo("https://www.facebook.com/groups/", id)));
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException techniqueId) {
            ToastUtils.makeTextRes(R.string.something_wrong, context).show();
        }
    }

    /**
     * Same lookup as openFacebookGroup but for the Messenger deep link, with the https profile
     * page as the fallback. ActivityNotFoundException is not caught here, so it reaches the
     * caller.
     */
    public static void openMessenger(Context context, String id) {
        boolean hasMessenger;
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("fb-messenger://user/" + id));
        Iterator<ResolveInfo> iterator = context.getPackageManager().queryIntentActivities(intent, 0).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                hasMessenger = false;
                break;
            }
            ResolveInfo next = iterator.next();
            if (next.activityInfo.packageName.toLowerCase().startsWith("com.facebook.orca")) {
                intent.setPackage(next.activityInfo.packageName);
                hasMessenger = true;
                break;
            }
        }
        if (!hasMessenger) {
            intent = new Intent("android.intent.action.VIEW", Uri.parse(StringBuilders.concatTwo("https://www.facebook.com/", id)));
        }
        context.startActivity(intent);
    }

    /**
     * Same handling as openFacebookGroup for a page id, falling back to the https page URL.
     */
    public static void openFacebookPage(Context context, String id) {
        boolean hasFacebookApp;
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("fb://page/" + id));
        Iterator<ResolveInfo> iterator = context.getPackageManager().queryIntentActivities(intent, 0).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                hasFacebookApp = false;
                break;
            }
            ResolveInfo next = iterator.next();
            if (next.activityInfo.packageName.toLowerCase().startsWith("com.facebook.katana")) {
                intent.setPackage(next.activityInfo.packageName);
                hasFacebookApp = true;
                break;
            }
        }
        if (!hasFacebookApp) {
            intent = new Intent("android.intent.action.VIEW", Uri.parse(StringBuilders.concatTwo("https://www.facebook.com/", id)));
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException techniqueId) {
            ToastUtils.makeTextRes(R.string.something_wrong, context).show();
        }
    }

    /**
     * Checks whether the Facebook app is installed through getPackageInfo, which throws
     * NameNotFoundException when it is not. If installed, url is appended as given to the
     * facewebmodal deep link; if not, url is opened directly. If no activity handles the intent,
     * openUrlFallback is used.
     */
    public static void openFacebookLink(final Context context, final String url) {
        if (context != null) {
            try {
                App app = App.instance;
                PackageManager packageManager = app.getPackageManager();
                Uri uri;
                try {
                    packageManager.getPackageInfo("com.facebook.katana", 0);
                    uri = Uri.parse("fb://facewebmodal/f?href=" + url);
                } catch (PackageManager.NameNotFoundException unused) {
                    uri = Uri.parse(url);
                }
                context.startActivity(new Intent("android.intent.action.VIEW", uri));
            } catch (ActivityNotFoundException e) {
                openUrlFallback(context, url);
            }
        }
    }

    /**
     * Opens the notification settings screen for this app package; any failure, including a device
     * without that screen, is ignored.
     */
    public static void openNotificationSettings(final ContextWrapper contextWrapper) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", contextWrapper.getPackageName());
            contextWrapper.startActivity(intent);
        } catch (Exception unused) {
        }
    }

    /**
     * Opens the system app-details screen for this package through a package: URI; a failure is
     * logged under the openPermissionSetting tag instead of thrown.
     */
    public static void openAppSettings(final ContextWrapper contextWrapper) {
        try {
            contextWrapper.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", contextWrapper.getPackageName(), null)));
        } catch (Exception exception) {
            Log.e("openPermissionSetting", exception.getLocalizedMessage());
        }
    }

    public static void openPlayStore(Context context, String packageName) {
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException unused) {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Opens url in a Custom Tab and falls back to a plain VIEW intent when that fails. An
     * exception from the fallback start reaches the caller.
     */
    public static void openUrlFallback(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        CustomTabsIntent browserTab = new CustomTabsIntent.Builder().build();
        try {
            browserTab.launchUrl(context, Uri.parse(url));
        } catch (ActivityNotFoundException unused) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } catch (AndroidRuntimeException unused2) {
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse(url));
            context.startActivity(intent2);
        }
    }

    /**
     * Returns -1, 0 or 1 as version is lower, equal or higher than otherVersion, or null when a
     * checked part is not a number. Parts are compared position by position, with "0" for a
     * missing part, after stripping leading zeros. A longer digit string is larger; equal lengths
     * compare by character, clamped to -1..1. So parts [1, 10] against [1, 9] give 1, and "007"
     * against "7" compares equal.
     */
    public static Integer compareVersions(String version, String otherVersion) {
        Intrinsics.checkNotNullParameter(version, "");
        Intrinsics.checkNotNullParameter(otherVersion, "");
        List parts = StringsKt.split(version, new char[]{}, false, 0);
        List otherParts = StringsKt.split(otherVersion, new char[]{}, false, 0);
        // Only parts of otherVersion that do not occur among version's parts go through the digit
        // check; ':' is the character after '9', so the test accepts only '0' through '9'.
        ArrayList differentParts = new ArrayList(CollectionsKt.minus((Iterable) otherParts, (Iterable) parts));
        if (!differentParts.isEmpty()) {
            // Every differing part must be a non-empty run of digits
            for (Object part : differentParts) {
                String string = (String) part;
                if (string.length() <= 0) {
                    return null;
                }
                for (int i = 0; i < string.length(); i++) {
                    char charAt = string.charAt(i);
                    if ('0' > charAt || charAt >= ':') {
                        return null;
                    }
                }
            }
        }
        int max = Math.max(parts.size(), otherParts.size());
        for (int index = 0; index < max; index++) {
            String otherPart = "0";
            String part = (index < 0 || index > CollectionsKt.getLastIndex(parts)) ? otherPart : (String) parts.get(index);
            if (index >= 0 && index <= CollectionsKt.getLastIndex(otherParts)) {
                otherPart = (String) otherParts.get(index);
            }
            String trimmed = StringsKt.trimStart(part, '0');
            String otherTrimmed = StringsKt.trimStart(otherPart, '0');
            int result = trimmed.length() != otherTrimmed.length() ? trimmed.length() < otherTrimmed.length() ? -1 : 1 : RangesKt.coerceIn(trimmed.compareTo(otherTrimmed), -1, 1);
            if (result != 0) {
                return Integer.valueOf(result);
            }
        }
        return 0;
    }

    /**
     * A null value removes the key through removePref instead of storing anything.
     */
    public static final void putStringPref(SharedPreferences sharedPreferences, String key, String value) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        if (value == null) {
            removePref(sharedPreferences, key);
            return;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "");
        edit.putString(key, value);
        edit.apply();
    }

    /**
     * Uses a fresh editor and applies at once, so this removal is not batched with other pending
     * edits.
     */
    public static final void removePref(SharedPreferences sharedPreferences, String key) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        sharedPreferences.edit().remove(key).apply();
    }

    // Static members that nothing in the tree references and that name classes no file declares: moved to Analytics4Cases.

    public static final void putStringOrRemove(SharedPreferences.Editor editor, String key, String value) {
        Intrinsics.checkNotNullParameter(editor, "<this>");
        // Like putLongOrRemove, this only stages the change on the caller's editor; nothing is
        // applied here.
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
    }

    /**
     * Returns "Guest" when the user is not logged in, and "Master" when the trial key exists and
     * the stored expiry is later than the saved server time, or the device clock if no server time
     * is saved. Otherwise it returns "Free" without pro access and an empty string with it. For
     * example, expiry 2000 with key_server_time 1500 gives "Master". logAnalyticsEvent sends the
     * result as the account_type property.
     */
    public static String getUserPlan() {
        if (!UserSession.isLoggedIn()) {
            return "Guest";
        }
        Context context = FacebookSdk.getApplicationContext();
        boolean z = false;
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), 0);
        if (sharedPreferences.contains("vocab_master_number_trial")) {
            // Long.MIN_VALUE is the default for a missing expiry and is treated as no
            // subscription.
            long j = sharedPreferences.getLong("vocab_master_expired_time", Long.MIN_VALUE);
            if (j != Long.MIN_VALUE && j > (sharedPreferences.contains("key_server_time") ? sharedPreferences.getLong("key_server_time", 0L) : System.currentTimeMillis())) {
                z = true;
            }
        }
        if (z) {
            return "Master";
        }
        if (!App.hasProAccess()) {
            return "Free";
        }
        return "";
    }

    /**
     * value is unboxed, so a null value throws NullPointerException before anything is written.
     */
    public static final void putLongPref(SharedPreferences sharedPreferences, String key, Long value) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "");
        edit.putLong(key, value.longValue());
        edit.apply();
    }

    /**
     * Null becomes the empty string. Every comma, colon, double quote, parenthesis and hyphen is
     * removed and the outer whitespace trimmed, so "well-known (adj.)" becomes "wellknown adj."
     * because periods are kept.
     */
    public static String stripPunctuation(String text) {
        if (text == null) {
            return "";
        }
        return text.replace(",", "").replace(":", "").replace("\"", "").replace("(", "").replace("-", "").replace(")", "")
                .trim();
    }

    public static void logName(String name) {
        if (name == null) {
            return;
        }
        new Bundle().putString("name", name);
    }

    public static void sendTestNotification(final String content) {
        // JSONObject.quote escapes the text and wraps it in quotes, and the substring drops those
        // outer quotes so the escaped text fits inside the template's string literal; for example
        // He said "hi" becomes He said \"hi\".
        String quotedContent = JSONObject.quote(String.valueOf(content));
        String escapedContent = quotedContent.substring(1, quotedContent.length() - 1);
        // The tester player ids from remote config are placed as given inside the quoted array
        // entry.
        final String format = String.format("{\n  \"include_player_ids\": [\n    \"%1$s\"\n  ],\n  \"contents\": {\n    \"en\": \"%2$s runs of bandwidth. \ud83d\udd25\ud83d\udd25\ud83d\udd25\"\n  }\n}",
                RemoteConfigManager.getInstance().getAndroidOnesignalTesterPlayerIds(), escapedContent);
        // The JSON is checked before it is posted; the answer is only logged.
        try {
            new JSONObject(format);
        } catch (JSONException e) {
            Timber.Forest.w("Invalid postNotification JSON format: ".concat(format));
            return;
        }
        // Success and failure responses are each recorded through EventTracker under the
        // postNotification name, prefixed with onSuccess or onFailure.
        com.onesignal.OneSignal.postNotification(format, new com.onesignal.OneSignal.PostNotificationResponseHandler() {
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

    public static void logPopupLevel(int popupType, String level) {
        String mode;
        int mapToIndex = StringUtils.mapToIndex(popupType);
        if (mapToIndex == 0) {
            mode = "sub_only";
        } else if (mapToIndex == 1) {
            mode = "choose_word";
        } else if (mapToIndex != 2) {
            mode = "others";
        } else {
            mode = "typing_word";
        }
        Bundle bundle = new Bundle();
        bundle.putString("mode", mode);
        bundle.putString("level", level);
    }

    /**
     * Log.isLoggable checks the tag's configured level, so debug lines under FIAM.Display are
     * skipped unless that level is enabled. logFloat and logFloatPair format their values and pass
     * through this same check.
     */
    public static void logDebug(String message) {
        if (Log.isLoggable("FIAM.Display", Log.DEBUG)) {
            Log.d("FIAM.Display", message);
        }
    }

    public static void logFloat(String label, float value) {
        logDebug(label + ": " + value);
    }

    public static void logFloatPair(String label, float first, float second) {
        logDebug(label + ": (" + first + ", " + second + ")");
    }

    /**
     * Errors are written unconditionally, without the isLoggable check that logDebug and logInfo
     * apply.
     */
    public static void logError(String message) {
        Log.e("FIAM.Display", message);
    }

    public static void logInfo(String message) {
        if (Log.isLoggable("FIAM.Display", Log.INFO)) {
            Log.i("FIAM.Display", message);
        }
    }

    public static void logDownloadInfo(int dictType, String errorMessage, String path, String url) {
        Bundle bundle = new Bundle();
        // path_exist takes one of three values: true or false from a filesystem check, or null
        // when no path was given.
        if (path != null) {
            if (new File(path).exists()) {
                bundle.putString("path_exist", "true");
            } else {
                bundle.putString("path_exist", "false");
            }
        } else {
            bundle.putString("path_exist", "null");
        }
        bundle.putString("path", path);
        bundle.putString("error_msg", errorMessage);
        bundle.putString("dict_type", "" + dictType);
        bundle.putString("link_downloaded", url);
        bundle.putString("device_info", Build.MANUFACTURER + "-" + Build.MODEL);
        bundle.putString("os_version", "" + Build.VERSION.SDK_INT);
    }

    /**
     * A null error is replaced by a NullPointerException with an explanatory message. Any error
     * not among the listed kinds (OnErrorNotImplementedException, AppRuntimeException,
     * IllegalStateException, NullPointerException, IllegalArgumentException, CompositeException)
     * is wrapped in UndeliverableException. The volatile handler is read once into a local, so a
     * concurrent change cannot make it null between the check and the call.
     */
    public static void reportError(Throwable e) {
        AppEventTracker appEventTracker = errorHandler;
        if (e == null) {
            e = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!(e instanceof OnErrorNotImplementedException) && !(e instanceof AppRuntimeException) && !(e instanceof IllegalStateException) && !(e instanceof NullPointerException) && !(e instanceof IllegalArgumentException) && !(e instanceof CompositeException)) {
            e = new UndeliverableException(e);
        }
        if (appEventTracker != null) {
            appEventTracker.accept(e);
            return;
        }
        // With no handler, the stack trace is printed and the error goes to the current thread's
        // uncaught exception handler, which is the thread group when none was set explicitly.
        e.printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, e);
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Null hashes as 0, and hashMix leaves 0 unchanged, so null maps to 0.
     */
    public static int hashObject(Object value) {
        return hashMix(value == null ? 0 : value.hashCode());
    }

    /**
     * Class.getName gives binary names such as "[I" for int[]; other Type kinds use their
     * toString.
     */
    public static String typeName(Type type) {
        return type instanceof Class ? ((Class) type).getName() : type.toString();
    }

    /**
     * Null becomes the literal null and strings are quoted and escaped. Numbers go through
     * numberToString, whose JSONException (for example on NaN or infinity) is rethrown as
     * IOException. Maps and collections are written recursively through writeJson, and anything
     * else is handed to JSONStringer.value.
     */
    public static String toJsonString(Object value) throws IOException {
        if (value == null) {
            return "null";
        }
        if (value instanceof String) {
            return JSONObject.quote((String) value);
        }
        if (value instanceof Number) {
            try {
                return JSONObject.numberToString((Number) value);
            } catch (JSONException e) {
                throw new IOException("Could not serialize number", e);
            }
        } else if (value instanceof Boolean) {
            return ((Boolean) value).booleanValue() ? "true" : "false";
        } else {
            try {
                JSONStringer stringer = new JSONStringer();
                writeJson(value, stringer);
                return stringer.toString();
            } catch (JSONException e2) {
                throw new IOException("Failed to serialize JSON", e2);
            }
        }
    }

    /**
     * A null-safe equality check: identical references, including two nulls, are equal, and
     * otherwise first's equals decides.
     */
    public static boolean objectsEqual(Object first, Object second) {
        return first == second || first != null && first.equals(second);
    }

    /**
     * Map keys are cast to String, so a map with non-String keys throws ClassCastException.
     * Entries and elements are written in the map's or collection's iteration order, and anything
     * that is neither a map nor a collection is passed to JSONStringer.value.
     */
    public static void writeJson(Object obj, JSONStringer jSONStringer) throws JSONException {
        if (obj instanceof Map) {
            jSONStringer.object();
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                jSONStringer.key((String) entry.getKey());
                writeJson(entry.getValue(), jSONStringer);
            }
            jSONStringer.endObject();
        } else if (obj instanceof Collection) {
            Collection collection = (Collection) obj;
            jSONStringer.array();
            Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                writeJson(iterator.next(), jSONStringer);
            }
            jSONStringer.endArray();
        } else {
            jSONStringer.value(obj);
        }
    }

    /**
     * Compares types by structure rather than implementation class, so a GenericArrayTypeImpl and
     * a JDK generic array type with equal components compare equal. The kind of first picks the
     * branch: a Class is compared with Class.equals, and type variables are equal when they share
     * a declaration and a name. Only generic array components recurse into typesEqual; owner
     * types, arguments and bounds use their own equals.
     */
    public static boolean typesEqual(Type first, Type second) {
        if (first == second) {
            return true;
        }
        if (first instanceof Class) {
            return first.equals(second);
        }
        if (first instanceof ParameterizedType) {
            if (!(second instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType firstParameterized = (ParameterizedType) first;
            ParameterizedType secondParameterized = (ParameterizedType) second;
            return Objects.equals(firstParameterized.getOwnerType(), secondParameterized.getOwnerType())
                    && firstParameterized.getRawType().equals(secondParameterized.getRawType())
                    && Arrays.equals(firstParameterized.getActualTypeArguments(), secondParameterized.getActualTypeArguments());
        }
        if (first instanceof GenericArrayType) {
            if (!(second instanceof GenericArrayType)) {
                return false;
            }
            GenericArrayType firstArray = (GenericArrayType) first;
            GenericArrayType secondArray = (GenericArrayType) second;
            return typesEqual(firstArray.getGenericComponentType(), secondArray.getGenericComponentType());
        }
        if (first instanceof WildcardType) {
            if (!(second instanceof WildcardType)) {
                return false;
            }
            WildcardType firstWildcard = (WildcardType) first;
            WildcardType secondWildcard = (WildcardType) second;
            return Arrays.equals(firstWildcard.getUpperBounds(), secondWildcard.getUpperBounds())
                    && Arrays.equals(firstWildcard.getLowerBounds(), secondWildcard.getLowerBounds());
        }
        if (first instanceof TypeVariable) {
            if (!(second instanceof TypeVariable)) {
                return false;
            }
            TypeVariable firstVariable = (TypeVariable) first;
            TypeVariable secondVariable = (TypeVariable) second;
            if (firstVariable.getGenericDeclaration() == secondVariable.getGenericDeclaration()
                    && firstVariable.getName().equals(secondVariable.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Abstract hooks that subclasses must implement; nothing in this class calls them.
     */
    public abstract void onReset();

    public abstract void setEnabled(boolean enabled);

    public abstract void setLevel(int level);

    public abstract void setMode(int mode);

    public abstract void setVisible(boolean visible);

    public abstract boolean isActive();
}
