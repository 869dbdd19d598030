/*
 * Shows four vocabulary sort choices in a bottom sheet, puts a visible check on the one in
 * sortOption, and reports a tapped choice through callback. Set both fields before the view is
 * created. sortOption is read only once, in onViewCreated, and the tap handlers only invoke
 * callback, so sortOption and the checks stay as they were after a tap.
 */
package unnamed

import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.new4english.learnenglish.R

class SortVocabBottomSheet : BottomSheetDialogFragment() {
    var sortOption: SaveMode = SaveMode.SAVE_NEWEST
    /**
     * When null, taps on the options do nothing.
     */
    var callback: ((SaveMode) -> Unit)? = null

    override fun getTheme() = R.style.CustomBottomSheetStyle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.layout_bottom_sheet_sort_vocab, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val current = sortOption

        // One check shows when sortOption is one of these four modes; any other SaveMode hides all
        // four.
        view.findViewById<View>(R.id.checkNewest).visibility =
            if (current == SaveMode.SAVE_NEWEST) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.checkOldest).visibility =
            if (current == SaveMode.SAVE_OLDEST) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.checkAZ).visibility =
            if (current == SaveMode.NAME_A_Z) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.checkZA).visibility =
            if (current == SaveMode.NAME_Z_A) View.VISIBLE else View.GONE

        view.findViewById<View>(R.id.optionNewest).setClickAction { callback?.invoke(SaveMode.SAVE_NEWEST) }
        view.findViewById<View>(R.id.optionOldest).setClickAction { callback?.invoke(SaveMode.SAVE_OLDEST) }
        view.findViewById<View>(R.id.optionAZ).setClickAction { callback?.invoke(SaveMode.NAME_A_Z) }
        view.findViewById<View>(R.id.optionZA).setClickAction { callback?.invoke(SaveMode.NAME_Z_A) }
    }
}
