/*
 * Shows a list of ChannelItem entries as grid cards in a RecyclerView. ListAdapter compares each
 * newly submitted list with the old one through ChannelDiffCallback and updates only the rows that
 * changed. onCreateViewHolder inflates one card and hands it the shared click callback, and
 * onBindViewHolder passes the item at that position to bindChannel. bindChannel fills the texts,
 * loads the icon and banner with Glide, and sets the verified badge and click handler.
 */
package app.content.listeners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.englisheveryday.R
import app.databinding.NewsGridItemBinding
import unnamed.ChannelItem
import com.bumptech.glide.Glide
import timber.log.Timber

/**
 * The same onItemClick is given to every holder, and it receives whichever channel that holder
 * last bound.
 */
class ChannelAdapter(private val onItemClick: (ChannelItem) -> Unit) :
    ListAdapter<ChannelItem, ChannelAdapter.ChannelViewHolder>(ChannelDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        val binding = NewsGridItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChannelViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        holder.bindChannel(getItem(position))
    }

    private class ChannelDiffCallback : DiffUtil.ItemCallback<ChannelItem>() {
        override fun areItemsTheSame(oldItem: ChannelItem, newItem: ChannelItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ChannelItem, newItem: ChannelItem): Boolean {
            return oldItem.id == newItem.id
        }
    }

    class ChannelViewHolder(
        private val binding: NewsGridItemBinding,
        private val onItemClick: (ChannelItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindChannel(channel: ChannelItem) {
            Timber.d("Binding channel: ${channel.name}")

            // The icon is cropped to a circle, and the placeholder shows until the image loads.
            Glide.with(binding.icon1.context)
                .load(channel.icon)
                .placeholder(R.drawable.ic_stat_a)
                .circleCrop()
                .into(binding.icon1)
            // The banner uses the same placeholder but is not cropped.
            Glide.with(binding.icon2.context)
                .load(channel.banner)
                .placeholder(R.drawable.ic_stat_a)
                .into(binding.icon2)
            binding.text1.text = channel.name
            binding.text2.text = channel.subscribers
            // The video count comes with its unit ("12 videos").
            binding.text5.text = channel.videoCount
            binding.text3.text = channel.detail
            binding.text6.text = channel.tag

            // Show or hide the badge
            binding.icon3.visibility = if (channel.verified) View.VISIBLE else View.GONE

            // The listener is replaced on each bind so the captured channel always matches the
            // item now shown.
            binding.root.setOnClickListener { onItemClick(channel) }
        }
    }
}
