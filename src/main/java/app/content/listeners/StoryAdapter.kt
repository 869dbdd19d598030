/*
 * Shows ChemStory items as simple cards, each with a title and a thumbnail. ListAdapter diffs
 * submitted lists through StoryDiffCallback. onCreateViewHolder inflates ItemCardBinding and
 * passes on the adapter's click callback, and onBindViewHolder sends the item at that position to
 * bindStory. bindStory writes the title, starts a Glide load of the thumbnail into the icon view,
 * and sets a click listener that reports the story.
 */
package app.content.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.englisheveryday.R
import app.databinding.ItemCardBinding
import com.evvotec.englisheveryday.entities.ChemStory
import com.bumptech.glide.Glide
import timber.log.Timber

class StoryAdapter(private val onItemClick: (ChemStory) -> Unit) :
    ListAdapter<ChemStory, StoryAdapter.StoryViewHolder>(StoryDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        val binding = ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StoryViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        holder.bindStory(getItem(position))
    }

    private class StoryDiffCallback : DiffUtil.ItemCallback<ChemStory>() {
        override fun areItemsTheSame(oldItem: ChemStory, newItem: ChemStory): Boolean {
            return oldItem.id == newItem.id && oldItem.title == newItem.title && oldItem.thumb == newItem.thumb
        }

        override fun areContentsTheSame(oldItem: ChemStory, newItem: ChemStory): Boolean {
            return oldItem.id == newItem.id
        }
    }

    class StoryViewHolder(private val binding: ItemCardBinding, private val onItemClick: (ChemStory) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindStory(story: ChemStory) {
            Timber.d("Binding short: ${story.title}")

            binding.label.text = story.title
            // The placeholder shows until the thumbnail arrives. Glide ties the load to the view,
            // so rebinding a recycled holder starts a new load into the same view.
            Glide.with(binding.icon.context)
                .load(story.thumb)
                .placeholder(R.drawable.ic_stat_a)
                .into(binding.icon)
            // The listener is reset on every bind so a recycled card reports its current story
            // rather than an earlier one.
            binding.root.setOnClickListener { onItemClick(story) }
        }
    }
}
