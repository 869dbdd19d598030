/*
 * Base for bottom-sheet binding fragments: on start, it finds the dialog's design_bottom_sheet
 * view and sets its background color to 0, which is transparent.
 */
package unnamed

import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import android.view.View
import com.new4english.learnenglish.R

abstract class BottomSheetBaseFragment<T : ViewDataBinding, V : BaseViewModel> : BindingFragment2<T, V>() {

    final override fun onStart() {
        super.onStart()

        val dialog = dialog as? BottomSheetDialog
        val bottomSheet =
            dialog?.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundColor(0)
    }
}
