/*
 * Shows a dialog where the user types a promo code and applies it. The apply button stays disabled
 * until the field holds non-blank text. A click hands the code to viewModelFactory if it is set,
 * and otherwise to the activity-scoped PurchaseViewModel. The close icon dismisses the dialog, and
 * each dismissal then runs onDismissCallback, so the host sets both fields before showing it.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PromoCodeDialogFragment :
    BaseBindingDialogFragment<PromoCodeDialogBindingBase, PurchaseViewModel>() {

    @JvmField
    var viewModelFactory: PaywallActionCallback? = null

    @JvmField
    var onDismissCallback: PaywallAction? = null

    /**
     * Scoped to the host activity, so the dialog shares the PurchaseViewModel that the activity
     * and its other fragments use.
     */
    override val viewModel: PurchaseViewModel by activityViewModels()

    override val layoutId: Int
        get() = R.layout.dialog_promo_code

    override val variableId: Int
        get() = 6

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomRoundedDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With both flags off, back press and outside taps do nothing, leaving the close icon as
        // the way to close the dialog here.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Gọi callback để thông báo dialog đã bị đóng
        onDismissCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics4.logAnalyticsEvent("screen_view", "screen_name", "paywall_coupon")
        binding.apply {
            // Starts disabled because the listener below runs only after the first text change.
            btnApplyPromoCode.isEnabled = false
            etPromoCode.doAfterTextChanged {
                // Whitespace-only input such as "   " trims to empty and keeps the button
                // disabled.
                btnApplyPromoCode.isEnabled = it?.toString().orEmpty().trim().isNotEmpty()
            }
            btnApplyPromoCode.setClickAction {
                // Sends the text as typed, without the trim used for enabling; the view model is
                // called when viewModelFactory is null or its call yields null.
                val code = etPromoCode.text.toString()
                // The paywall's callback (PaywallActionCallback 6) keeps the code and applies it on the paywall's view model.
                viewModelFactory?.invoke(code) ?: viewModel.applyRecentPromoCode(code)
            }
            ivCloseDialog.setClickAction {
                // Allowing state loss avoids the exception a plain dismiss throws once the
                // fragment state has been saved.
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
