package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Static configuration tables for ad templates: labels, scale factors, sizes,
 * localized strings, theme colors and typography.
 */
public abstract class AdConfigs {
    /**
     * Always null; any code reading this field gets null.
     */
    public static final Object noValue = null;

    /// Ad label keys mapped to their display text.
    public static final Object adLabels = MapUtils.of(
            new IntPair("ad", "Ad"),
            new IntPair("promo", "Sponsored")
    );

    /// Scale factor per ad type.
    public static final Object scaleFactors = MapUtils.of(
            new IntPair("interstitial", 1.3),
            new IntPair("popup", 1.3),
            new IntPair("banner_leaderboard", 1.15),
            new IntPair("banner_full_banner", 1.15),
            new IntPair("banner_standard", 1.0),
            new IntPair("banner_large", 1.15),
            new IntPair("banner_medium", 1.15),
            new IntPair("banner_image_corner_tab", 1.0),
            new IntPair("native_small", 1.3),
            new IntPair("native_medium", 1.3),
            new IntPair("native_container", 1.3)
    );

    // Dismiss actions per ad type; the result is not kept.
    static {
        // Nothing in this class keeps the returned map, so editing these dismiss lists changes no
        // lookup here.
        MapUtils.of(
                new IntPair("interstitial", ListUtils.of(new String[]{"close_button", "back", "cta_dismiss"})),
                new IntPair("popup", ListUtils.of(new String[]{"close_button", "back", "tap_outside", "cta_dismiss"})),
                new IntPair("banner", EmptyValueList.INSTANCE),
                new IntPair("native", EmptyValueList.INSTANCE)
        );
    }

    /// Display format per value key.
    public static final Map valueFormats = SingletonMaps.of("discount_pct", "{n}%");

    /// Text reduction keys.
    public static final List textReductionKeys = ListUtils.of(new String[]{"body_lines", "headline_lines", "hide_body"});

    // Overflow handling per ad type; the result is not kept.
    static {
        // Not kept either; its keys are coarse types such as "banner", so they would not match the
        // sized keys used in scaleFactors.
        MapUtils.of(
                new IntPair("interstitial", "scroll"),
                new IntPair("popup", "scroll"),
                new IntPair("banner", "truncate"),
                new IntPair("native", "truncate")
        );
    }

    /// Alternative scale factor per ad type.
    public static final Object scaleOverrides = MapUtils.of(
            new IntPair("interstitial", 2.0),
            new IntPair("popup", 1.5),
            new IntPair("banner_leaderboard", 1.15),
            new IntPair("banner_full_banner", 1.15),
            new IntPair("banner_standard", 1.0),
            new IntPair("banner_large", 1.15),
            new IntPair("banner_medium", 1.15),
            new IntPair("native_small", 1.3),
            new IntPair("native_medium", 1.3)
    );

    /// Banner size name mapped to its pixel dimensions and per-size style parameters.
    public static final Object adSizes = MapUtils.of(
            new IntPair("leaderboard", new AdConfig2(
                    728, 90,
                    1.15, false, 728,
                    2, 1,
                    14, 20, 12, 16,
                    new TemplateDimensions(32, 14, 11),
                    40, 8, 0, true
            )),
            new IntPair("full_banner", new AdConfig2(
                    468, 60,
                    1.15, false, 468,
                    1, 1,
                    14, 20, 12, 16,
                    new TemplateDimensions(32, 12, 11),
                    32, 8, 0, true
            )),
            new IntPair("standard", new AdConfig2(
                    320, 50,
                    1.0, false, 0,
                    1, 1,
                    14, 20, 12, 16,
                    new TemplateDimensions(32, 12, 11),
                    32, 4, 0, true
            )),
            new IntPair("large", new AdConfig2(
                    320, 100,
                    1.15, false, 0,
                    2, 1,
                    14, 20, 12, 16,
                    new TemplateDimensions(32, 14, 11),
                    40, 8, 0, true
            )),
            new IntPair("medium", new AdConfig2(
                    300, 250,
                    1.15, true, 400,
                    2, 3,
                    20, 28, 14, 20,
                    new TemplateDimensions(48, 16, 13),
                    40, 12, 12, false
            ))
    );

    /**
     * Holds the same values as secondaryTextStyle but is a separate instance, so changing one
     * constructor call leaves the other style as it is.
     */
    public static final BorderStyle primaryTextStyle = new BorderStyle(16, 11, 4);

    /// Same values as primaryTextStyle.
    public static final BorderStyle secondaryTextStyle = new BorderStyle(16, 11, 4);

    /// Localized UI strings for the close button, star rating and ad-opened announcement, keyed by locale tag.
    public static final Object localizedStrings = MapUtils.of(
            new IntPair("vi", MapUtils.of(
                    new IntPair("close", "Đóng quảng cáo"),
                    new IntPair("star_rating", "{r} trên 5 sao"),
                    new IntPair("ad_opened", "Đã mở quảng cáo")
            )),
            new IntPair("en", MapUtils.of(
                    new IntPair("close", "Close ad"),
                    new IntPair("star_rating", "{r} out of 5 stars"),
                    new IntPair("ad_opened", "Ad opened")
            )),
            new IntPair("id", MapUtils.of(
                    new IntPair("close", "Tutup iklan"),
                    new IntPair("star_rating", "{r} dari 5 bintang"),
                    new IntPair("ad_opened", "Iklan dibuka")
            )),
            new IntPair("zh-Hans", MapUtils.of(
                    new IntPair("close", "关闭广告"),
                    new IntPair("star_rating", "{r} 星（满分 5 星）"),
                    new IntPair("ad_opened", "已打开广告")
            )),
            new IntPair("zh-Hant", MapUtils.of(
                    new IntPair("close", "關閉廣告"),
                    new IntPair("star_rating", "{r} 星（滿分 5 星）"),
                    new IntPair("ad_opened", "已開啟廣告")
            )),
            new IntPair("ja", MapUtils.of(
                    new IntPair("close", "広告を閉じる"),
                    new IntPair("star_rating", "5つ星中{r}"),
                    new IntPair("ad_opened", "広告を開きました")
            ))
    );

    /// Default theme colors as ARGB ints.
    public static final Object themeColors = MapUtils.of(
            new IntPair("background", -1),
            new IntPair("text_primary", -15656921),
            new IntPair("text_secondary", -9735552),
            new IntPair("cta_background", -13083983),
            new IntPair("cta_text", -1),
            new IntPair("border", -1710101)
    );

    /**
     * Foreground/background color key pairs.
     */
    public static final List colorPairs = ListUtils.of(new IntPair[]{
            new IntPair("text_primary", "background"),
            new IntPair("text_secondary", "background"),
            new IntPair("cta_text", "cta_background")
    });

    // Padding per template part; the result is not kept.
    static {
        // Not kept; the popup entries are all zero while the interstitial entries use 4.
        MapUtils.of(
                new IntPair("interstitial_text", new PaddingSpec(4, 4)),
                new IntPair("interstitial_image", new PaddingSpec(4, 4)),
                new IntPair("popup_text", new PaddingSpec(0, 0)),
                new IntPair("popup_image", new PaddingSpec(0, 0))
        );
    }

    /**
     * The FontSpec sizes 14/20 and 12/16 and TemplateDimensions(32, 14, 11) repeat the literals in
     * the leaderboard and large entries of adSizes. Nothing links them, so a change here must be
     * copied there by hand.
     */
    public static final ClientBuilder2 typographySet = new ClientBuilder2(
            3,
            new FontSpec(14, 20, 700),
            new FontSpec(12, 16, 400),
            new TemplateDimensions(32, 14, 11)
    );

    /**
     * TemplateDimensions(48, 16, 13) repeats the medium entry of adSizes, and the 14/20 FontSpec
     * matches that entry's second pair. Keep these in step by hand.
     */
    public static final LargeTypographySet largeTypographySet = new LargeTypographySet(
            new FontSpec(16, 24, 700),
            new FontSpec(14, 20, 400),
            new FontSpec(12, 16, 400),
            new TemplateDimensions(48, 16, 13)
    );
}
