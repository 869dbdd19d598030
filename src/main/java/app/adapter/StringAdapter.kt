/*
 * Shows a list of strings, each parsed as HTML into one text row. Each string is both the identity
 * and the content of its row in DiffUtil.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.pager.BindingListAdapter
import app.databinding.IconTextBinding
import com.evvotec.englisheveryday.R

class StringAdapter(
    private val bindingComponent: DataBindingComponent
) : BindingListAdapter<String>(
    object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            // Equal strings count as the same item, so duplicates in the list are matched to each
            // other.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }
) {
    override fun createBinding(parent: ViewGroup, viewType: Int?): ViewDataBinding {
        // The text is filled only when this layout's binding is an IconTextBinding.
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_intro_paywall,
            parent,
            false,
            bindingComponent
        )
    }

    override fun bindItem(binding: ViewDataBinding, item: String) {
        when (binding) {
            is IconTextBinding -> {
                // Legacy mode turns the string's HTML markup into styled text.
                binding.textView.text = HtmlCompat.fromHtml(item,HtmlCompat.FROM_HTML_MODE_LEGACY)

            }
            else -> {}
        }
    }
}
