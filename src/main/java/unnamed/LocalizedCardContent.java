/*
 * Immutable bundle of one card's localized texts, images, language tag and locale, which also
 * looks up the AdConfig2 for its tag when built.
 */
package unnamed;

import kotlin.collections.MapsKt;
import android.graphics.Bitmap;

import java.util.Locale;
import java.util.Map;

public final class LocalizedCardContent {
    public final String name;
    public final String subtitle;
    public final String description;
    public final String url;
    public final String label;
    public final Bitmap icon;
    public final Bitmap banner;
    public final String languageTag;
    public final Locale locale;
    public final AdConfig2 parsedTags;

    public LocalizedCardContent(String name, String subtitle, String description, String url, String label, Bitmap icon, Bitmap banner, String languageTag, Locale locale) {
        this.name = name;
        this.subtitle = subtitle;
        this.description = description;
        this.url = url;
        this.label = label;
        this.icon = icon;
        this.banner = banner;
        this.languageTag = languageTag;
        this.locale = locale;
        // Kotlin's getValue throws NoSuchElementException when the tag is not a key of
        // AdConfigs.adSizes, so construction fails for any unknown tag.
        this.parsedTags = (AdConfig2) MapsKt.getValue((Map) AdConfigs.adSizes, this.languageTag);
    }

    public final boolean hasBanner() {
        return this.banner != null;
    }
}
