/*
 * Shows the dialog_qr_code layout as a full-screen transparent, title-less dialog with a
 * fragment-scoped PurchaseViewModel, closing on any tap.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.viewModels
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QrCodeDialog: HiltFragment6<DialogQrCodeBinding, PurchaseViewModel>() {
    override val variableId: Int = 6

    override val layoutId: Int =  R.layout.dialog_qr_code

    override val viewModel: PurchaseViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog, or the theme is not
        // applied.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogTransparent)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Taps anywhere on the root, not only on the close icon, dismiss the dialog.
        binding.root.setClickAction { dismiss() }
        binding.ivCloseDialog.setClickAction { dismiss() }
    }
}
