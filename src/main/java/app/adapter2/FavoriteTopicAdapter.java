/*
 * Builds a flat, sectioned list for a RecyclerView from groups of topics. Each non-empty group
 * adds a header entry followed by its topics, and topics whose name matches the favorites list are
 * flagged and moved to the front of their group. Binding turns headers into title rows and topics
 * into rows whose button toggles the favorite flag, calls one of two loaders and posts a
 * TopicFavEvent on the default EventBus. The constructor fills items and sectionEnds once, and
 * every later call reads them.
 */
package app.adapter2;

import app.analytics.AppPrefs;
import app.analytics.AppUtils;
import app.entity.SettingEntity;
import unnamed.TopicFavEvent;
import app.news.StoryPackLoader;
import app.news.TopicObserver;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.R;
import unnamed.ListItem;
import com.evvotec.englisheveryday.entities.Topic;
import com.evvotec.englisheveryday.entities.favmodel.FavoriteTopicsResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import com.bumptech.glide.Glide;

public class FavoriteTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Group headers and topics in display order; adapter positions index straight into this list.
     */
    private List<ListItem> items;
    /**
     * Adapter position of the last topic in each group, used to pick that row's indicator.
     */
    private List<Integer> sectionEnds;
    private FavoriteTopicAdapter.TopicClickListener listener;

    public interface TopicClickListener {
        void onTopicClick(Topic topic);
    }
    /**
     * Changes the topics passed in: setFav(true) on matches and an in-place sort of each group's
     * topic list.
     */
    public FavoriteTopicAdapter(List<FavoriteTopicsResponse.TopicGroup> categories, @Nullable List<Topic> favTopics, TopicClickListener listener) {
        this.listener = listener;
        this.items = new ArrayList<>();
        this.sectionEnds = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            // Empty groups are skipped, so they get neither a header entry nor a sectionEnds
            // entry.
            if (categories.get(i).getTopicList().size() > 0) {
                // Matching is by unique name, ignoring case. Favorites that match no topic are
                // ignored, and with null favTopics nothing is flagged, though the sort below still
                // runs.
                if (favTopics != null) {
                    for (Topic favTopic : favTopics) {
                        for (Topic topic : categories.get(i).getTopicList()) {
                            if (favTopic.getUniqueName().equalsIgnoreCase(topic.getUniqueName()))
                                topic.setFav(true);
                        }
                    }
                }
                // Computed before the header is added. The header lands at items.size() and the
                // topics follow it, so items.size() plus the topic count is the last topic.
                // Example: a first group of 3 puts the header at 0, topics at 1 to 3, and records
                // 3; a next group of 2 puts its header at 4, topics at 5 and 6, and records 6.
                sectionEnds.add(items.size() + categories.get(i).getTopicList().size());
                items.add(categories.get(i));
                // The comparator orders favorites ahead of the rest; the sort is stable, so the
                // original order is kept within each of the two parts.
                Collections.sort(categories.get(i).getTopicList(), new Comparator<Topic>() {
                    @Override
                    public int compare(Topic o1, Topic o2) {
                        return Boolean.compare(o2.isFav(), o1.isFav());
                    }
                });
                // Added after the sort, so the flat list holds favorites first within each group.
                items.addAll(categories.get(i).getTopicList());
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Falls back to a SettingEntity built from empty strings and lists, so getNativeLanguage
        // below is never called on null when no setting is stored.
        SettingEntity userSetting;
        if (AppPrefs.getInstance().getUserSetting() != null)
            userSetting = AppPrefs.getInstance().getUserSetting();
        else
            userSetting = new SettingEntity("", "", "", "", new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());

        // Positions past the end bind nothing.
        if(position >= items.size()){
            return;
        }
        // Type 0 is treated as a group header and cast to TopicGroup; any other type is cast to
        // Topic, so each entry's getType must agree with its class.
        if (getItemViewType(position) == 0) {
            FavoriteTopicsResponse.TopicGroup categories = (FavoriteTopicsResponse.TopicGroup) items.get(position);
            // With a title object the title is taken in the user's native language; otherwise the
            // display name is shown.
            if(categories.getTitleObj() != null)
                ((TitleViewHolder) holder).titleText.setText(categories.getTitleObj().getTitle(userSetting.getNativeLanguage()));
            else
                ((TitleViewHolder) holder).titleText.setText(categories.getDisplayName());
        }
        else {
            // sectionEnds.contains scans one entry per group, which marks the last row of each
            // group.
            Topic topic = (Topic) items.get(position);
            ((TopicViewHolder) holder).bind(topic, listener, sectionEnds.contains(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 gets the header layout; every other value gets the topic row layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_fav_title, parent, false);
            return new FavoriteTopicAdapter.TitleViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_fav_d, parent, false);
            return new FavoriteTopicAdapter.TopicViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The entry supplies its own type, which drives both the layout choice and the cast in
        // onBindViewHolder.
        return items.get(position).getType();
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder{
        private Button favButton;
        public ImageView thumbnail;
        public TextView titleText;
        public View rowView, normalIndicator, checkIndicator;

        public TopicViewHolder(View item) {
            super(item);
            this.favButton = item.findViewById(R.id.fav_image);
            this.thumbnail = item.findViewById(R.id.thumb);
            this.titleText = item.findViewById(R.id.title);
            this.rowView = item.findViewById(R.id.topic_item);
            this.normalIndicator = item.findViewById(R.id.normal_indicator);
            this.checkIndicator = item.findViewById(R.id.checked_indicator);
        }

        /**
         * Runs on every bind, so the title, listeners, button state, indicators and image are all
         * reset when a row view is recycled.
         */
        public void bind(Topic topic, TopicClickListener listener, boolean lastRowInSec){
            SettingEntity userSetting;
            if (AppPrefs.getInstance().getUserSetting() != null)
                userSetting = AppPrefs.getInstance().getUserSetting();
            else
                userSetting = new SettingEntity("", "", "", "", new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());

            if(topic.getTitleObject() != null)
                this.titleText.setText(topic.getTitleObject().getTitle(userSetting.getNativeLanguage()));
            else
                this.titleText.setText(topic.getDisplayName());

            // Replaced on each bind, so a click reports the topic shown now rather than one bound
            // earlier to this view.
            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTopicClick(topic);
                }
            });
            // Button state and text start from the topic's flag.
            favButton.setSelected(topic.isFav());
            if (favButton.isSelected())
                favButton.setText(R.string.subbed);
            else
                favButton.setText(R.string.sub);

            // The last row of a group shows checkIndicator instead of normalIndicator.
            if(lastRowInSec){
                normalIndicator.setVisibility(View.GONE);
                checkIndicator.setVisibility(View.VISIBLE);
            } else {
                normalIndicator.setVisibility(View.VISIBLE);
                checkIndicator.setVisibility(View.GONE);
            }
            favButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The branch reads the flag before it is toggled. A topic that is a favorite
                    // now calls StoryPackLoader.loadStoryPacks. Any other topic logs its display
                    // name and calls TopicObserver.loadTopic. Both calls use the unique name, and
                    // the local named listener hides the parameter only inside this handler.
                    if (topic.isFav()) {
                        StoryPackLoader listener = new StoryPackLoader(ApiFactory.getApi());
                        listener.loadStoryPacks(topic.getUniqueName());
                    } else {
                        AppUtils.logCategoryName(topic.getDisplayName());
                        TopicObserver listener = new TopicObserver(ApiFactory.getApi());
                        listener.loadTopic(topic.getUniqueName());
                    }
                    // The button is toggled first and its state is copied to the topic, so later
                    // binds agree with it. The event is posted last, so subscribers see the new
                    // flag.
                    favButton.setSelected(!favButton.isSelected());
                    if (favButton.isSelected()){
                        topic.setFav(true);
                        favButton.setText(R.string.subbed);
                    }
                    else {
                        topic.setFav(false);
                        favButton.setText(R.string.sub);
                    }
                    EventBus.getDefault().post(new TopicFavEvent(topic));
                }
            });
            // The image request is tied to App.getInstance() rather than the row's context; the
            // placeholder shows until the thumbnail loads, and the image is center-cropped.
            Glide.with(App.getInstance())
                    .load(topic.getThumb())
                    .centerCrop()
                    .placeholder(R.drawable.cat_other_thumb_placeholder)
                    .into(thumbnail);
        }
    }
    public static class TitleViewHolder extends RecyclerView.ViewHolder{
        public TextView titleText;

        public TitleViewHolder(View item) {
            super(item);
            this.titleText = item.findViewById(R.id.header_title);
        }
    }
}
