/*
 * Lists website categories as titles and highlights one row at a time. The adapter keeps the
 * selected index itself, apart from the list that ListAdapter diffs by uniqueName.
 * onBindViewHolder compares each position with that index and passes the result to the holder,
 * which sets the text view's selected state. A click only reports the category, so the caller must
 * call setSelectedPosition to move the highlight.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTitleBinding
import com.evvotec.englisheveryday.entities.WebsiteCategories

class CategoriesAdapter(
    private val onCategoryClick: (WebsiteCategories) -> Unit
) : ListAdapter<WebsiteCategories, CategoriesAdapter.CategoryViewHolder>(CategoryDiffCallback()) {

    /**
     * Starts at 0, so the first row is highlighted before setSelectedPosition is ever called; it
     * is a plain index and is not shifted when a new list is submitted.
     */
    private var selectedPosition = 0

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = getItem(position)
        holder.bind(category, position == selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ItemTitleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CategoryViewHolder(binding, onCategoryClick)
    }

    // đổi vị trí được chọn và cập nhật lại item cũ lẫn item mới
    fun setSelectedPosition(position: Int) {
        // The old index is notified before it is overwritten so that row rebinds without its
        // highlight; moving from 2 to 5 rebinds row 2 unselected and row 5 selected.
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        notifyItemChanged(selectedPosition)
    }

    class CategoryViewHolder(
        private val binding: ItemTitleBinding,
        private val onCategoryClick: (WebsiteCategories) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(category: WebsiteCategories, isSelected: Boolean) {
            // Falls back to topic when displayName is null.
            binding.titleText.text = category.displayName ?: category.topic
            binding.titleText.isSelected = isSelected

            binding.executePendingBindings()

            binding.root.setOnClickListener {
                onCategoryClick(category)
            }
        }
    }

    private class CategoryDiffCallback : DiffUtil.ItemCallback<WebsiteCategories>() {
        override fun areContentsTheSame(oldItem: WebsiteCategories, newItem: WebsiteCategories): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: WebsiteCategories, newItem: WebsiteCategories): Boolean {
            return oldItem.uniqueName == newItem.uniqueName
        }
    }
}
