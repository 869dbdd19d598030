/*
 * Works as a function on a GridLayout and fills it with chip cells for one onboarding picker.
 * invoke chooses the items for kind, taking them from the activity's controller or from
 * OnboardingConfig, and calls addCell for each one. addCell inflates a chip and marks it selected
 * when its id is in picker.selected. It then attaches a click listener that carries the item and
 * adds the chip through PickerViewHolder.addToLayout. The adapter's activity must be an
 * OnboardingChatActivity, because invoke casts it.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.chat.OnboardingChatActivity
import com.new4english.learnenglish.R

/**
 * Fills the picker grid of one onboarding step (PickerViewHolder.populate): [kind] 0 languages, 1 goals, 2 the
 * current goal's sub-topics, 3 levels. Each cell sends its value through QuestionClickListener (20, 21, 22, 19).
 */
class PickerContentBuilder(
    val adapter: ChatMessageAdapter,
    val inflater: LayoutInflater,
    val picker: PickerState,
    val holder: PickerViewHolder,
    val kind: Int,
) : (GridLayout) -> Unit {

    /** The level picker. */
    constructor(inflater: LayoutInflater, picker: PickerState, holder: PickerViewHolder, adapter: ChatMessageAdapter) :
        this(adapter, inflater, picker, holder, 3)

    override fun invoke(grid: GridLayout) {
        val activity = adapter.activity as OnboardingChatActivity
        val controller = activity.chatViewModel().controller
        // Any kind other than 0, 1 or 2 falls to the level list, not only kind 3.
        when (kind) {
            0 -> for (language in controller.languages) {
                language as OnboardingLanguage
                addCell(grid, language.id, language.flagRes, activity.languageLabel(language), 20, language)
            }
            1 -> for (goal in (OnboardingConfig.goals as Map<*, *>).values) {
                goal as Goal
                addCell(grid, goal.id, goal.iconRes, activity.goalText(goal), 21, goal)
            }
            2 -> {
                // Sub-topic ids are prefixed by their goal's key (comm_, school_).
                val goalId = controller.effectiveState().goal?.id ?: return
                for (sub in OnboardingConfig.subTopicsById.values) {
                    sub as OnbSubTopic
                    // With goal id "comm", a sub-topic "comm_work" is shown, while one that merely
                    // starts with "comm" without the underscore is not.
                    if (sub.id.startsWith(goalId + "_")) {
                        addCell(grid, sub.id, 0, activity.subText(sub), 22, sub)
                    }
                }
            }
            else -> for (level in OnboardingConfig.levels) {
                level as Topic2
                addCell(grid, level.id, 0, "${level.title} - ${level.subtitle}", 19, level)
            }
        }
    }

    private fun addCell(grid: GridLayout, id: String, iconRes: Int, label: String, clickKind: Int, value: Any) {
        val selected = picker.selected.contains(id)
        val cell = inflater.inflate(R.layout.item_onb_chip_topic, grid, false)
        val color = if (selected) ChatColors.CHIP_SELECTED else ChatColors.CHIP_TEXT
        val icon = cell.findViewById<ImageView>(R.id.iv_icon)
        // An icon resource of 0 means no icon, so the image view is hidden instead of being left
        // blank.
        if (iconRes != 0) {
            icon.setImageResource(iconRes)
        } else {
            icon.visibility = View.GONE
        }
        val name = cell.findViewById<TextView>(R.id.tv_name)
        name.text = label
        name.setTextColor(color)
        cell.isSelected = selected
        // Converts 12 dp to pixels, rounded to the nearest pixel; at density 2.0 that is 12 × 2 +
        // 0.5 = 24.5, which becomes 24.
        applyChipBackground(cell, (12 * cell.resources.displayMetrics.density + 0.5f).toInt(), selected)
        // The listener carries the item object itself, so the click handler receives the language,
        // goal, sub-topic or level directly rather than only its id.
        cell.setOnClickListener(QuestionClickListener(clickKind, adapter, value))
        PickerViewHolder.addToLayout(grid, cell)
    }
}
