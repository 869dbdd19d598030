/*
 * Shows rows of ListeningTopicGroup, each holding up to three ListeningPack cards in the slots
 * itemOne, itemTwo and itemThree. onBindViewHolder hands each group to bindGroup. bindGroup fills
 * every slot whose pack is present through bindTopic and hides the others. Each card shows the
 * pack's name, its completed/total count, a whole-number percentage with a matching progress bar,
 * and a thumbnail. Tapping a card passes that single pack, not the group, to the onItemClick given
 * to the adapter.
 */
package app.content.listeners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.englisheveryday.R
import app.databinding.StatCardBinding
import app.databinding.ThreeItemBinding
import app.fragments2.ListeningTopicGroup
import com.evvotec.englisheveryday.entities.ListeningPack
import com.bumptech.glide.Glide
import timber.log.Timber

class PackGroupAdapter(private val onItemClick: (ListeningPack) -> Unit) :
    ListAdapter<ListeningTopicGroup, PackGroupAdapter.GroupViewHolder>(GroupDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val binding = ThreeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroupViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        holder.bindGroup(getItem(position))
    }

    private class GroupDiffCallback : DiffUtil.ItemCallback<ListeningTopicGroup>() {
        override fun areItemsTheSame(oldItem: ListeningTopicGroup, newItem: ListeningTopicGroup): Boolean {
            return oldItem.topics == newItem.topics
        }

        override fun areContentsTheSame(oldItem: ListeningTopicGroup, newItem: ListeningTopicGroup): Boolean {
            // Groups are considered unchanged while their first topic stays the same
            return oldItem.first?.id == newItem.first?.id
        }
    }

    class GroupViewHolder(private val binding: ThreeItemBinding, private val onItemClick: (ListeningPack) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each slot is either bound and made VISIBLE or set GONE. Both branches are needed because
         * a recycled holder may still show cards from its previous group, so a group with only one
         * pack must hide slots two and three.
         */
        fun bindGroup(group: ListeningTopicGroup) {
            Timber.d("Binding group with ${group.topics.size} topics")
            // Bind first topic
            group.first?.let {
                // The let block ends in an assignment, so it yields Unit and never null. The run
                // branch therefore runs only when the pack itself is null.
                binding.itemOne.let { itemBinding -> bindTopic(itemBinding, it) }
                binding.itemOne.root.visibility = View.VISIBLE

            }?: run {
                binding.itemOne.root.visibility = View.GONE
            }

            // Bind second topic
            group.second?.let {
                binding.itemTwo.let { itemBinding -> bindTopic(itemBinding, it) }
                binding.itemTwo.root.visibility = View.VISIBLE
            }?: run {
                binding.itemTwo.root.visibility = View.GONE
            }

            // Bind third topic
            group.third?.let {
                binding.itemThree.let { itemBinding -> bindTopic(itemBinding, it) }
                binding.itemThree.root.visibility = View.VISIBLE
            }?: run {
                binding.itemThree.root.visibility = View.GONE
            }
        }

        private fun bindTopic(topicBinding: StatCardBinding, topic: ListeningPack) {
            topicBinding.captionText.text = topic.name
            // Uses the name competedNumber as it stands: the count of finished packs shown over
            // packCount.
            val completed = topic.competedNumber
            val total = topic.packCount
            // Integer division rounds down, so 3 of 8 gives 300 / 8 = 37. A total of 0 gives 0
            // instead of dividing by zero.
            val progress = if (total > 0) (completed * 100 / total) else 0

            // With the same numbers the title reads "3/8" and the subtitle "37%", and the progress
            // bar uses the same 0–100 value.
            topicBinding.titleText.text = "${completed}/${total}"
            topicBinding.subtitleText.text = "${progress}%"
            topicBinding.progressBar.progress = progress
            Glide.with(topicBinding.imageView.context)
                .load(topic.thumb)
                .placeholder(R.drawable.ic_game_web)
                .into(topicBinding.imageView)
            // Each card captures its own pack, so a tap reports the pack of the card that was
            // touched.
            topicBinding.root.setOnClickListener { onItemClick(topic) }
        }
    }
}
