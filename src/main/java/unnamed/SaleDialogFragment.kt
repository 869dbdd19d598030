/*
 * Shows a promotional popup whose image and screen come from a parcelable popup item in the
 * arguments, along with an optional timer duration. Arguments are read in onCreate, so popup and
 * durationMs are ready before onViewCreated loads the image, logs the show event and starts the
 * timer. Tapping the image logs a click, runs the action listener and dismisses. onDismiss then
 * logs a dismiss only if that tap did not happen, and calls the dismiss listener either way.
 */
package unnamed

import coil3.load
import coil3.request.CachePolicy
import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.Window
import androidx.fragment.app.viewModels
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.App
import com.evvotec.englisheveryday.data_refactor.model.popup.EventPopupItemResponse
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class SaleDialogFragment : BaseHiltFragment<SaleDialogBinding, PurchaseViewModel>() {

    private val purchaseViewModel: PurchaseViewModel by viewModels()

    override val viewModel: PurchaseViewModel get() = purchaseViewModel

    override val variableId: Int = VIEW_TYPE

    private var countDownTimer: CountDownTimer? = null
    /**
     * Twelve hours by default (12 × 60 × 60 × 1000 = 43,200,000 ms); replaced only when the
     * arguments carry ARG_DURATION_MS.
     */
    private var durationMs: Long = DEFAULT_DURATION_MS

    private var onActionListener: (() -> Unit)? = null
    private var onDismissListener: (() -> Unit)? = null
    /**
     * Set by the image tap before dismissing, so onDismiss skips the dismiss event when the user
     * closed the popup through the call to action.
     */
    private var dismissLogged = false

    fun setOnActionListener(listener: (() -> Unit)?) {
        onActionListener = listener
    }

    fun setOnDismissListener(listener: (() -> Unit)?) {
        onDismissListener = listener
    }

    override val layoutId: Int = R.layout.sale_dialog

    private var popup: EventPopupItemResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomRoundedDialogTheme)
        arguments?.let { bundle ->
            if (bundle.containsKey(ARG_DURATION_MS)) {
                durationMs = bundle.getLong(ARG_DURATION_MS, durationMs)
            }
            if (bundle.containsKey(ARG_POPUP_ITEM)) {
                // API 33 and later use the typed getParcelable overload; older versions fall back
                // to the deprecated untyped one.
                popup = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(ARG_POPUP_ITEM, EventPopupItemResponse::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<EventPopupItemResponse>(ARG_POPUP_ITEM)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Prevents the default title bar from showing
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the timer together with the view, so it does not keep running after the view is
        // gone.
        countDownTimer?.cancel()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!dismissLogged) {
            val popupType = arguments?.getString("arg_popup_type") ?: "sale"
            AppEventTracker.logPopupDismiss(
                popupType,
                screenName(),
                arguments?.getString("arg_source")
            )
        }
        // Runs on every dismissal, whether it comes from the image tap, a cancel or any other
        // path.
        onDismissListener?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged only on a fresh creation, so a fragment recreated with saved state does not count
        // the popup as shown again.
        if (savedInstanceState == null) {
            val popupType = arguments?.getString("arg_popup_type") ?: "sale"
            AppEventTracker.logPopupShow(
                popupType,
                screenName(),
                arguments?.getString("arg_source")
            )
        }

        binding.imgSale.setClickAction {
            AppEventTracker.logPopupClick(
                arguments?.getString("arg_popup_type") ?: "sale",
                screenName(),
                arguments?.getString("arg_source"),
                "cta"
            )
            onActionListener?.invoke()
            dismissLogged = true
            dismissAllowingStateLoss()
        }

        // Load the popup image
        binding.imgSale.load(popup?.image) { diskCachePolicy(CachePolicy.ENABLED) }

        // Reset and start timer
        countDownTimer?.cancel()
        // Ticks once per second until durationMs has elapsed.
        countDownTimer = object : CountDownTimer(durationMs, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
            }
        }.start()
    }

    /** Lower-cased screen of the popup, or an empty string when unknown. */
    fun screenName(): String {
        // Locale.ROOT keeps the lower-casing the same whatever the device locale is.
        return popup?.screen?.lowercase(Locale.ROOT) ?: ""
    }

    companion object {

        private const val VIEW_TYPE = 6
        const val DEFAULT_DURATION_MS =  12 * 60 * 60 * 1000L

        const val ARG_DURATION_MS = "arg_duration_ms"

        private const val ARG_POPUP_ITEM = "arg_popup"
    }

}
