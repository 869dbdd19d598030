/*
 * RecyclerView adapter for a flat list mixing topic group headers and topics. Each item's getType
 * picks the row: 0 gives a header, anything else a topic row, and binding casts the item by holder
 * type, so items and their types must agree. Rows whose position is in selectedPositions get the
 * large divider and rounded background.
 */
package unnamed

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.App
import com.evvotec.englisheveryday.entities.Topic

class TopicSelectAdapter(
    val activity: FragmentActivity,
    val groupListener: TopicsSelector,
    val topicListener: TopicsSelector
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: MutableList<ListItem> = mutableListOf()
    /**
     * Holds positions rather than topics, so inserting or removing items shifts which rows look
     * selected unless this list is updated too.
     */
    val selectedPositions: MutableList<Int> = mutableListOf()

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].getType()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = items[position]
        // Falls back to a blank SettingEntity when none is stored, letting binding continue.
        val userSetting = AppPreferences.instance.userSetting ?: SettingEntity(
            "", "", "", "",
            ArrayList(), ArrayList(), ArrayList(), ArrayList()
        )
        when (holder) {
            is GroupViewHolder -> {
                val group = item as TopicsHolder.TopicGroup
                val titleObj = group.titleObj
                // Name order: localized title for the native language, then display name, then an
                // empty string.
                val groupName = titleObj?.getTitle(userSetting.nativeLanguage) ?: group.getDisplayName() ?: ""
                holder.titleView.text = groupName
            }
            is TopicViewHolder -> {
                val topic = item as Topic
                val isSelected = selectedPositions.contains(position)
                val thumbnail = holder.thumbnail
                val infoView = holder.infoView
                val largeDivider = holder.largeDivider
                val smallDivider = holder.smallDivider
                val followButton = holder.followButton
                val nameView = holder.nameView

                // Same fallback chain as headers, using the topic's title object and display name.
                val title = topic.titleObject?.getTitle(userSetting.nativeLanguage) ?: topic.displayName ?: ""
                nameView.text = title
                followButton.isSelected = topic.isFav
                // Selected state and label both follow isFav, so rebinding after the flag changes
                // updates both.
                followButton.setText(if (topic.isFav) R.string.unfollow else R.string.follow)

                val context = activity
                // Both branches set both dividers and the background because a recycled holder
                // keeps the previous row's look.
                if (isSelected) {
                    smallDivider.visibility = View.GONE
                    largeDivider.visibility = View.VISIBLE
                    infoView.background = context.getDrawable(R.drawable.bg_bottom_select_topic_radius)
                } else {
                    smallDivider.visibility = View.VISIBLE
                    largeDivider.visibility = View.GONE
                    infoView.background = context.getDrawable(R.drawable.bg_bottom_select_topic)
                }
                // A new listener each bind keeps the captured topic and position matching the row
                // now shown.
                followButton.setOnClickListener(ItemClickListener(topic, this@TopicSelectAdapter, position, 4))

                // Caches source and transformed images on disk and shows the placeholder until the
                // thumb loads.
                Glide.with(App.instance).load(topic.thumb)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_no_image_rec)
                    .into(thumbnail)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Only type 0 inflates a header; every other type becomes a topic row, matching the casts
        // in onBindViewHolder.
        if (viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_group_select_topic_view, parent, false)
            return GroupViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_select_topic_view, parent, false)
            return TopicViewHolder(view)
        }
    }
}
