/*
 * Holds one analytics event: its type, an optional label and tag list, and the source string
 * lower-cased once at construction so later comparisons ignore case. Kotlin null checks reject a
 * null type or source; label and tags are stored as given.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsEvent {

    public final EventType eventType;

    public final String label;

    public final String normalizedSource;

    public final List tags;

    public AnalyticsEvent(EventType eventType, String source, String label, List tags) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Intrinsics.checkNotNullParameter(source, "source");
        this.eventType = eventType;
        this.label = label;
        this.tags = tags;
        // A fixed English locale keeps the lower-casing the same on every device, whatever its
        // default locale, so "Home" always becomes "home".
        Locale ENGLISH = Locale.ENGLISH;
        Intrinsics.checkNotNullExpressionValue(ENGLISH, "ENGLISH");
        String lowerCase = source.toLowerCase(ENGLISH);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        this.normalizedSource = lowerCase;
    }
}
