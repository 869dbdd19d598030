/*
 * Collects locale, country and package details for the running app and keeps them in volatile
 * fields. refresh is the entry point. On every call it detects the language tag and the country
 * again, and each detection is wrapped so that an exception leaves its field null. It reads
 * PackageInfo only on its first call. Values that fail their checks are stored as null rather than
 * kept: the country against COUNTRY_PATTERN, the version name against VERSION_PATTERN and a
 * 32-character limit, and install times or version codes that are not positive.
 */
package unnamed;

import kotlin.collections.ArraysKt;

import android.app.LocaleManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.telephony.TelephonyManager;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoCollector implements LocaleProvider {
    public static final FormatterSpec COUNTRY_PATTERN = new FormatterSpec("[A-Z]{2}");
    public static final FormatterSpec VERSION_PATTERN = new FormatterSpec("[0-9A-Za-z._-]+");
    public final Context context;
    /**
     * Set before the PackageInfo lookup, so a lookup that fails is not tried again on later
     * refresh calls.
     */
    public boolean packageInfoLoaded;
    /**
     * This field and the four below are written only by refresh and stay null until it runs;
     * volatile makes each write visible to other threads.
     */
    public volatile String languageTag;
    public volatile String countryCode;
    public volatile Long firstInstallTime;
    public volatile Long versionCode;
    public volatile String versionName;

    public DeviceInfoCollector(Context context) {
        this.context = context;
    }

    public final String detectLanguageTag() {
        LocaleList android13Locales;
        String resourceLocaleTag;
        // On API 33 and above, a per-app locale set through LocaleManager takes priority; a
        // missing manager or an empty list falls through to the resource configuration.
        if (Build.VERSION.SDK_INT >= 33) {
            LocaleManager localeManager = this.context.getSystemService(LocaleManager.class);
            if (localeManager != null) {
                android13Locales = localeManager.getApplicationLocales();
            } else {
                android13Locales = null;
            }
            if (android13Locales != null && !android13Locales.isEmpty()) {
                String languageTag = android13Locales.get(0).toLanguageTag();
                Intrinsics.checkNotNullExpressionValue(languageTag, "toLanguageTag(...)");
                return languageTag;
            }
        }
        // Otherwise the first locale of the app's resource configuration is used, and the JVM
        // default only when that list is empty; e.g. a configuration locale of en-GB gives
        // "en-GB".
        LocaleList resourceLocales = this.context.getResources().getConfiguration().getLocales();
        Intrinsics.checkNotNullExpressionValue(resourceLocales, "getLocales(...)");
        if (resourceLocales.isEmpty()) {
            resourceLocaleTag = Locale.getDefault().toLanguageTag();
            Intrinsics.checkNotNullExpressionValue(resourceLocaleTag, "toLanguageTag(...)");
        } else {
            resourceLocaleTag = resourceLocales.get(0).toLanguageTag();
            Intrinsics.checkNotNullExpressionValue(resourceLocaleTag, "toLanguageTag(...)");
        }
        return resourceLocaleTag;
    }

    public final String detectCountryCode() {
        String localeCountry;
        String simCountryIso;
        TelephonyManager telephonyManager = null;
        // If the service is missing or is not a TelephonyManager, the SIM and network candidates
        // both stay null.
        Object systemService = this.context.getSystemService("phone");
        if (systemService instanceof TelephonyManager) {
            telephonyManager = (TelephonyManager) systemService;
        }
        // Resources.getSystem() gives the system-wide configuration, not the app's own resources,
        // so the locale candidate ignores per-app overrides.
        LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
        Intrinsics.checkNotNullExpressionValue(locales, "getLocales(...)");
        // candidates in order of preference: SIM, network, system locale
        String[] candidates = new String[3];
        if (telephonyManager != null) {
            simCountryIso = telephonyManager.getSimCountryIso();
        } else {
            simCountryIso = null;
        }
        candidates[0] = simCountryIso;
        String networkCountryIso = null;
        if (telephonyManager != null) {
            networkCountryIso = telephonyManager.getNetworkCountryIso();
        }
        candidates[1] = networkCountryIso;
        if (locales.isEmpty()) {
            localeCountry = null;
        } else {
            localeCountry = locales.get(0).getCountry();
        }
        candidates[2] = localeCountry;
        List list = ArraysKt.asList(candidates);
        Iterator it = list.iterator();
        // Returns the first candidate that passes COUNTRY_PATTERN once upper-cased. E.g. a null
        // SIM value is skipped and a network value "gb" becomes "GB" and is returned, so the
        // locale is not consulted. Returns null when no candidate qualifies.
        while (it.hasNext()) {
            String candidate = (String) it.next();
            String country = null;
            if (candidate != null) {
                Locale ROOT = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(ROOT, "ROOT");
                // Locale.ROOT keeps the case mapping independent of the device language, so rules
                // such as the Turkish dotted i do not apply.
                String upperCase = candidate.toUpperCase(ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                if (COUNTRY_PATTERN.matches(upperCase)) {
                    country = upperCase;
                }
            }
            if (country != null) {
                return country;
            }
        }
        return null;
    }

    public final void refresh() {
        String tag;
        try {
            tag = detectLanguageTag();
        } catch (Exception e) {
            tag = null;
        }
        this.languageTag = tag;
        String country = null;
        try {
            country = detectCountryCode();
        } catch (Exception e) {
        }
        this.countryCode = country;
        if (!this.packageInfoLoaded) {
            this.packageInfoLoaded = true;
            PackageInfo packageInfo = null;
            try {
                Context context = this.context;
                // API 33 and above pass the flags object from PackageFlagsApi33; lower levels pass
                // the int flags value 0.
                if (Build.VERSION.SDK_INT >= 33) {
                    PackageManager packageManager = context.getPackageManager();
                    packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageFlagsApi33.packageInfoFlags());
                    Intrinsics.checkNotNull(packageInfo);
                } else {
                    PackageManager packageManager2 = context.getPackageManager();
                    packageInfo = packageManager2.getPackageInfo(context.getPackageName(), 0);
                    Intrinsics.checkNotNull(packageInfo);
                }
            } catch (Exception e) {
                packageInfo = null;
            }
            if (packageInfo != null) {
                String name = packageInfo.versionName;
                String validName = null;
                // A version name over 32 characters is dropped whatever the pattern says; e.g.
                // "2.4.1" (5 characters) only has to pass VERSION_PATTERN.
                if (name != null && name.length() <= 32 && VERSION_PATTERN.matches(name)) {
                    validName = name;
                }
                this.versionName = validName;
                long installTime = packageInfo.firstInstallTime;
                Long installTimeValue = null;
                // An install time of zero or less is treated as unknown and stored as null.
                if (installTime > 0) {
                    installTimeValue = Long.valueOf(installTime);
                }
                this.firstInstallTime = installTimeValue;
                long longVersionCode = packageInfo.getLongVersionCode();
                Long versionCodeValue = null;
                // The same rule applies to the long version code: only positive values are kept.
                if (longVersionCode > 0) {
                    versionCodeValue = Long.valueOf(longVersionCode);
                }
                this.versionCode = versionCodeValue;
            }
        }
    }
}
