package unnamed;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import kotlin.collections.MapsKt;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.new4english.learnenglish.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reading topic catalog. Each canonical topic label maps to an icon, a tinted
 * background/foreground color pair and a localized display label.
 */
public abstract class ReadingTopics {

    // Canonical label -> {icon, bg, fg, localized string}.
    public static final Object topicByName = MapsKt.mapOf(new Pair[]{
            new Pair("DAILY_LIFE", new TopicStyle(R.drawable.ic_uui_home_line,
                    R.color.reading_topic_green_bg, R.color.reading_topic_green_fg,
                    R.string.reading_topic_daily_life)),
            new Pair("TRAVEL", new TopicStyle(R.drawable.ic_uui_plane,
                    R.color.reading_topic_blue_bg, R.color.reading_topic_blue_fg,
                    R.string.reading_topic_travel)),
            new Pair("ENTERTAINMENT", new TopicStyle(R.drawable.ic_uui_film_01,
                    R.color.reading_topic_pink_bg, R.color.reading_topic_pink_fg,
                    R.string.reading_topic_entertainment)),
            new Pair("SPORTS", new TopicStyle(R.drawable.ic_uui_trophy_01,
                    R.color.reading_topic_amber_bg, R.color.reading_topic_amber_fg,
                    R.string.reading_topic_sports)),
            new Pair("EDUCATION", new TopicStyle(R.drawable.ic_uui_graduation_hat_01,
                    R.color.reading_topic_purple_bg, R.color.reading_topic_purple_fg,
                    R.string.reading_topic_education)),
            new Pair("WORK", new TopicStyle(R.drawable.ic_uui_briefcase_01,
                    R.color.reading_topic_blue_bg, R.color.reading_topic_blue_fg,
                    R.string.reading_topic_work)),
            new Pair("BUSINESS", new TopicStyle(R.drawable.ic_uui_line_chart_up_01,
                    R.color.reading_topic_amber_bg, R.color.reading_topic_amber_fg,
                    R.string.reading_topic_business)),
            new Pair("TECHNOLOGY", new TopicStyle(R.drawable.ic_uui_monitor_01,
                    R.color.reading_topic_blue_bg, R.color.reading_topic_blue_fg,
                    R.string.reading_topic_technology)),
            new Pair("SCIENCE", new TopicStyle(R.drawable.ic_uui_beaker_01,
                    R.color.reading_topic_purple_bg, R.color.reading_topic_purple_fg,
                    R.string.reading_topic_science)),
            new Pair("ENVIRONMENT", new TopicStyle(R.drawable.ic_uui_globe_01,
                    R.color.reading_topic_green_bg, R.color.reading_topic_green_fg,
                    R.string.reading_topic_environment)),
            new Pair("HEALTH", new TopicStyle(R.drawable.ic_uui_heart,
                    R.color.reading_topic_green_bg, R.color.reading_topic_green_fg,
                    R.string.reading_topic_health)),
            new Pair("SOCIETY", new TopicStyle(R.drawable.ic_uui_users_01,
                    R.color.reading_topic_pink_bg, R.color.reading_topic_pink_fg,
                    R.string.reading_topic_society))
    });

    // The catalog's topic keys in catalog order (the tabs of the reading feed and its initial filter).
    public static final List<String> allSlugs = new ArrayList<>(((Map<String, ?>) topicByName).keySet());

    // Neutral fallback for a missing or unmapped topic: a book glyph with no localized label.
    public static final TopicStyle neutralTopic = new TopicStyle(R.drawable.ic_uui_book_open_01,
            R.color.reading_topic_neutral_bg, R.color.reading_topic_neutral_fg, 0);

    /**
     * Display label for a backend topic. Uses the topic's localized string when one is mapped;
     * otherwise joins the '_'-separated parts of the trimmed topic with spaces. Returns null for
     * a null or blank topic.
     */
    public static String resolveLabel(Context context, String topic) {
        // A null topic stays null here; any other topic is trimmed before lookup.
        String key = topic == null ? null : StringsKt.trim(topic).toString();
        if (key == null) return null;
        // A topic that is blank after trimming is treated like null, so the caller gets null
        // rather than an empty label.
        if (key.length() <= 0) key = null;
        if (key == null) return null;
        // Locale.ROOT keeps the upper-casing independent of the device locale, so keys such as
        // "daily_life" still match "DAILY_LIFE".
        String enumKey = key.toUpperCase(Locale.ROOT);
        TopicStyle style = (TopicStyle) ((Map) topicByName).get(enumKey);
        // 0 means no localized label: the topic is unmapped, or it uses the neutral style whose
        // label is 0.
        int labelRes = style != null ? style.labelRes : 0;
        // The fallback splits the trimmed topic, not the upper-cased key, on '_', transforms each
        // part and joins them with spaces. For example, "space_news" becomes the two parts "space"
        // and "news".
        return labelRes != 0
                ? context.getString(labelRes)
                : CollectionsKt.joinToString(StringsKt.split(key, new char[]{'_'}, false, 0), " ", "", "", -1, "...", (Function1) new ResponseMapper5(27));
    }

    /**
     * Binds a topic thumbnail: the topic's background tint on the plate and its tinted icon.
     * A null or unmapped topic uses the neutral style. When an image URL is given, it is loaded
     * into the plate.
     */
    public static void bindThumbnail(ImageView thumb,
                                     ImageView icon,
                                     String topic,
                                     String img) {
        Intrinsics.checkNotNullParameter(thumb, "thumb");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Context ctx = thumb.getContext();
        // Unlike resolveLabel, a blank topic is not turned into null here. It becomes "", matches
        // no entry and falls back to the neutral style.
        String key = topic == null ? null : StringsKt.trim(topic).toString();
        if (key != null) {
            key = key.toUpperCase(Locale.ROOT);
        }
        TopicStyle style = (TopicStyle) ((Map) topicByName).get(key);
        if (style == null) style = neutralTopic;

        // Reset the plate, then apply the topic's background and icon tints.
        Glide.with(ctx).clear(thumb);
        thumb.setImageDrawable(null);
        // The plate background is set again on every bind, so the tint below always applies to
        // bg_reading_thumb.
        thumb.setBackgroundResource(R.drawable.bg_reading_thumb);
        thumb.setBackgroundTintList(ContextCompat.getColorStateList(ctx, style.bgColor));
        // The icon is made visible on every bind. The load listener below is given both the icon
        // and the plate.
        icon.setVisibility(View.VISIBLE);
        icon.setImageResource(style.iconRes);
        icon.setImageTintList(ContextCompat.getColorStateList(ctx, style.fgColor));

        // A null or blank URL skips loading, so the plate keeps the tinted icon.
        if (img != null && !StringsKt.isBlank(img)) {
            RequestBuilder<Drawable> request = Glide.with(ctx).load(img);
            // A loaded image covers the plate, so the topic icon is hidden; a failed load keeps it.
            request.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    icon.setVisibility(View.GONE);
                    return false;
                }
            }).into(thumb);
        }
    }
}
