/*
 * Feeds a RecyclerView with topic groups, each shown as a header row followed by its topics, and
 * lets the user add topics to or remove them from their list. setGroups flattens the shuffled
 * groups into one list, marks topics already saved in preferences and reports them through
 * onTopicSelected, then records where each group's last topic sits. onCreateViewHolder picks a
 * header or topic holder by view type, and onBindViewHolder fills it, giving each group's last
 * topic a highlighted look. A tap on a topic's button flips its isFav flag, calls the matching
 * callback and rebinds that row.
 */
package app.onboarding.finish

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AppPrefs
import app.analytics.AppUtils
import app.entity.SettingEntity
import com.bumptech.glide.Glide
import com.evvotec.englisheveryday.App
import com.evvotec.englisheveryday.R
import com.evvotec.englisheveryday.entities.BaseListItem
import com.evvotec.englisheveryday.entities.Topic
import com.evvotec.englisheveryday.entities.favmodel.AllTopicResponse

class SelectTopicAdapterNew(
    private val context: Context,
    private val onTopicSelected: (String) -> Unit,
    private val onTopicUnselected: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Flat list of header and topic items in display order, so an index here is the adapter
     * position.
     */
    private var topics = mutableListOf<BaseListItem>()
    // Position of the last topic of each group
    private var groupPositions = mutableListOf<Int>()
    private var language: String = "en"

    fun setGroups(groupsTopics: List<AllTopicResponse.GroupsTopic>) {
        // Saved names come from the user setting's topics, else the favourite topics' unique
        // names, else an empty list.
        val selectedTopics = AppPrefs.getInstance().getUserSetting()?.topics ?: AppPrefs.getInstance().getFavTopics()?.map{it.uniqueName} ?: mutableListOf()
        // Group order is randomized on every call, and each topic list is shuffled in place below,
        // so the caller's lists change too.
        val newTopics = groupsTopics.shuffled()
        topics.clear()
        groupPositions.clear()
        newTopics.forEach { groupsTopic ->
            groupsTopic.topicList?.let {
                // A group with an empty topic list adds no header, and a null list is skipped
                // because let does not run.
                if (it.isEmpty()) return@forEach
                it.shuffle()
                groupsTopic.topicList.forEach { topic ->
                    for (selected in selectedTopics) {
                        // Matching ignores case, and each saved topic is reported to
                        // onTopicSelected, so every call sends the saved set again.
                        if (selected.equals(topic.uniqueName, true)) {
                            topic.isFav = true
                            onTopicSelected(topic.uniqueName)
                            break
                        }
                    }
                }
                // The header takes index topics.size, so this is the last topic's index: groups of
                // 3 then 2 topics put headers at 0 and 4 and record 3 and 6.
                groupPositions.add(topics.size + groupsTopic.topicList.size)
                topics.add(groupsTopic)
                topics.addAll(groupsTopic.topicList)
            }
        }
        notifyDataSetChanged()
    }
    override fun getItemViewType(position: Int): Int {
        return topics[position].type
    }

    override fun getItemCount(): Int = topics.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val baseItem = topics[position]
        // Without a stored setting, a SettingEntity with empty strings and lists is used so
        // binding can go on.
        val userSetting = AppPrefs.getInstance().getUserSetting()
            ?: SettingEntity(
                "",
                "",
                "",
                "",
                mutableListOf(),
                mutableListOf(),
                mutableListOf(),
                mutableListOf()
            )

        if (holder is GroupHeaderViewHolder) {
            (baseItem as AllTopicResponse.GroupsTopic).apply {
                holder.titleView.text = titleObj?.getTitle(userSetting.nativeLanguage) ?: displayName ?: ""
            }

        } else if (holder is TopicViewHolder) {
            val topic = baseItem as Topic
            // True only for the last topic of a group, as recorded by setGroups.
            val isEaster = groupPositions.contains(position)
            with(holder) {
                title.text = topic.titleObject?.getTitle(userSetting.nativeLanguage) ?: topic.displayName ?: ""
                favButton.isSelected = topic.isFav
                favButton.setText(if (topic.isFav) R.string.mm_added else R.string.add_to_my_list)
                // Both branches set all three views because recycled holders keep the previous
                // row's state.
                if (isEaster) {
                    unselectedIndicator.visibility = View.GONE
                    backgroundView.visibility = View.VISIBLE
                    selectedIndicator.background =
                        ContextCompat.getDrawable(context, R.drawable.selected_topic_dot)
                } else {
                    unselectedIndicator.visibility = View.VISIBLE
                    backgroundView.visibility = View.GONE
                    selectedIndicator.background =
                        ContextCompat.getDrawable(context, R.drawable.topic_button_edittext_frame)
                }
                // Only selection logs the display name; notifyItemChanged rebinds this row so the
                // button text and selected state follow the new isFav.
                favButton.setOnClickListener {
                    if (!topic.isFav) {
                        AppUtils.logCategoryName(topic.displayName)
                        onTopicSelected(topic.uniqueName)
                        topic.isFav = true
                    } else {
                        onTopicUnselected(topic.uniqueName)
                        topic.isFav = false
                    }
                    notifyItemChanged(position)
                }
                Glide.with(App.getInstance()).load(topic.thumb).centerCrop()
                    .placeholder(R.drawable.placeholder_image).into(thumbnail)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) {
            GroupHeaderViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.topic_group_header, parent, false)
            )
        } else {
            TopicViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_topic, parent, false)
            )
        }

    inner class GroupHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.topic_title)
    }

    inner class TopicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnail: ImageView = itemView.findViewById(R.id.topic_img)
        val title: TextView = itemView.findViewById(R.id.tv_topic_title)
        val favButton: Button = itemView.findViewById(R.id.btn_favorite)
        private val itemRoot: View = itemView.findViewById(R.id.item_root)
        val unselectedIndicator: View = itemView.findViewById(R.id.unselect_topic_dot)
        val backgroundView: View = itemView.findViewById(R.id.selected_topic_background)
        val selectedIndicator: View = itemView.findViewById(R.id.selected_topic_dot)
    }
}
