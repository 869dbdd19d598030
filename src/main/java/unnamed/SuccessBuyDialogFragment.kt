/*
 * Shows a popup after a successful purchase that the user can leave only through its button, and
 * shares the purchase view model with the host activity. On first creation it logs a screen view
 * and a popup-show event. That event is tagged with an entry source taken from NotificationTracker
 * or the fragment arguments, and the tracker's pending values are then cleared. The opener
 * registers a close callback through setOnCloseListener, which the button runs after dismissing
 * the dialog.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.activityViewModels
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SuccessBuyDialogFragment :
    BaseBindingDialogFragment<SuccessBuyDialogBinding, PurchaseViewModel>() {
    @JvmField
    var bindingSupplier: Function0<*>? = null
    override val layoutId: Int = R.layout.success_buy_dialog

    /**
     * Scoped to the activity, so the dialog sees the same instance as the screen that opened it.
     */
    override val viewModel: PurchaseViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before onCreateDialog builds the dialog, for the style to take
        // effect.
        setStyle(STYLE_NO_TITLE, R.style.CustomRoundedDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics4.logAnalyticsEvent(
            "screen_view",
            "screen_name",
            "paywall_upgrade_success_popup",
        )
        // Skipped when restoring from saved state, so a recreated dialog does not log the popup
        // again.
        if (savedInstanceState == null) {
            val entryFallback = arguments?.getString("arg_entry_fallback")
            // Takes the pending entry source once and clears it.
            val entryKey: String = synchronized(NotificationTracker::class.java) {
                var source = NotificationTracker.currentKey
                // The source is the tracker key first, then a non-blank fallback argument, else
                // "unknown"; a null key with a fallback of "  " gives "unknown".
                if (source == null) {
                    source = if (entryFallback != null) {
                        if (entryFallback.isBlank()) null else entryFallback
                    } else {
                        null
                    }
                    if (source == null) {
                        source = "unknown"
                    }
                }
                NotificationTracker.currentKey = null
                NotificationTracker.currentLabel = null
                source
            }
            AppEventTracker.logPopupShow(
                "purchase",
                "success_buy",
                "paywall",
                null,
                null,
                "entry_source",
                entryKey,
            )
        }
        val dialogViewBinding = requireBinding() as SuccessBuyDialogBinding
        // The button closes the dialog and runs the callback its opener set (the payment screen
        // goes home through it).
        dialogViewBinding.recoveryButton.setClickAction {
            dismiss()
            // With no listener set, the click only dismisses.
            bindingSupplier?.invoke()
        }
    }

    override val variableId: Int = 6

    fun setOnCloseListener(b: Function0<*>) {
        this.bindingSupplier = b
    }

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun newInstance(): SuccessBuyDialogFragment = SuccessBuyDialogFragment()
    }
}
