/*
 * Shows NewsV2 items as rows with a title and a thumbnail, using the layout inflated by the
 * NotDownloadedVocabFragment binding. The diff callback matches rows by newId and rebinds a row
 * only when newId, rawTitle or thumb differ, so changes to other NewsV2 fields do not refresh a
 * visible row. Each bind sets the title, starts a Glide load of thumb and attaches a click
 * listener that reports the bound item.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NotDownloadedVocabFragment
import com.evvotec.englisheveryday.entities.NewsV2
import com.bumptech.glide.Glide

class NewsAdapter(
    private val onItemClick: (NewsV2) -> Unit
) : ListAdapter<NewsV2, NewsAdapter.NewsViewHolder>(NewsDiffCallback()) {

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        val newsItem = getItem(position)
        holder.bind(newsItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val binding = NotDownloadedVocabFragment.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NewsViewHolder(binding, onItemClick)
    }

    class NewsViewHolder(
        private val binding: NotDownloadedVocabFragment,
        private val onItemClick: (NewsV2) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(news: NewsV2) {
            binding.title.text = news.rawTitle
            // Calling into on the same ImageView replaces any earlier Glide request for it, so a
            // recycled row does not end up with the previous item's image.
            Glide.with(binding.thumbnail.context).load(news.thumb)
                .into(binding.thumbnail)

            binding.executePendingBindings()
            binding.root.setOnClickListener {
                onItemClick(news)
            }
        }
    }

    private class NewsDiffCallback : DiffUtil.ItemCallback<NewsV2>() {
        override fun areContentsTheSame(oldItem: NewsV2, newItem: NewsV2): Boolean {
            return oldItem.newId == newItem.newId &&
                    oldItem.rawTitle == newItem.rawTitle &&
                    oldItem.thumb == newItem.thumb
        }

        override fun areItemsTheSame(oldItem: NewsV2, newItem: NewsV2): Boolean {
            return oldItem.newId == newItem.newId
        }
    }
}
