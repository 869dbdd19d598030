package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.new4english.learnenglish.R

/** The home screen's "other tools" list (HomeFragment.bindBento): icon and label per tool; a click hands the tool to [onClick]. */
class ToolAdapter(var items: List<HomeToolItem>, private val onClick: (HomeToolItem) -> Any?) :
    RecyclerView.Adapter<ToolItemViewHolder>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ToolItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_other_tool, parent, false))

    override fun onBindViewHolder(holder: ToolItemViewHolder, position: Int) {
        val tool = items[position]
        holder.iconView.setImageResource(tool.iconRes)
        holder.labelView.setText(tool.id)
        holder.itemView.setOnClickListener { onClick(tool) }
    }
}
