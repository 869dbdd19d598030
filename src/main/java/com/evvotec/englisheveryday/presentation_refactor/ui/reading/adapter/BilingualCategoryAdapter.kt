package com.evvotec.englisheveryday.presentation_refactor.ui.reading.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.englisheveryday.R
import com.evvotec.englisheveryday.entities.WebsiteCategories
import unnamed.ItemBilingualCategoryChipReadingTabBinding

/**
 * The reading tab's bilingual categories, a row of chips above the bilingual news; the selected chip is marked. OxfordPage (the reading tab) submits the list and passes the tap handler; each row (item_bilingual_category_chip_reading_tab) shows the
 * item's title and hands the item to the handler when tapped.
 */
class BilingualCategoryAdapter(private val onItemClick: (WebsiteCategories) -> Unit) : ListAdapter<WebsiteCategories, BilingualCategoryAdapter.Holder>(Diff) {

    class Holder(val binding: ItemBilingualCategoryChipReadingTabBinding) : RecyclerView.ViewHolder(binding.root) {
        val title: TextView = binding.root.findViewById(R.id.title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemBilingualCategoryChipReadingTabBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.title.text = item.displayName
        holder.itemView.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    private var selectedPosition = 0

    /** Marks the chip at [position] as the selected category (the view model's selectedIndex). */
    fun setSelectedPosition(position: Int) {
        val previous = selectedPosition
        selectedPosition = position
        notifyItemChanged(previous)
        notifyItemChanged(position)
    }

    private object Diff : DiffUtil.ItemCallback<WebsiteCategories>() {
        override fun areItemsTheSame(oldItem: WebsiteCategories, newItem: WebsiteCategories): Boolean = oldItem.displayName == newItem.displayName
        override fun areContentsTheSame(oldItem: WebsiteCategories, newItem: WebsiteCategories): Boolean = oldItem == newItem
    }
}
