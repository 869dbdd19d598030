/*
 * Holds fixed ad-template settings as static tables, each built once when the class is first
 * initialized and never reassigned. Several fields are declared as Object although they hold
 * Kotlin maps, so a reader must cast before a lookup. Scale tables are keyed by type and size
 * joined with an underscore, such as banner_leaderboard, while adSizes is keyed by size alone.
 * scaleOverrides raises interstitial to 2.0 and popup to 1.5 and has no entry for
 * banner_image_corner_tab or native_container. Each key named in colorPairs appears in
 * themeColors, so every pair can be resolved there, and {r} and {n} mark where a value goes in the
 * strings.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

import java.util.List;
import java.util.Map;

/**
 * Static configuration tables for ad templates: labels, scale factors, sizes,
 * localized strings, theme colors and typography.
 */
public abstract class AdConfigs {
    /**
     * Always null, and final, so it cannot be set later.
     */
    public static final Object noValue = null;

    /// Ad label keys mapped to their display text.
    public static final Object adLabels = MapsKt.mapOf(new Pair("ad", "Ad"), new Pair("promo", "Sponsored"));

    /// Scale factor per ad type.
    public static final Object scaleFactors = MapsKt.mapOf(new Pair("interstitial", 1.3), new Pair("popup", 1.3), new Pair("banner_leaderboard", 1.15), new Pair("banner_full_banner", 1.15), new Pair("banner_standard", 1.0), new Pair("banner_large", 1.15), new Pair("banner_medium", 1.15), new Pair("banner_image_corner_tab", 1.0), new Pair("native_small", 1.3), new Pair("native_medium", 1.3), new Pair("native_container", 1.3));

    // Dismiss actions per ad type; the result is not kept.
    static {
        // Interstitial lists three actions, and popup lists the same three plus tap_outside as a
        // fourth. Banner and native map to EmptyValueList.INSTANCE rather than to a list built
        // here.
        MapsKt.mapOf(new Pair("interstitial", CollectionsKt.listOf(new String[]{"close_button", "back", "cta_dismiss"})), new Pair("popup", CollectionsKt.listOf(new String[]{"close_button", "back", "tap_outside", "cta_dismiss"})), new Pair("banner", EmptyValueList.INSTANCE), new Pair("native", EmptyValueList.INSTANCE));
    }

    /// Display format per value key.
    public static final Map valueFormats = SingletonMaps.of("discount_pct", "{n}%");

    /// Text reduction keys.
    public static final List textReductionKeys = CollectionsKt.listOf(new String[]{"body_lines", "headline_lines", "hide_body"});

    // Overflow handling per ad type; the result is not kept.
    static {
        // Keys here are the four broad types, unlike scaleFactors, whose keys combine type and
        // size. Interstitial and popup map to scroll, while banner and native map to truncate.
        MapsKt.mapOf(new Pair("interstitial", "scroll"), new Pair("popup", "scroll"), new Pair("banner", "truncate"), new Pair("native", "truncate"));
    }

    /// Alternative scale factor per ad type.
    public static final Object scaleOverrides = MapsKt.mapOf(new Pair("interstitial", 2.0), new Pair("popup", 1.5), new Pair("banner_leaderboard", 1.15), new Pair("banner_full_banner", 1.15), new Pair("banner_standard", 1.0), new Pair("banner_large", 1.15), new Pair("banner_medium", 1.15), new Pair("native_small", 1.3), new Pair("native_medium", 1.3));

    /// Banner size name mapped to its pixel dimensions and per-size style parameters.
    public static final Object adSizes = MapsKt.mapOf(new Pair("leaderboard", new AdConfig2(
                    728, 90,
                    1.15, false, 728,
                    2, 1,
                    14, 20, 12, 16,
                    new TemplateDimensions(32, 14, 11),
                    40, 8, 0, true
            )), new Pair("full_banner", new AdConfig2(
                    468, 60,
                    1.15, false, 468,
                    1, 1,
                    14, 20, 12, 16,
                    new TemplateDimensions(32, 12, 11),
                    32, 8, 0, true
            )), new Pair("standard", new AdConfig2(
                    320, 50,
                    1.0, false, 0,
                    1, 1,
                    14, 20, 12, 16,
                    new TemplateDimensions(32, 12, 11),
                    32, 4, 0, true
            )), new Pair("large", new AdConfig2(
                    320, 100,
                    1.15, false, 0,
                    2, 1,
                    14, 20, 12, 16,
                    new TemplateDimensions(32, 14, 11),
                    40, 8, 0, true
            )), new Pair("medium", new AdConfig2(
                    300, 250,
                    1.15, true, 400,
                    2, 3,
                    20, 28, 14, 20,
                    new TemplateDimensions(48, 16, 13),
                    40, 12, 12, false
            )));

    /**
     * Its three values match secondaryTextStyle, but the two are separate instances, so comparing
     * them with == gives false.
     */
    public static final BorderStyle primaryTextStyle = new BorderStyle(16, 11, 4);

    /// Same values as primaryTextStyle.
    public static final BorderStyle secondaryTextStyle = new BorderStyle(16, 11, 4);

    /// Localized UI strings for the close button, star rating and ad-opened announcement, keyed by locale tag.
    public static final Object localizedStrings = MapsKt.mapOf(new Pair("vi", MapsKt.mapOf(new Pair("close", "Đóng quảng cáo"), new Pair("star_rating", "{r} trên 5 sao"), new Pair("ad_opened", "Đã mở quảng cáo"))), new Pair("en", MapsKt.mapOf(new Pair("close", "Close ad"), new Pair("star_rating", "{r} out of 5 stars"), new Pair("ad_opened", "Ad opened"))), new Pair("id", MapsKt.mapOf(new Pair("close", "Tutup iklan"), new Pair("star_rating", "{r} dari 5 bintang"), new Pair("ad_opened", "Iklan dibuka"))), new Pair("zh-Hans", MapsKt.mapOf(new Pair("close", "关闭广告"), new Pair("star_rating", "{r} 星（满分 5 星）"), new Pair("ad_opened", "已打开广告"))), new Pair("zh-Hant", MapsKt.mapOf(new Pair("close", "關閉廣告"), new Pair("star_rating", "{r} 星（滿分 5 星）"), new Pair("ad_opened", "已開啟廣告"))), new Pair("ja", MapsKt.mapOf(new Pair("close", "広告を閉じる"), new Pair("star_rating", "5つ星中{r}"), new Pair("ad_opened", "広告を開きました"))));

    /// Default theme colors as ARGB ints.
    public static final Object themeColors = MapsKt.mapOf(new Pair("background", -1), new Pair("text_primary", -15656921), new Pair("text_secondary", -9735552), new Pair("cta_background", -13083983), new Pair("cta_text", -1), new Pair("border", -1710101));

    /**
     * Foreground/background color key pairs.
     */
    public static final List colorPairs = CollectionsKt.listOf(new Pair[]{
            new Pair("text_primary", "background"),
            new Pair("text_secondary", "background"),
            new Pair("cta_text", "cta_background")
    });

    // Padding per template part; the result is not kept.
    static {
        MapsKt.mapOf(new Pair("interstitial_text", new PaddingSpec(4, 4)), new Pair("interstitial_image", new PaddingSpec(4, 4)), new Pair("popup_text", new PaddingSpec(0, 0)), new Pair("popup_image", new PaddingSpec(0, 0)));
    }

    /**
     * Its TemplateDimensions(32, 14, 11) repeats the values given to the leaderboard and large
     * sizes. Its two FontSpec size pairs, 14/20 and 12/16, repeat the four numbers those sizes
     * pass just before their dimensions.
     */
    public static final ClientBuilder2 typographySet = new ClientBuilder2(
            3,
            new FontSpec(14, 20, 700),
            new FontSpec(12, 16, 400),
            new TemplateDimensions(32, 14, 11)
    );

    /**
     * Its TemplateDimensions(48, 16, 13) repeats the medium size's values. It takes three FontSpec
     * entries where typographySet takes two, and it has no leading count.
     */
    public static final LargeTypographySet largeTypographySet = new LargeTypographySet(
            new FontSpec(16, 24, 700),
            new FontSpec(14, 20, 400),
            new FontSpec(12, 16, 400),
            new TemplateDimensions(48, 16, 13)
    );
}
