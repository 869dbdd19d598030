/*
 * Shows Book items in a RecyclerView list, where ListAdapter holds the current list and uses
 * BookDiffCallback to work out which rows changed when a new list is submitted. onCreateViewHolder
 * inflates a row binding and hands it the click callback. onBindViewHolder fetches the Book at a
 * position and lets BookViewHolder fill in the title, author and thumbnail and send taps back to
 * the caller.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BookItemBinding
import com.evvotec.englisheveryday.R
import com.evvotec.englisheveryday.entities.Book
import com.bumptech.glide.Glide

class BookAdapter(
    private val onItemClick: (Book) -> Unit
) : ListAdapter<Book, BookAdapter.BookViewHolder>(BookDiffCallback()) {

    override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
        val book = getItem(position)
        holder.bind(book)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder {
        val binding = BookItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BookViewHolder(binding, onItemClick)
    }

    class BookViewHolder(
        private val binding: BookItemBinding,
        private val onItemClick: (Book) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(book: Book) {
            binding.title.text = book.title
            binding.author.text = book.author
            // The placeholder drawable stays in the thumbnail until the image from book.thumb
            // arrives and replaces it.
            Glide.with(binding.thumbnail.context).load(book.thumb).placeholder(R.drawable.loading_foreground).into(binding.thumbnail)

            binding.executePendingBindings()
            // The listener is set again on every bind because holders are reused, and it captures
            // this book so a recycled row reports the item it now shows.
            binding.root.setOnClickListener {
                onItemClick(book)
            }
        }
    }

    private class BookDiffCallback : DiffUtil.ItemCallback<Book>() {
        override fun areContentsTheSame(oldItem: Book, newItem: Book): Boolean {
            // Author is compared too, so a change only to author rebinds the row.
            return oldItem.bookId == newItem.bookId &&
                    oldItem.title == newItem.title &&
                    oldItem.author == newItem.author &&
                    oldItem.thumb == newItem.thumb
        }

        /**
         * Identity is bookId alone, and areContentsTheSame then decides whether a row with the
         * same id needs rebinding.
         */
        override fun areItemsTheSame(oldItem: Book, newItem: Book): Boolean {
            return oldItem.bookId == newItem.bookId
        }
    }
}
