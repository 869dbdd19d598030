/*
 * Shows a bottom sheet with one selectable row per string in the "standards" argument and marks
 * the row whose position equals viewModel.index. onViewCreated seeds that index, wires the close
 * button and calls renderSets. renderSets rebuilds every row from scratch each time. Tapping a row
 * that is not already selected stores its position and passes it to sheetBinding, and any tap
 * dismisses the sheet.
 */
package unnamed

import androidx.core.content.ContextCompat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class ReaderHighlightSheet : BaseBindingBottomSheet<FragmentReaderHighlightSheetBinding, IndexedState>() {
    override val viewModel by viewModels<IndexedState>()
    override val variableId = 6

    override val layoutId = R.layout.fragment_reader_highlight_sheet

    fun renderSets() {
        val container = binding.containerSets
        val emptyText = binding.emptyView
        // Clearing first keeps repeated calls from stacking duplicate rows.
        container.removeAllViews()

        if (standards.isEmpty()) {
            emptyText.visibility = View.VISIBLE
            return
        }

        emptyText.visibility = View.GONE
        val inflater = LayoutInflater.from(container.context)

        standards.forEachIndexed { index, wordBook ->
            val itemBinding = ItemReaderHighlightSetBinding.inflate(inflater, container, false)
            val isSel = index == viewModel.index
            // Null entries become an empty name, so their rows show blank text.
            val name = wordBook?.trim() ?: ""
            val formattedName =
                if (name.length == 0) {
                    ""
                } else {
                    // A known key, matched after lowercasing, uses its label; otherwise a name
                    // such as "oxford_3000" splits into "oxford" and "3000" and becomes "Oxford
                    // 3000".
                    WordBookConstants.wordBooks[name.lowercase(Locale.ROOT)]?.label
                        ?: name.split('_', '-').filterNot { it.isBlank() }.joinToString(" ") { part ->
                            part.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
                        }
                }
            itemBinding.tvName.text = formattedName
            itemBinding.ivRadio.setImageResource(if (isSel) R.drawable.ic_uui_check_circle else R.drawable.ic_reader_radio_off)
            itemBinding.ivRadio.imageTintList =
                ContextCompat.getColorStateList(
                    container.context, if (isSel) R.color.reading_brand_500 else R.color.reading_border_default)
            itemBinding.card.setBackgroundResource(
                if (isSel) R.drawable.bg_reader_word_selected else R.drawable.bg_reading_card,
            )
            itemBinding.card.setOnClickListener {
                // Re-tapping the current row skips the index write and the callback but still
                // closes the sheet.
                if (!isSel) {
                    viewModel.index = index
                    sheetBinding?.invoke(index)
                }
                dismissAllowingStateLoss()
            }
            // Only rows after the first get the gap, so the list has no margin above its first
            // row.
            if (container.childCount > 0) {
                (itemBinding.root.layoutParams as LinearLayout.LayoutParams).topMargin =
                    resources.getDimensionPixelSize(R.dimen.reader_row_gap)
            }
            container.addView(itemBinding.root)
        }
    }

    val standards: List<String?>
        get() = arguments?.getStringArrayList("standards") ?: emptyList()

    @JvmField
    var sheetBinding: SwitchLambda3? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The argument is only read on first creation; after recreation the index already held by
        // the view model is kept. Bundle.getInt returns 0 for a missing key, so NO_SELECTION
        // applies only when there are no arguments at all.
        if (savedInstanceState == null) viewModel.index = arguments?.getInt("selected") ?: NO_SELECTION
        binding.btnClose.setOnClickListener { dismiss() }
        renderSets()
    }

    companion object {
        private const val NO_SELECTION = -1
    }
}
