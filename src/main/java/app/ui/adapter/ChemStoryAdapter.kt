/*
 * Shows ChemStory items in a RecyclerView, where each row's fields are filled by data binding
 * rather than set by hand. ListAdapter diffs submitted lists by id for identity and by equals for
 * content, so a row is rebound only when the story's equals reports a change. Tapping a row calls
 * onItemClick with the story bound there.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChemStoryItemBinding
import com.evvotec.englisheveryday.entities.ChemStory

class ChemStoryAdapter(
    private val onItemClick: (ChemStory) -> Unit
) : ListAdapter<ChemStory, ChemStoryAdapter.ChemStoryViewHolder>(ChemStoryDiffCallback()) {

    override fun onBindViewHolder(holder: ChemStoryViewHolder, position: Int) {
        val chemStory = getItem(position)
        holder.bind(chemStory)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChemStoryViewHolder {
        val binding = ChemStoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ChemStoryViewHolder(binding, onItemClick)
    }

    class ChemStoryViewHolder(
        private val binding: ChemStoryItemBinding,
        private val onItemClick: (ChemStory) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(chemStory: ChemStory) {
            // setChemStory hands the item to the layout's binding expressions, and
            // executePendingBindings applies them at once instead of on the next frame, so a
            // recycled row does not briefly show the previous story.
            binding.setChemStory(chemStory)
            binding.executePendingBindings()

            // Set on each bind so the reused holder reports the story it currently shows.
            binding.root.setOnClickListener {
                onItemClick(chemStory)
            }
        }
    }

    private class ChemStoryDiffCallback : DiffUtil.ItemCallback<ChemStory>() {
        override fun areContentsTheSame(oldItem: ChemStory, newItem: ChemStory): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: ChemStory, newItem: ChemStory): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
