/*
 * Binds a list of HomeItem rows into the item_home2_for_you layout for a RecyclerView. items
 * starts empty and is read on every count and bind. Each bind sets the tag text and colours from
 * the lower-cased item type, then the title, then either a word-count line or the description. It
 * then loads the image through Glide with a placeholder chosen by type, shows the play overlay for
 * video items and attaches a click listener for that item.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;

import java.util.List;
import java.util.Locale;

public final class HomeItemAdapter extends RecyclerView.Adapter {
    /**
     * Pairs the row layout with its view ids, built once when the class loads.
     */
    public static final ItemLayoutConfig ITEM_LAYOUT_SPEC;
    public final HomeEventHandler clickListener;
    public List items = CollectionsKt.emptyList();

    public HomeItemAdapter(HomeEventHandler homeEventHandler) {
        this.clickListener = homeEventHandler;
    }

    static {
        ChannelViewIds channelViewIds = new ChannelViewIds(R.id.tv_title, R.id.tv_desc, 0, R.id.img_thumbnail, R.id.tv_tag, new int[]{R.id.img_play_overlay}, 0, 420);
        ITEM_LAYOUT_SPEC = new ItemLayoutConfig(R.layout.item_home2_for_you, channelViewIds);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder3 holder = (ItemViewHolder3) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        HomeItem homeItem = (HomeItem) this.items.get(i);
        TextView descriptionView = holder.descriptionView;
        ImageView imageView = holder.imageView;
        Intrinsics.checkNotNullParameter(homeItem, "item");
        String imageUrl = homeItem.imageUrl;
        String type = homeItem.type;
        TextView tagView = holder.tagView;
        Number tagRes = homeItem.tagRes;
        // The tag shows the string resource when tagRes is set, else the raw type; for example,
        // tagRes null and type "Podcast" show "Podcast".
        String tagText = tagRes != null ? holder.itemView.getContext().getString(tagRes.intValue()) : null;
        if (tagText == null) {
            tagText = type;
        }
        tagView.setText(tagText);
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps case folding independent of the device language, so "VIDEO" always
        // becomes "video".
        String tagKey = type.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(tagKey, "toLowerCase(...)");
        // Styling by type: "video" gets the video look; "vocab", "audio", "speak" and "podcast"
        // get the audio look; "news" and every other type get the news look.
        switch (tagKey) {
            case "video":
            case "vocab":
            case "audio":
            case "speak":
                if (tagKey.equals("video")) {
                    tagView.setBackgroundResource(R.drawable.bg_tag_video_rounded);
                    tagView.setTextColor(holder.itemView.getContext().getColor(R.color.color_tag_video_new));
                    break;
                } else {
                    tagView.setBackgroundResource(R.drawable.bg_tag_audio_rounded);
                    tagView.setTextColor(holder.itemView.getContext().getColor(R.color.color_tag_audio_new));
                    break;
                }
            case "podcast":
                tagView.setBackgroundResource(R.drawable.bg_tag_audio_rounded);
                tagView.setTextColor(holder.itemView.getContext().getColor(R.color.color_tag_audio_new));
                break;
            case "news":
                tagView.setBackgroundResource(R.drawable.bg_tag_news_rounded);
                tagView.setTextColor(holder.itemView.getContext().getColor(R.color.color_tag_news_new));
                break;
            default:
                tagView.setBackgroundResource(R.drawable.bg_tag_news_rounded);
                tagView.setTextColor(holder.itemView.getContext().getColor(R.color.color_tag_news_new));
                break;
        }
        holder.titleView.setText(homeItem.title);
        Number wordCount = homeItem.wordCount;
        // A non-null word count overrides the description; for example, wordCount 12 formats
        // number_words_saved with "12".
        String descriptionText = wordCount != null ? holder.itemView.getContext().getString(R.string.number_words_saved, new Object[]{String.valueOf(wordCount.intValue())}) : null;
        if (descriptionText == null) {
            descriptionText = homeItem.description;
        }
        descriptionView.setText(descriptionText);
        CharSequence text = descriptionView.getText();
        // Hides the description when it is empty or only whitespace, so no blank line takes space.
        descriptionView.setVisibility((text == null || StringsKt.isBlank(text)) ? View.GONE : View.VISIBLE);
        String imageKey = type.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(imageKey, "toLowerCase(...)");
        // From here the position parameter i holds the placeholder drawable id; the item was
        // already fetched from the list above.
        switch (imageKey) {
            case "video":
                i = R.drawable.ic_no_image_rec;
                break;
            case "audio":
            case "podcast":
                i = R.drawable.no_img_audio_rec;
                break;
            case "speak":
                i = R.drawable.home2_bento_speak_yellow;
                break;
            default:
                i = R.drawable.no_img_news_rec;
                break;
        }
        // Speak items without an image show the placeholder fitted with an 8dp inset.
        boolean fitCenter = type.equalsIgnoreCase("speak") && imageUrl.length() == 0;
        imageView.setScaleType(fitCenter ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
        // Converts the 8dp inset to pixels; for example, a density of 2.75 gives 22 px, and every
        // other case resets the padding to 0.
        int padding = fitCenter ? (int) (8 * holder.itemView.getResources().getDisplayMetrics().density) : 0;
        imageView.setPadding(padding, padding, padding, padding);
        // With a URL, Glide shows the placeholder while loading and the same drawable on failure;
        // without one, the placeholder is set directly.
        if (imageUrl.length() > 0) {
            RequestBuilder<Drawable> request = Glide.with(holder.itemView.getContext()).load(imageUrl);
            request.placeholder(i);
            request.error(i);
            request.into(imageView);
        } else {
            imageView.setImageResource(i);
        }
        // The match ignores case, so "video" and "VIDEO" both show the overlay.
        holder.playOverlay.setVisibility(type.equalsIgnoreCase("Video") ? View.VISIBLE : View.GONE);
        // A new listener is made on each bind so a recycled row reports the item it now shows.
        holder.itemView.setOnClickListener(new ItemClickListener2(0, holder.adapter, homeItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only for its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home2_for_you, parent, false);
        Intrinsics.checkNotNull(view);
        return new ItemViewHolder3(this, view);
    }
}
