package com.evvotec.englisheveryday.presentation_refactor.ui.reading.adapter

import com.evvotec.englisheveryday.entities.WebsiteCategories
import unnamed.ItemBilingualCategoryChipReadingTabBinding

/**
 * The reading tab's bilingual categories, a row of chips above the bilingual news; the selected chip is marked. OxfordPage (the reading tab) submits the list and passes the tap handler; each row (item_bilingual_category_chip_reading_tab) shows the
 * item's title and hands the item to the handler when tapped.
 */
class BilingualCategoryAdapter(onItemClick: (WebsiteCategories) -> Unit) : TitleListAdapter<WebsiteCategories>(
    ItemBilingualCategoryChipReadingTabBinding::inflate, { it.displayName }, onItemClick, { a, b -> a.displayName == b.displayName }
) {

    override fun onBindViewHolder(holder: TitleListAdapter.Holder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.isSelected = position == selectedPosition
    }

    private var selectedPosition = 0

    /** Marks the chip at [position] as the selected category (the view model's selectedIndex). */
    fun setSelectedPosition(position: Int) {
        val previous = selectedPosition
        selectedPosition = position
        notifyItemChanged(previous)
        notifyItemChanged(position)
    }
}
