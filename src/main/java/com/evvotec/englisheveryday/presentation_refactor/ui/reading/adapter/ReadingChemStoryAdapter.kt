package com.evvotec.englisheveryday.presentation_refactor.ui.reading.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.englisheveryday.R
import com.evvotec.englisheveryday.entities.ChemStory
import unnamed.ItemReadingChemStoryReadingTabBinding

/**
 * The reading tab's chem stories. OxfordPage (the reading tab) submits the list and passes the tap handler; each row (item_reading_chem_story_reading_tab) shows the
 * item's title and hands the item to the handler when tapped.
 */
class ReadingChemStoryAdapter(private val onItemClick: (ChemStory) -> Unit) : ListAdapter<ChemStory, ReadingChemStoryAdapter.Holder>(Diff) {

    class Holder(val binding: ItemReadingChemStoryReadingTabBinding) : RecyclerView.ViewHolder(binding.root) {
        val title: TextView = binding.root.findViewById(R.id.title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemReadingChemStoryReadingTabBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.title.text = item.title
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    private object Diff : DiffUtil.ItemCallback<ChemStory>() {
        override fun areItemsTheSame(oldItem: ChemStory, newItem: ChemStory): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ChemStory, newItem: ChemStory): Boolean = oldItem == newItem
    }
}
