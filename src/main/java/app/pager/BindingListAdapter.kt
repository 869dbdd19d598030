package app.pager

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import java.util.concurrent.Executors

/**
 * Diffing runs on one background thread shared by every adapter instance, so list comparisons
 * never block the main thread and are applied in submission order.
 */
abstract class BindingListAdapter<T : Any>(
    callBack: DiffUtil.ItemCallback<T>
) : ListAdapter<T, BindingViewHolder<*>>(
    AsyncDifferConfig.Builder(callBack)
        .setBackgroundThreadExecutor(diffExecutor)
        .build()
) {

    protected abstract fun createBinding(parent: ViewGroup, viewType: Int?): ViewDataBinding

    protected abstract fun bindItem(binding: ViewDataBinding, item: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        return BindingViewHolder(createBinding(parent, viewType))
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        val binding = holder.binding
        bindItem(binding, getItem(position))
        // Applies binding changes immediately so the row is fully drawn before RecyclerView
        // measures it.
        binding.executePendingBindings()
    }
}

private val diffExecutor = Executors.newSingleThreadExecutor()
