/*
 * RecyclerView list adapter that shows video cards. Each bind loads the thumbnail with Glide,
 * shows a duration when one is present, and builds a subtitle from the topic label and the channel
 * name. Item changes are diffed by DIFF_CALLBACK, and clicks pass the bound item to onItemClick.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.new4english.learnenglish.R;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class VideoCardAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

    public static final ItemLayoutConfig CARD_CONFIG = new ItemLayoutConfig(
            R.layout.item_explore_video_card,
            new ChannelViewIds(
                    R.id.tvVideoTitle,
                    R.id.tvVideoSubtitle,
                    0,
                    R.id.ivVideoThumb,
                    0,
                    new int[]{R.id.tvVideoDuration},
                    R.id.videoThumbFrame,
                    308
            )
    );

    public final ChannelClickListener onItemClick;
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(5);

    public VideoCardAdapter(ChannelClickListener onItemClick) {
        super(DIFF_CALLBACK);
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false, so RecyclerView can attach it itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_explore_video_card, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder videoHolder = (VideoViewHolder) holder;
        DiscoveryVideoCardEntity video = (DiscoveryVideoCardEntity) getItem(position);
        TextView durationView = videoHolder.durationView;
        ChannelClickListener onItemClick = this.onItemClick;
        Context context = videoHolder.itemView.getContext();
        // The placeholder color is shown while the thumbnail loads and stays if no image arrives.
        Glide.with(context).load(video.getVideo().getThumb()).placeholder(R.color.reading_topic_neutral_bg)
                .into(videoHolder.thumbnailView);
        // formattedDuration stays null for a missing or blank duration, which hides the view
        // below. A value that is not exactly three numeric-led parts, such as "4:05", is shown
        // trimmed but unchanged.
        String formattedDuration = null;
        String duration = video.getVideo().getDuration();
        if (duration != null) {
            String string = StringsKt.trim(duration).toString();
            if (string.length() <= 0) {
                string = null;
            }
            if (string != null) {
                formattedDuration = string;
                // "H:MM:SS" durations drop the hours part when it is zero
                List parts = StringsKt.split(string, new char[]{':'}, false, 0);
                if (parts.size() != 3) {
                    parts = null;
                }
                if (parts != null) {
                    String firstOrNull = (String) CollectionsKt.first(parts);
                    if (firstOrNull != null) {
                        Integer intOrNull = StringsKt.toIntOrNull(firstOrNull);
                        if (intOrNull != null) {
                            int hours = intOrNull;
                            List minSec = CollectionsKt.drop(parts, 1);
                            // Hours are parsed to an int, so "0:04:05" becomes "04:05" and
                            // "01:02:03" becomes "1:02:03"; minutes and seconds are kept as text.
                            // The arguments give ":" as separator, no prefix or suffix, and no
                            // limit.
                            formattedDuration = CollectionsKt.joinToString(hours != 0 ? CollectionsKt.plus(CollectionsKt.listOf(String.valueOf(hours)), minSec) : minSec, ":", "", "", -1, "...", null);
                        }
                    }
                }
            }
        }
        durationView.setText(formattedDuration);
        durationView.setVisibility(formattedDuration == null ? View.GONE : View.VISIBLE);
        TextView textView = videoHolder.titleView;
        String title = video.getVideo().getTitle();
        // A null title is shown as empty text.
        if (title == null) {
            title = "";
        }
        textView.setText(title);
        Context topicContext = videoHolder.itemView.getContext();
        String topic = video.getTopic();
        // The topic is normalized before the label lookup: it is trimmed, blank becomes null, and
        // "sport" in any case becomes "SPORTS".
        if (topic != null) {
            topic = StringsKt.trim(topic).toString();
            if (topic.length() <= 0) {
                topic = null;
            } else if (topic.equalsIgnoreCase("sport")) {
                topic = "SPORTS";
            }
        }
        String topicName = ReadingTopics.resolveLabel(topicContext, topic);
        TextView subtitleView = videoHolder.subtitleView;
        String channelName = video.getChannelName();
        String string2 = StringsKt.trim(channelName).toString();
        // The label is prefixed only when it is non-blank. For example, "Sports" and "BBC" give
        // "Sports · BBC", while an empty channel name leaves the label alone.
        if (topicName != null) {
            String string3 = StringsKt.trim(topicName).toString();
            if (string3.length() <= 0) {
                string3 = null;
            }
            if (string3 != null) {
                topicName = string3;
                if (string2.length() == 0) {
                    string2 = topicName;
                } else {
                    string2 = topicName + " · " + string2;
                }
            }
        }
        subtitleView.setText(string2);
        // The click listener holds the item bound at this moment, so it is replaced on each
        // rebind.
        videoHolder.itemView.setOnClickListener(new QuestionClickListener(5, onItemClick, video));
    }
}
