/*
 * Flattens a list of goals into one RecyclerView list in which each goal with sub-items is
 * followed by its children. Rows come in three view types: single, parent and child. Collapsed
 * children stay in the list but are shrunk to zero size. The selected goal is tracked by id,
 * compared ignoring case. Tapping a parent expands or collapses it, and tapping any other row
 * selects it and reports it through onItemSelected.
 */
package app.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AppPrefs
import app.entity.SettingEntity
import com.evvotec.englisheveryday.R
import com.evvotec.englisheveryday.entities.UserGoal
import java.util.Collections

class UserGoalAdapterNew(
    private val dataBindingComponent: DataBindingComponent,
    private val onItemSelected: (UserGoal) -> Unit,
) : RecyclerView.Adapter<UserGoalAdapterNew.GoalViewHolder>() {

    /**
     * getItemViewType picks one of these three values, and onCreateViewHolder maps each one to its
     * own layout.
     */
    private val singleViewType = 0
    private val parentViewType = 1
    private val childViewType = 2
    /**
     * Flat list built by submitGoals, in which each parent is immediately followed by its
     * children.
     */
    private val goals = ArrayList<UserGoal>()
    private var selectedGoalId: String = ""
    /**
     * -1 until a row is bound as the selected one or clicked.
     */
    private var selectedPosition = -1


    companion object {
        private fun handleItemClick(adapter: UserGoalAdapterNew, holder: GoalViewHolder, view: View) {
            // The holder may have no adapter position while it is being removed or a layout is
            // pending; such clicks are dropped.
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return
            val goal = adapter.goals[holder.adapterPosition]
            // Parent rows are never selected: the tap flips the parent's expansion, copies it to
            // every child whose parentId matches, and refreshes all rows because those rows change
            // size.
            if (goal.hasChild()) {
                goal.isExpanded = !goal.isExpanded
                adapter.goals.forEach {
                    if (it.isChild && it.parentId == goal.id)
                        it.isExpanded = goal.isExpanded
                }
                adapter.notifyDataSetChanged()
                return
            }
            // Example: with row 2 selected, tapping row 5 sets oldPos to 2 and selectedPosition to
            // 5, and rebinds both rows.
            val oldPos = adapter.selectedPosition
            adapter.selectedPosition = holder.adapterPosition
            adapter.selectedGoalId = goal.id ?: ""
            adapter.onItemSelected.invoke(goal)
            adapter.notifyItemChanged(oldPos)
            adapter.notifyItemChanged(adapter.selectedPosition)

        }
    }

    override fun getItemViewType(position: Int): Int {
        // hasChild is checked first, so a goal with children is a parent even if isChild is set.
        return goals[position].run { if (hasChild()) parentViewType else if (isChild) childViewType else singleViewType }
    }

    override fun onBindViewHolder(holder: GoalViewHolder, position: Int) {
        // With no stored setting, a blank entity is used so nativeLanguage can still be read.
        val currentUserSetting = AppPrefs.getInstance().userSetting
            ?: SettingEntity("", "", "", "", mutableListOf(), mutableListOf(),mutableListOf(),mutableListOf())
        val item = goals[position]
        // Title falls back from the localized title to displayName, then to an empty string.
        holder.titleView.text = item.titleObject?.getTitle(currentUserSetting.nativeLanguage)
            ?: item.displayName ?: ""
        // Each bind moves selectedPosition to wherever the selected id now sits, such as after
        // submitGoals reorders rows.
        if (item.id?.equals(selectedGoalId, ignoreCase = true) == true)
            selectedPosition = position

        holder.radioButton.isChecked = item.id?.equals(selectedGoalId, ignoreCase = true) == true

        // A hidden child gets GONE plus 0x0 layout params so it takes no space; an expanded one
        // gets full width and wrapped height back.
        if (item.isChild) {
            if (item.isExpanded) {
                holder.childContainer?.apply {
                    visibility = View.VISIBLE
                    layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            } else {
                holder.childContainer?.apply {
                    visibility = View.GONE
                    layoutParams = RecyclerView.LayoutParams(0, 0)
                }
            }
        }
        if (item.hasChild()) {
            if (item.isExpanded) {
                holder.expandIcon?.setImageResource(2131231573)
            } else {
                holder.expandIcon?.setImageResource(2131231613)
            }
        }
        holder.container.isSelected = item.id?.equals(selectedGoalId, ignoreCase = true) == true
        // The listener is reset on each bind and reads the holder's position at click time, not
        // the bound position.
        holder.container.setOnClickListener { handleItemClick(this, holder, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoalViewHolder {
        val layout: Int = if (viewType == childViewType) {
            2131558798
        } else
            if (viewType == parentViewType) {
                2131558799
            } else
                2131558800

        return GoalViewHolder(
            LayoutInflater.from(parent.context).inflate(layout, parent, false)
        )
    }

    /**
     * Example: input [A without items, B with b1 and b2], shuffled to B, A, gives goals B, b1, b2,
     * A, with B and its children collapsed.
     */
    fun submitGoals(countryList: List<UserGoal>, currentCode: String) {
        selectedGoalId = currentCode
        val newList = countryList.toMutableList()
        // The copy is shuffled, so the caller's list keeps its order, but the goal objects
        // themselves get their flags set below.
        Collections.shuffle(newList)
        this.goals.clear()
        newList.forEach { parent ->
            if (parent.items == null || parent.items.size == 0){
                this.goals.add(parent)
            }else{
                parent.isExpanded = false
                this.goals.add(parent)
                parent.items.forEach { child ->
                    child.isChild = true
                    child.isExpanded = false
                    child.parentId = parent.id
                    this.goals.add(child)
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return goals.size
    }

    inner class GoalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
                val radioButton: RadioButton = itemView.findViewById(R.id.setting_select_goal_item)
                val titleView: TextView = itemView.findViewById(R.id.setting_select_goal_item_tv)
                val container: View = itemView.findViewById(R.id.layout_goal_parent)
                /**
                 * These lookups are nullable so every layout can bind; the bind code skips them
                 * with safe calls when they are absent.
                 */
                val childContainer:View? = itemView.findViewById(R.id.layout_goal_child)
                val expandIcon:ImageView? = itemView.findViewById(R.id.icon_goal)
        init {
            // The radio button does not take taps; it only shows the state set in
            // onBindViewHolder.
            radioButton.isClickable = false
        }
    }
}
