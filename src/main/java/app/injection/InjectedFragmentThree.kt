/*
 * Shows a non-cancelable sheet dialog that shares the activity's PurchaseViewModel and logs a
 * screen-view analytics event when its view is created. Its debounced recovery button first runs
 * an optional caller-supplied action and then dismisses the dialog.
 */
package app.injection

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.analytics.AppUtils
import app.billing.PurchaseViewModel
import app.databinding.ItemButtonBinding
import app.pager.setOnDebouncedClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InjectedFragmentThree : HiltBaseSheetFragment<ItemButtonBinding, PurchaseViewModel>() {

    /**
     * Taken from the host activity, so it is the same instance that other fragments of that
     * activity receive.
     */
    private val viewModel: PurchaseViewModel by activityViewModels()

    /**
     * Set through setOnDismissAction; when it is null, closing runs no extra step.
     */
    private var onDismissAction: (() -> Unit)? = null

    override fun getBindingVariableId(): Int = 6

    override fun getViewModel(): PurchaseViewModel? = viewModel

    fun setOnDismissAction(action: (() -> Unit)?) {
        onDismissAction = action
    }

    override fun getLayoutId(): Int = 2131559070

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, 2132017487)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Neither a back press nor a tap outside closes the dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.logAnalyticsEvent("screen_view", "screen_name",
            "paywall_upgrade_success_popup"
        )
        binding.recoveryButton.setOnDebouncedClickListener { onCloseClick(this) }
    }

    companion object {
        fun newInstance() = InjectedFragmentThree()

        private fun onCloseClick(dialog: InjectedFragmentThree) {
            // The action runs before dismiss, while the dialog is still shown; a null action is
            // skipped.
            dialog.onDismissAction?.invoke()
            dialog.dismiss()
        }
    }

}
