/*
 * Shows a title-less dialog that shares the activity's PurchaseViewModel and dismisses itself when
 * its root view or its close icon is clicked, through debounced listeners. It does not change the
 * default cancel behaviour.
 */
package app.injection

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.billing.PurchaseViewModel
import app.databinding.BindingBase
import app.pager.setOnDebouncedClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InjectedFragmentTwo : HiltBaseDialogFragment<BindingBase, PurchaseViewModel>() {

    private val viewModel: PurchaseViewModel by activityViewModels()

    override fun getBindingVariableId(): Int = 6

    override fun getViewModel(): PurchaseViewModel? = viewModel

    override fun getLayoutId(): Int = 2131558587

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, 2132017599)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Requested here, before any content is set on the dialog, because window features must be
        // requested before that.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A click anywhere on the root layout closes the dialog, the same as the close icon. Child
        // views that handle their own clicks keep those clicks from reaching the root.
        binding.root.setOnDebouncedClickListener { onOutsideClick(this) }
        binding.ivCloseDialog.setOnDebouncedClickListener { onDismissClick(this) }
    }

    companion object {
        fun newInstance() = InjectedFragmentTwo()

        private fun onDismissClick(dialog: InjectedFragmentTwo) = dialog.dismiss()

        private fun onOutsideClick(dialog: InjectedFragmentTwo) = dialog.dismiss()
    }

}
