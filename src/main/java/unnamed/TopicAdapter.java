/*
 * Shows a RecyclerView list that mixes group headers and topic rows, with each ListItem's getType
 * giving the view type: 0 is a header and anything else a topic. onCreateViewHolder inflates the
 * layout for the type and looks up its views once. onBindViewHolder fills headers with a title in
 * the user's native language when one exists, and fills topic rows with name, follow state,
 * divider style and a Glide-loaded thumbnail. No code here assigns items, listener or
 * expandedItems, and items must be non-null before the list asks for its size.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.Topic;

import java.util.ArrayList;

public final class TopicAdapter extends RecyclerView.Adapter {

    public ArrayList items;
    public PayloadHolder2 listener;
    /**
     * Holds Integer positions, not topics. A row whose position is listed shows the large divider.
     */
    public ArrayList expandedItems;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        return ((ListItem) items.get(i)).getType();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ArrayList list = items;
        // Without a stored user setting, a SettingEntity of blank strings and empty lists is used
        // instead.
        SettingEntity setting = AppPreferences.getInstance().getUserSetting() != null ? AppPreferences.getInstance().getUserSetting() : new SettingEntity("", "", "", "", new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList());
        // A position past the end binds nothing and leaves the holder's old content.
        if (position >= list.size()) {
            return;
        }
        if (getItemViewType(position) == 0) {
            TopicsHolder.TopicGroup tg = (TopicsHolder.TopicGroup) list.get(position);
            if (tg.getTitleObj() != null) {
                ((TextViewHolder4) holder).label.setText(tg.getTitleObj().getTitle(setting.getNativeLanguage()));
                return;
            } else {
                ((TextViewHolder4) holder).label.setText(tg.getDisplayName());
                return;
            }
        }
        Topic topic = (Topic) list.get(position);
        final TopicItemHolder topicHolder = (TopicItemHolder) holder;
        PayloadHolder2 onFollowed = this.listener;
        final boolean isExpanded = this.expandedItems.contains(Integer.valueOf(position));
        final View largeDivider = topicHolder.largeDivider;
        View smallDivider = topicHolder.smallDivider;
        TextView topicNameText = topicHolder.nameText;
        Button followButton = topicHolder.followButton;
        SettingEntity userSetting = AppPreferences.getInstance().getUserSetting() != null ? AppPreferences.getInstance().getUserSetting() : new SettingEntity("", "", "", "", new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList());
        if (topic.getTitleObject() != null) {
            topicNameText.setText(topic.getTitleObject().getTitle(userSetting.getNativeLanguage()));
        } else {
            topicNameText.setText(topic.getDisplayName());
        }
        // Row clicks go to a DialogHolder of kind 15 with the listener and topic. The follow
        // button below uses kind 16 with the holder and topic.
        topicHolder.parentView.setOnClickListener(new DialogHolder(onFollowed, topic, false, 15));
        // Selection mirrors isFav, and the label follows selection: unfollow when the topic is a
        // favourite, follow otherwise.
        followButton.setSelected(topic.isFav());
        if (followButton.isSelected()) {
            followButton.setText(R.string.unfollow);
        } else {
            followButton.setText(R.string.follow);
        }
        if (isExpanded) {
            smallDivider.setVisibility(View.GONE);
            largeDivider.setVisibility(View.VISIBLE);
        } else {
            smallDivider.setVisibility(View.VISIBLE);
            largeDivider.setVisibility(View.GONE);
        }
        followButton.setOnClickListener(new DialogHolder(16, topicHolder, topic));
        App app = App.instance;
        // Glide is bound to the application instance rather than the row's view. The full disk
        // cache and a placeholder are set before into starts the load into thumbImage.
        RequestBuilder<Drawable> request = Glide.with(app).load(topic.getThumb());
        request.diskCacheStrategy(DiskCacheStrategy.ALL);
        request.placeholder(R.drawable.ic_no_image_rec);
        request.into(topicHolder.thumbImage);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        // Type 0 gets the header layout with only its title view. Every other type gets the topic
        // row with its six views looked up here, so binding needs no findViewById.
        if (i == 0) {
            View inflate = ViewFactory.inflate(viewGroup, R.layout.item_group_topic_view, viewGroup, false);
            TextViewHolder4 groupHolder = new TextViewHolder4(inflate);
            groupHolder.label = (TextView) inflate.findViewById(R.id.title);
            return groupHolder;
        } else {
            View inflate = ViewFactory.inflate(viewGroup, R.layout.item_see_all_topic_view, viewGroup, false);
            TopicItemHolder topicHolder = new TopicItemHolder(inflate);
            topicHolder.followButton = (Button) inflate.findViewById(R.id.btn_follow);
            topicHolder.thumbImage = (ImageView) inflate.findViewById(R.id.topic_thumb);
            topicHolder.nameText = (TextView) inflate.findViewById(R.id.topic_name);
            topicHolder.parentView = inflate.findViewById(R.id.parent);
            topicHolder.smallDivider = inflate.findViewById(R.id.small_divider);
            topicHolder.largeDivider = inflate.findViewById(R.id.large_divider);
            return topicHolder;
        }
    }
}
