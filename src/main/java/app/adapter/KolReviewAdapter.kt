/*
 * Shows a list of KOLReview items, each row with a review, a thumbnail loaded by Glide and a click
 * that passes the review to an optional callback. BindingListAdapter inflates rows through
 * createBinding, then fills them in bindItem; the DiffUtil callback decides which rows changed
 * when a new list is submitted.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.pager.BindingListAdapter
import app.pager.setSingleClick
import com.bumptech.glide.Glide
import app.databinding.KolReviewItemBinding
import com.evvotec.englisheveryday.App
import com.evvotec.englisheveryday.R
import com.evvotec.englisheveryday.entities.KOLReview

class KolReviewAdapter(
    private val bindingComponent: DataBindingComponent,
    private val callback: ((KOLReview) -> Unit)?
) : BindingListAdapter<KOLReview>(
    object : DiffUtil.ItemCallback<KOLReview>() {
        override fun areItemsTheSame(oldItem: KOLReview, newItem: KOLReview): Boolean {
            // Rows are matched by order alone, so two reviews with the same order count as one
            // row.
            return oldItem.order == newItem.order
        }

        override fun areContentsTheSame(oldItem: KOLReview, newItem: KOLReview): Boolean {
            // Relies on KOLReview's equals to decide whether a matched row needs rebinding.
            return oldItem == newItem
        }
    }) {
    override fun createBinding(parent: ViewGroup, viewType: Int?): ViewDataBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_kol_review,
            parent,
            false,
            bindingComponent
        )
    }

    override fun bindItem(binding: ViewDataBinding, item: KOLReview) {
        when (binding) {
            is KolReviewItemBinding -> {
                binding.review = item
                // The request uses the application instance, so Glide ties it to the application
                // lifecycle and not to the row's screen.
                Glide.with(App.getInstance()).load(item.thumb).centerCrop().into(binding.imageView)
                binding.context = binding.root.context
                // With a null callback the click does nothing.
                binding.root.setSingleClick({
                    callback?.invoke(item)
                })
            }
            else -> {}
        }
    }
}
