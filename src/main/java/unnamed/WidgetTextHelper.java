/*
 * Collects static helpers for a home-screen vocabulary widget and related screens.
 * updateAllWidgets finds each VocabWidgetProvider widget id and passes it to updateWidget.
 * updateWidget reads stored state and the current word, picks an image or plain layout, fills
 * texts and a click intent, then pushes the RemoteViews. obtainStyledAttributesChecked runs
 * checkThemeAttributes and requireTextAppearance before returning styled attributes; both throw
 * IllegalArgumentException when the theme lacks required values. Other helpers parse paid-order
 * JSON, build multi-key comparators, read typed Bundle values, format times and countdowns, and
 * cache the current process name in processName.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.widget.VocabWidgetProvider;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonNull;
import kotlin.Result;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

/**
 * Only static members are declared, so callers use them without an instance.
 */
public abstract class WidgetTextHelper {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Set to 0 in the static block rather than inline, so unlike the other zero constants it is
     * not a compile-time constant copied into callers.
     */
    public static final int INITIAL_FLAGS;
    public static final int BASE_FLAGS = 0;
    public static final int NO_FLAGS = 0;
    public static final int EMPTY_FLAGS = 0;
    public static final int ZERO_FLAGS = 0;
    /**
     * Cache for getCurrentProcessName. It holds the raw name, before any ':' replacement, and
     * stays null or empty until a lookup succeeds, so a failed lookup is retried on the next call.
     */
    public static String processName;
    // Static members that nothing in the tree references and that name classes no file declares: moved to WidgetTextHelperCases.
    public static final int[] appCompatColorAttrs;
    public static final int[] materialColorAttrs;

    static {
        INITIAL_FLAGS = 0;
        appCompatColorAttrs = new int[]{R.attr.colorPrimary};
        materialColorAttrs = new int[]{R.attr.colorPrimaryVariant};
    }

    /**
     * A null AppWidgetManager means nothing is updated. A null id array from the second lookup
     * becomes an empty array, so the loop runs zero times. Every id is drawn with the first
     * manager.
     */
    public static void updateAllWidgets(Context context) {
        Context appContext = context.getApplicationContext();
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(appContext);
        if (appWidgetManager != null) {
            Context providerContext = appContext.getApplicationContext();
            AppWidgetManager providerManager = AppWidgetManager.getInstance(providerContext);
            int[] appWidgetIds;
            if (providerManager == null || (appWidgetIds = providerManager.getAppWidgetIds(new ComponentName(providerContext,
                    VocabWidgetProvider.class))) == null) {
                appWidgetIds = new int[0];
            }
            for (int appWidgetId : appWidgetIds) {
                updateWidget(appContext, appWidgetManager, appWidgetId);
            }
        }
    }

    /**
     * Only a JsonPrimitive element yields text; a missing key, a JsonNull, any other element kind, or a string
     * StringsKt.isBlank rejects gives null.
     */
    public static String getNonBlankString(JsonObject object, String key) {
        JsonElement element = object.get(key);
        String p = (element != null && !(element instanceof JsonNull) && (element instanceof JsonPrimitive)) ? element.getAsString() : null;
        return (p == null || StringsKt.isBlank(p)) ? null : p;
    }

    /**
     * Appends count question marks separated by commas, with no trailing comma: count 3 gives
     * "?,?,?", count 1 gives "?", and zero or negative appends nothing. The builder is changed in
     * place.
     */
    public static final void appendPlaceholders(int count, StringBuilder sb) {
        for (int i = 0; i < count; i++) {
            sb.append("?");
            if (i < count - 1) {
                sb.append(",");
            }
        }
    }

    /**
     * Null or empty input returns CollectionsKt.emptyList(). An element is dropped when it is null, not a JsonObject, lacks a
     * usable transferContent, or throws while being read.
     */
    public static final List parsePaidOrders(List raw) {
        if (raw == null || raw.isEmpty()) return CollectionsKt.emptyList();
        // Sized to the input; surviving orders keep their input order.
        ArrayList<PaidBankOrder> out = new ArrayList<>(raw.size());
        for (JsonElement el : (List<JsonElement>) raw) {
            PaidBankOrder ph = null;
            if (el != null) {
                try {
                    if (el instanceof JsonObject) {
                        JsonObject o = el.getAsJsonObject();
                        // A blank or missing transferContent skips the element without logging,
                        // since ph stays null.
                        String transferContent = getNonBlankString(o, "transferContent");
                        if (transferContent != null) {
                            JsonElement priceElement = o.get("price");
                            Double price;
                            // Price stays null when absent, not a JsonPrimitive, or not numeric; the order
                            // is still kept.
                            if (priceElement != null && !(priceElement instanceof JsonNull) && priceElement instanceof JsonPrimitive) {
                                try {
                                    price = priceElement.getAsDouble();
                                } catch (NumberFormatException e) {
                                    price = null;
                                }
                            } else {
                                price = null;
                            }
                            // A missing or blank currency code falls back to "VND"; sku and
                            // itemName stay null when absent or blank.
                            String currencyCode = getNonBlankString(o, "currencyCode");
                            if (currencyCode == null) {
                                currencyCode = "VND";
                            }
                            ph = new PaidBankOrder(transferContent, price, currencyCode, getNonBlankString(o, "sku"), getNonBlankString(o, "itemName"));
                        }
                    }
                } catch (Exception e) {
                    // Only this element is dropped after logging; parsing goes on with the next
                    // one.
                    Timber.Forest.e(e, "PaidBankOrderParser: skip malformed order");
                }
            }
            if (ph != null) out.add(ph);
        }
        return out;
    }

    /**
     * The theme is validated first, so a bad theme throws IllegalArgumentException before any
     * array is handed out. validAttributes are indices into set, passed on to
     * requireTextAppearance. The returned TypedArray belongs to the caller, who should recycle it.
     */
    public static TypedArray obtainStyledAttributesChecked(Context context, AttributeSet attrs, int[] set, int defStyleAttr, int defStyleRes, int... validAttributes) {
        checkThemeAttributes(context, attrs, defStyleAttr, defStyleRes);
        requireTextAppearance(context, attrs, set, defStyleAttr, defStyleRes, validAttributes);
        return context.obtainStyledAttributes(attrs, set, defStyleAttr, defStyleRes);
    }

    /**
     * Reads the flag at index 1 of the ThemeEnforcement styleable and recycles that array before
     * any check can throw. The AppCompat colour check runs whether or not the flag is set, so
     * every caller needs a theme that resolves colorPrimary.
     */
    public static void checkThemeAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, com.google.android.material.R.styleable.ThemeEnforcement, defStyleAttr, defStyleRes);
        boolean isMaterialTheme = attributes.getBoolean(1, false);
        attributes.recycle();
        if (isMaterialTheme) {
            TypedValue value = new TypedValue();
            // A boolean with data 0 is an explicit false; an absent or false isMaterialTheme
            // triggers the Material colour check.
            if (!context.getTheme().resolveAttribute(R.attr.isMaterialTheme, value, true) || ((value.type == TypedValue.TYPE_INT_BOOLEAN) && (value.data == 0))) {
                requireStyleValues(context, "Theme.MaterialComponents", materialColorAttrs);
            }
        }
        requireStyleValues(context, "Theme.AppCompat", appCompatColorAttrs);
    }

    /**
     * Does nothing unless the ThemeEnforcement flag at index 2 is true. When requiredAttributes
     * are given, each is an index into styleableId, and the first one whose getResourceId returns
     * -1 marks the component as missing. With none given, index 0 of ThemeEnforcement is checked
     * instead. Both arrays are recycled before the exception is thrown.
     */
    public static void requireTextAppearance(Context context, AttributeSet attrs, int[] styleableId, int defStyleAttr, int defStyleRes, int... requiredAttributes) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, com.google.android.material.R.styleable.ThemeEnforcement, defStyleAttr, defStyleRes);
        if (!attributes.getBoolean(2, false)) {
            attributes.recycle();
            return;
        }
        boolean missingAttribute = false;
        if (requiredAttributes.length != 0) {
            TypedArray styledAttributes = context.obtainStyledAttributes(attrs, styleableId, defStyleAttr, defStyleRes);
            for (int requiredAttribute : requiredAttributes) {
                if (styledAttributes.getResourceId(requiredAttribute, -1) == -1) {
                    missingAttribute = true;
                    break;
                }
            }
            styledAttributes.recycle();
        } else {
            missingAttribute = attributes.getResourceId(0, -1) == -1;
        }
        attributes.recycle();
        if (missingAttribute) {
            throw new IllegalArgumentException("This component requires that you specify a valid TextAppearance attribute. Update your app theme to inherit from Theme.MaterialComponents (or a descendant).");
        }
    }

    /**
     * Throws for the first attribute the current theme leaves unset, naming themeName in the
     * message. The array is recycled on that path as well as after a full pass. An empty
     * attributeIds array never throws.
     */
    public static void requireStyleValues(Context context, String themeName, int[] attributeIds) {
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeIds);
        for (int i = 0; i < attributeIds.length; i++) {
            if (!typedArrayObtainStyledAttributes.hasValue(i)) {
                String strValueOf = String.valueOf(themeName);
                typedArrayObtainStyledAttributes.recycle();
                throw new IllegalArgumentException("The style on this component requires your app theme to be ".concat(strValueOf).concat(" (or a descendant)."));
            }
        }
        typedArrayObtainStyledAttributes.recycle();
    }

    /**
     * Fails at creation time when no getter is given. The returned Comparator keeps the getter
     * array and defers to compareByGetters for each comparison.
     */
    public static java.util.Comparator newComparator(Function1... p) {
        if (p.length <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        return (a, b) -> compareByGetters(a, b, p);
    }

    /**
     * Orders null before any non-null value and treats the same reference, including two nulls, as
     * equal: compareNullable(null, "a") is -1 and compareNullable("a", null) is 1. Otherwise
     * compareTo decides.
     */
    public static int compareNullable(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        } else if (a == null) {
            return -1;
        } else if (b == null) {
            return 1;
        } else {
            return a.compareTo(b);
        }
    }

    /**
     * Applies the getters in order and returns the first non-zero comparison, so earlier getters
     * take priority. For getters name then age, ("Ann", 30) against ("Ann", 25) ties on name and
     * returns a positive value from 30 against 25. Each result is cast to Comparable, so a getter
     * returning another type fails with ClassCastException.
     */
    public static int compareByGetters(Object a, Object b, Function1... getters) {
        if (getters.length <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        for (Function1 getter : getters) {
            int result = compareNullable((Comparable) getter.invoke(a), (Comparable) getter.invoke(b));
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    /**
     * COROUTINE_SUSPENDED is passed through so the caller suspends; any other result is replaced
     * by Unit.INSTANCE.
     */
    public static final Object fetchSuspending(androidx.room.PooledConnection connection, String sql, Continuation c) {
        return androidx.room.TransactorKt.execSQL(connection, sql, c);
    }

    /**
     * A new SimpleDateFormat is built per call because instances hold mutable state and are not
     * thread-safe. The key is a four-digit year, two-digit month and two-digit day with no
     * separators.
     */
    public static String formatDateKey(Date date) {
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date);
    }

    /**
     * MaterialAttributes.resolve returns null when the theme does not define attrId, and the
     * exception then names the view class and the attribute. A value that points at a resource is
     * read through getColor; otherwise value.data is taken as the colour int itself.
     */
    public static int resolveThemeColor(int attrId, View view) {
        TypedValue value;
        Context context = view.getContext();
        Context context2 = view.getContext();
        String canonicalName = view.getClass().getCanonicalName();
        value = com.google.android.material.resources.MaterialAttributes.resolve(context2, attrId);
        if (value == null) {
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", canonicalName, context2.getResources().getResourceName(attrId)));
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    /**
     * On API 34 and above the typed Bundle getter filters by class. Below that, the untyped value
     * is returned only when paramClass.isInstance accepts it, so a wrong type or a missing key
     * gives null instead of a ClassCastException.
     */
    public static Object getParcelableCompat(Bundle bundle, String key, Class paramClass) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return bundle.getParcelable(key, paramClass);
        }
        Parcelable param = bundle.getParcelable(key);
        return paramClass.isInstance(param) ? param : null;
    }

    /**
     * Same split as getParcelableCompat: on older API levels a value of another type, or no value,
     * yields null.
     */
    public static Serializable getSerializableCompat(Bundle bundle, String key, Class paramClass) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return bundle.getSerializable(key, paramClass);
        }
        Serializable param = bundle.getSerializable(key);
        return paramClass.isInstance(param) ? param : null;
    }

    /**
     * Looper is reached through reflection, so the listed reflection failures give false. True
     * means getMainLooper returned a non-null looper.
     */
    public static boolean hasMainLooper() {
        try {
            Class<?> looperClass = Class.forName("android.os.Looper");
            Method getMainLooper = looperClass.getDeclaredMethod("getMainLooper");
            Object result = getMainLooper.invoke(null);
            return result != null;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException |
                 InvocationTargetException e) {
            return false;
        }
    }

    /**
     * compositeColors draws the scaled foreground over background. With alphaScale 0 the
     * background colour and alpha come back unchanged.
     */
    public static int blendAlpha(float alphaScale, int background, int foreground) {
        // The alpha of foreground is scaled by alphaScale before use, for example alpha 255 with
        // alphaScale 0.5 rounds to 128.
        return androidx.core.graphics.ColorUtils.compositeColors(androidx.core.graphics.ColorUtils.setAlphaComponent(foreground, Math.round(Color.alpha(foreground) * alphaScale)), background);
    }

    /**
     * A negative time gives an empty string. When more than 172800000 ms (two days) have passed,
     * the fixed time_recent string is returned. Anything newer, including a future time, goes
     * through DateUtils.getRelativeTimeSpanString measured against now.
     */
    public static String getRelativeTimeText(long timeMillis) {
        if (timeMillis < 0) {
            return "";
        }

        return (System.currentTimeMillis() - timeMillis > 172800000L) ? App.instance.getString(R.string.time_recent) : DateUtils.getRelativeTimeSpanString(timeMillis).toString();
    }

    /**
     * Whole hours are truncated, not rounded. Due in 50 h gives totalHours 50 and days 2, so the
     * day message shows 2. Due in 23.9 h gives the hour message with 23. Due in under an hour,
     * already past, or negative input gives an empty string.
     */
    public static String getReviewCountdownText(Context context, long dueTimeMillis) {
        if (dueTimeMillis < 0) {
            return "";
        }

        long diff = dueTimeMillis - System.currentTimeMillis();
        if (diff <= 0) {
            return "";
        }

        long totalHours = diff / 3600000;
        long days = totalHours / 24;

        if (days >= 1) {
            return String.format(context.getString(R.string.msg_need_review_after_x_day), days);
        } else {
            if (totalHours > 0) {
                return String.format(context.getString(R.string.msg_need_review_after_x_hours), totalHours);
            }
            return "";
        }
    }

    /**
     * Returns local midnight today shifted by n days: n 0 is the start of today and n -1 the start
     * of yesterday. Adding to DATE keeps the time of day at midnight across daylight-saving
     * changes in the default time zone.
     */
    public static long dayStartMillis(int n) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(Calendar.getInstance().getTime());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DATE, n);
        return calendar.getTimeInMillis();
    }

    /**
     * Truncates the current time to the start of its hour, then adds n hours: at 14:37 with n 2
     * the result is 16:00 the same day.
     */
    public static long hourOffsetMillis(int n) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(Calendar.getInstance().getTime());
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.HOUR_OF_DAY, n);
        return calendar.getTimeInMillis();
    }

    // Process name with ':' replaced by '_', cached after the first successful lookup.
    public static String getCurrentProcessName() {
        String name;
        if (!TextUtils.isEmpty(processName)) {
            name = processName;
        } else {
            String result = null;
            try {
                // Any Throwable here, including a missing method on older platforms, leaves result
                // null.
                result = Application.getProcessName();
            } catch (Throwable ignored) {
            }
            // The result is cached even when empty, but the emptiness checks send the next call
            // back through the lookup.
            processName = result;

            if (!TextUtils.isEmpty(result)) {
                name = processName;
            } else {
                result = null;
                try {
                    // Falls back to ActivityThread.currentProcessName through reflection. A
                    // non-String result or any Throwable leaves null.
                    Class<?> activityThreadClass = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
                    Method method = activityThreadClass.getDeclaredMethod("currentProcessName");
                    method.setAccessible(true);
                    Object res = method.invoke(null);
                    if (res instanceof String) {
                        result = (String) res;
                    }
                } catch (Throwable ignored) {
                }
                processName = result;
                name = TextUtils.isEmpty(result) ? processName : processName;
            }
        }
        // The replacement is applied on every return, so a cached "pkg:sync" comes back as
        // "pkg_sync". Null or empty names are returned unchanged.
        return (!TextUtils.isEmpty(name) && name.contains(":")) ? name.replace(":", "_") : name;
    }

    /**
     * Builds the view in two stages. A background stage may choose the image layout. A content
     * stage then fills the same text view ids and the click intent on whichever layout was chosen.
     */
    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        WidgetData widgetData = WidgetWordStore.loadWidgetState(context);
        WidgetStyle widgetStyle = widgetData.style;
        RemoteViews remoteViews;
        // Image styles need the widget's size. A minimum width or maximum height that is not
        // positive falls back to 250 by 110.
        if (widgetStyle == WidgetStyle.IMAGE || widgetStyle == WidgetStyle.WORD_IMAGE) {
            BaseBundle appWidgetOptions = appWidgetManager.getAppWidgetOptions(appWidgetId);
            int minWidth = appWidgetOptions.getInt("appWidgetMinWidth");
            int width = minWidth > 0 ? minWidth : 250;
            int maxHeight = appWidgetOptions.getInt("appWidgetMaxHeight");
            int height = maxHeight > 0 ? maxHeight : 110;
            int styleOrdinal = widgetStyle.ordinal();
            Bitmap bitmap;
            // Ordinal 3 loads a background bitmap for that size, ordinal 4 decodes the current
            // word's cached image, and any other ordinal gets no bitmap.
            if (styleOrdinal == 3) {
                bitmap = BitmapLoader.loadBackground(context, width, height);
            } else if (styleOrdinal == 4) {
                WidgetWordItem wordItem = WidgetWordStore.currentWord(context);
                File file = null;
                // The cached file sits under filesDir/widget_word_img with a name built from the
                // word and image URL. It is used only if it is a regular file with non-zero
                // length.
                if (wordItem != null && !StringsKt.isBlank(wordItem.imageUrl)) {
                    File candidate = new File(new File(context.getApplicationContext().getFilesDir(),
                            "widget_word_img"), WordImageStore.imageFileName(wordItem.word, wordItem.imageUrl));
                    if (candidate.isFile() && candidate.length() > 0L) {
                        file = candidate;
                    }
                }
                bitmap = file != null ? BitmapLoader.decodeFile(context, file, width, height) : null;
            } else {
                bitmap = null;
            }
            if (bitmap != null) {
                // The icon is hidden only when a trial is active and showLogo is false.
                boolean showIcon = !AppUtils5.isTrialActive(context) || widgetData.showLogo;
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_vocab_image);
                remoteViews.setImageViewBitmap(R.id.iv_widget_bg_image, bitmap);
                remoteViews.setViewVisibility(R.id.iv_widget_bg_overlay, widgetData.bgOverlay ? View.VISIBLE : View.GONE);
                remoteViews.setViewVisibility(R.id.iv_widget_bg_icon, showIcon ? View.VISIBLE : View.GONE);
            } else {
                remoteViews = null;
            }
        } else {
            remoteViews = null;
        }
        // Reached for non-image styles and whenever no bitmap was produced, so an image style
        // without a bitmap falls back to the plain layout.
        if (remoteViews == null) {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_vocab);
            // Ordinals 0, 3 and 4 keep the layout's own colours; any unknown ordinal throws NoWhenBranchMatchedException.
            int themeOrdinal = WidgetWordStore.loadWidgetState(context).style.ordinal();
            WidgetPalette palette;
            switch (themeOrdinal) {
                case 0:
                case 3:
                case 4:
                    palette = null;
                    break;
                case 1:
                    palette = new WidgetPalette(R.drawable.bg_widget_light, R.color.widget_light_primary,
                            R.color.widget_light_secondary, R.color.widget_light_tertiary, 2);
                    break;
                case 2:
                    palette = new WidgetPalette(R.drawable.bg_widget_dark, R.color.widget_dark_primary,
                            R.color.widget_dark_secondary, R.color.widget_dark_tertiary, 2);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Only the palettes for ordinals 1 and 2 recolour the background and the five text
            // views; otherwise the layout's colours stay.
            if (palette != null) {
                remoteViews.setInt(R.id.widget_root, "setBackgroundResource", palette.backgroundRes());
                int primaryColor = context.getColor(palette.primaryColorRes());
                int secondaryColor = context.getColor(palette.secondaryColorRes());
                remoteViews.setTextColor(R.id.tv_widget_word, primaryColor);
                remoteViews.setTextColor(R.id.tv_widget_meaning, primaryColor);
                remoteViews.setTextColor(R.id.tv_widget_phonetic, secondaryColor);
                remoteViews.setTextColor(R.id.tv_widget_example, secondaryColor);
                remoteViews.setTextColor(R.id.tv_widget_example_translation, context.getColor(palette.tertiaryColorRes()));
            }
        }
        WidgetWordItem wordItem2 = WidgetWordStore.currentWord(context);
        // Without a current word, the widget shows a placeholder title and the open-app text and
        // hides the other rows (8 is View.GONE). It opens HostActivity with appWidgetId as request
        // code, so each widget keeps its own PendingIntent.
        if (wordItem2 == null) {
            remoteViews.setTextViewText(R.id.tv_widget_word, "4English");
            remoteViews.setViewVisibility(R.id.tv_widget_phonetic, 8);
            remoteViews.setTextViewText(R.id.tv_widget_meaning, context.getString(R.string.widget_open_app));
            remoteViews.setViewVisibility(R.id.tv_widget_example, 8);
            remoteViews.setViewVisibility(R.id.tv_widget_example_translation, 8);
            Intent intentStartActivity = new Intent(context, HostActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            remoteViews.setOnClickPendingIntent(R.id.widget_root,
                    PendingIntent.getActivity(context, appWidgetId, intentStartActivity, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        } else {
            // Options are read again because the image branch may not have run. buildLayout gets
            // two flags: width of at least 250, and width of at least 250 with height of at least
            // 270. Its result decides which example rows show.
            BaseBundle appWidgetOptions = appWidgetManager.getAppWidgetOptions(appWidgetId);
            int minWidth = appWidgetOptions.getInt("appWidgetMinWidth");
            int maxHeight = appWidgetOptions.getInt("appWidgetMaxHeight");
            WidgetLayout widgetLayout = DrawableFactory.buildLayout(context, wordItem2, minWidth, maxHeight, minWidth >= 250,
                    minWidth >= 250 && maxHeight >= 270);
            String str = wordItem2.word;
            remoteViews.setTextViewText(R.id.tv_widget_word, str);
            String strH = DrawableFactory.phoneticText(wordItem2);
            // An empty phonetic text hides its row. The meaning falls back to the base meaning
            // when the localized one is blank.
            remoteViews.setViewVisibility(R.id.tv_widget_phonetic, strH.length() == 0 ? View.GONE : View.VISIBLE);
            remoteViews.setTextViewText(R.id.tv_widget_phonetic, strH);
            String str2 = wordItem2.meaningLocalized;
            remoteViews.setTextViewText(R.id.tv_widget_meaning, StringsKt.isBlank(str2) ? wordItem2.meaning : str2);
            remoteViews.setViewVisibility(R.id.tv_widget_example, widgetLayout.showExample() ? View.VISIBLE : View.GONE);
            remoteViews.setTextViewText(R.id.tv_widget_example, wordItem2.example);
            remoteViews.setViewVisibility(R.id.tv_widget_example_translation, widgetLayout.showExampleTranslation() ? View.VISIBLE : View.GONE);
            remoteViews.setTextViewText(R.id.tv_widget_example_translation, wordItem2.exampleLocalized);
            WidgetAction widgetAction2 = wordItem2.sourceType;
            String str3;
            switch (widgetAction2) {
                case LEARNED:
                    str3 = "action_open_review";
                    break;
                case NEW_WORD:
                    str3 = "action_open_learn";
                    break;
                case RANDOM:
                    str3 = "action_open_short_dict";
                    break;
                default:
                    // An unmapped source type throws NoWhenBranchMatchedException instead of leaving the action unset.
                    throw new NoWhenBranchMatchedException();
            }
            // The extras carry the action name, word, word and pack ids and the source value for
            // the opened activity.
            Intent putExtra = new Intent(context, HostActivity.class);
            putExtra.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            putExtra.putExtra("widget_action", str3);
            putExtra.putExtra("widget_word", str);
            putExtra.putExtra("widget_word_id", wordItem2.wordId);
            putExtra.putExtra("widget_pack_id", wordItem2.packId);
            putExtra.putExtra("widget_source", widgetAction2.value);
            // The request code ordinal * 1000 + appWidgetId gives each source type and widget its
            // own PendingIntent: ordinal 2 with id 57 gives 2057. With FLAG_UPDATE_CURRENT, a
            // shared code would overwrite the other intent's extras.
            PendingIntent activity2 = PendingIntent.getActivity(context, (widgetAction2.ordinal() * 1000) + appWidgetId, putExtra, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.widget_root, activity2);
        }
        // Replaces the whole view of this widget; updateAllWidgets calls it once per id.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }
}
