package unnamed;

import android.content.Context;

import java.util.Locale;

import timber.log.Timber;

/** Language codes for the notification orchestrator's app-open report, and its active/inactive transition hooks. */
public final class NotiOrchHelper {
    private NotiOrchHelper() {
    }

    /** "vi", "VI", "vi-VN" or "vi_VN" give "vi"; null or blank gives null. */
    public static String normalizeLanguage(String language) {
        if (language == null) return null;
        String code = language.trim().toLowerCase(Locale.ROOT);
        int cut = code.indexOf('-') >= 0 ? code.indexOf('-') : code.indexOf('_');
        if (cut >= 0) code = code.substring(0, cut);
        return code.isEmpty() ? null : code;
    }

    public static String languageCode(Locale locale) {
        return locale == null ? null : normalizeLanguage(locale.getLanguage());
    }

    /** The backend schedule took over; nothing in the app depends on the transition yet, so it is logged. */
    public static void onActivated(Context context) {
        Timber.tag("NotiOrchSync").d("orchestrator active");
    }

    /** The backend turned its schedule off (alarms and store are already cleared by the caller). */
    public static void onDeactivated(Context context) {
        Timber.tag("NotiOrchSync").d("orchestrator inactive");
    }
}
