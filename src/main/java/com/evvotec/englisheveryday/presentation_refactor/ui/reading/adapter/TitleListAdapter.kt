package com.evvotec.englisheveryday.presentation_refactor.ui.reading.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.englisheveryday.R

/**
 * The reading tab's lists (OxfordPage submits each list and passes the tap handler): each row, inflated through its
 * generated binding, shows the item's title and hands the item to the handler when tapped.
 */
abstract class TitleListAdapter<T : Any>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> ViewDataBinding,
    private val titleOf: (T) -> CharSequence?,
    private val onItemClick: (T) -> Unit,
    sameItem: (T, T) -> Boolean,
) : ListAdapter<T, TitleListAdapter.Holder>(Diff(sameItem)) {

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        val title: TextView = binding.root.findViewById(R.id.title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.title.text = titleOf(item)
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    private class Diff<T : Any>(private val sameItem: (T, T) -> Boolean) : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = sameItem(oldItem, newItem)
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
    }
}
