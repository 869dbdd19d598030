package com.evvotec.englisheveryday.presentation_refactor.ui.reading.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.englisheveryday.R
import com.evvotec.englisheveryday.entities.Book
import unnamed.ItemReadingBookReadingTabBinding

/**
 * The reading tab's books: the popular books of the book store. OxfordPage (the reading tab) submits the list and passes the tap handler; each row (item_reading_book_reading_tab) shows the
 * item's title and hands the item to the handler when tapped.
 */
class ReadingBookAdapter(private val onItemClick: (Book) -> Unit) : ListAdapter<Book, ReadingBookAdapter.Holder>(Diff) {

    class Holder(val binding: ItemReadingBookReadingTabBinding) : RecyclerView.ViewHolder(binding.root) {
        val title: TextView = binding.root.findViewById(R.id.title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemReadingBookReadingTabBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.title.text = item.title
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    private object Diff : DiffUtil.ItemCallback<Book>() {
        override fun areItemsTheSame(oldItem: Book, newItem: Book): Boolean = oldItem.bookId == newItem.bookId
        override fun areContentsTheSame(oldItem: Book, newItem: Book): Boolean = oldItem == newItem
    }
}
