package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.englisheveryday.entities.Book
import com.evvotec.englisheveryday.entities.BookCategories
import com.evvotec.englisheveryday.widgets.BookItemView
import com.new4english.learnenglish.R

/**
 * The explore tab's book row: each book in a small BookItemView (book_item_view_small); a tap hands the book to
 * [onItemClick] (ChannelClickListener kind 0 opens it).
 */
class BookAdapter(private val onItemClick: ChannelClickListener) : ListAdapter<Book, RecyclerView.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.book_item_view_small, parent, false)) {}

    /**
     * The explore view model hands this row the book store as it comes (GetBookStoreUseCase: v1/bookcategories, the
     * categories each with its books); the row shows their books, category by category (GUESS: nothing else in the
     * tree flattens the store, and a tap hands ChannelClickListener kind 0 a Book).
     */
    override fun submitList(list: List<Book>?) {
        @Suppress("UNCHECKED_CAST")
        super.submitList((list as List<Any?>?)?.flatMap { if (it is BookCategories) it.bookList.orEmpty() else listOf(it as Book) })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val book = getItem(position)
        (holder.itemView as BookItemView).bind(book, false)
        holder.itemView.setOnClickListener { onItemClick.invoke(book) }
    }

    companion object {
        /** The native ad shown among the books looks like a small book card. */
        @JvmField
        val AD_RENDERER: ItemLayoutConfig = BookItemView.smallConfig

        val DIFF = object : DiffUtil.ItemCallback<Book>() {
            override fun areItemsTheSame(oldItem: Book, newItem: Book) = oldItem.bookId == newItem.bookId

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Book, newItem: Book) = oldItem == newItem
        }
    }
}
