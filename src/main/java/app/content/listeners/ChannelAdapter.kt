package app.content.listeners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.englisheveryday.R
import app.databinding.NewsGridItemBinding
import channels.ContentItem
import com.bumptech.glide.Glide
import logging.Logger

class ChannelAdapter(private val onItemClick: (ContentItem) -> Unit) :
    ListAdapter<ContentItem, ChannelAdapter.ChannelViewHolder>(ChannelDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        val binding = NewsGridItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChannelViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        holder.bindChannel(getItem(position))
    }

    private class ChannelDiffCallback : DiffUtil.ItemCallback<ContentItem>() {
        override fun areItemsTheSame(oldItem: ContentItem, newItem: ContentItem): Boolean {
            // Identity is full equality of the two items, so any changed field makes DiffUtil
            // treat the row as removed and reinserted.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ContentItem, newItem: ContentItem): Boolean {
            // Contents compare only id; once items are equal this is always true, so matched rows
            // are never rebound.
            return oldItem.id == newItem.id
        }
    }

    class ChannelViewHolder(
        private val binding: NewsGridItemBinding,
        private val onItemClick: (ContentItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindChannel(channel: ContentItem) {
            Logger.instance.log("Binding channel: ${channel.title}")

            // Only the first image is circle-cropped; the second keeps the loader's default shape.
            Glide.with(binding.icon1.context)
                .load(channel.image1)
                .placeholder(R.drawable.ic_stat_a)
                .circleCrop()
                .into(binding.icon1)
            Glide.with(binding.icon2.context)
                .load(channel.image2)
                .placeholder(R.drawable.ic_stat_a)
                .into(binding.icon2)
            binding.text1.text = channel.title
            binding.text2.text = channel.subtitle
            // The count is prefixed to the localized label, so the text follows the device
            // language while the number stays as given.
            binding.text5.text = "${channel.count} ${binding.root.context.getString(R.string.label_videos)}"
            binding.text3.text = channel.description
            binding.text6.text = channel.caption

            // Show or hide the badge
            binding.icon3.visibility = if (channel.badgeVisible) View.VISIBLE else View.GONE

            binding.root.setOnClickListener { onItemClick(channel) }
        }
    }
}
