package com.evvotec.englisheveryday.presentation_refactor.ui.reading.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.englisheveryday.R
import com.evvotec.englisheveryday.entities.NewsV2
import unnamed.ItemReadingBilingualNewsBinding

/**
 * The reading tab's bilingual news: the news of the selected category. OxfordPage (the reading tab) submits the list and passes the tap handler; each row (item_reading_bilingual_news) shows the
 * item's title and hands the item to the handler when tapped.
 */
class BilingualNewsAdapter(private val onItemClick: (NewsV2) -> Unit) : ListAdapter<NewsV2, BilingualNewsAdapter.Holder>(Diff) {

    class Holder(val binding: ItemReadingBilingualNewsBinding) : RecyclerView.ViewHolder(binding.root) {
        val title: TextView = binding.root.findViewById(R.id.title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemReadingBilingualNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.title.text = item.rawTitle
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    private object Diff : DiffUtil.ItemCallback<NewsV2>() {
        override fun areItemsTheSame(oldItem: NewsV2, newItem: NewsV2): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: NewsV2, newItem: NewsV2): Boolean = oldItem == newItem
    }
}
