/*
 * Shows an event popup as a dialog: tapping the image fires a confirm callback, and an
 * hours/minutes/seconds countdown runs below it. newInstance puts the popup and a duration into
 * arguments. onCreate reads them back, onViewCreated loads the image with Glide and starts the
 * timer, and onDestroyView cancels it. The confirm and dismiss callbacks are kept only in fields,
 * not in arguments, so a fragment the system recreates has neither set.
 */
package ui.eventpopup

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.Window
import androidx.fragment.app.activityViewModels
import com.evvotec.englisheveryday.R
import app.analytics.AppUtils
import app.billing.PurchaseViewModel
import app.databinding.ItemStatsBinding
import com.evvotec.englisheveryday.App
import com.evvotec.englisheveryday.data_refactor.model.popup.EventPopupItemResponse
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import app.pager.BaseBindingFragment
import unnamed.WidgetTextHelper
import unnamed.setClickAction

@AndroidEntryPoint
class EventPopupDialogFragment : BaseBindingFragment<ItemStatsBinding, PurchaseViewModel>() {

    private var countDownTimer: CountDownTimer? = null
    /**
     * Defaults to 12 hours (12 × 60 × 60 × 1000 = 43,200,000 ms); onCreate replaces it only when
     * the arguments hold a duration.
     */
    private var durationMillis: Long = 12 * 60 * 60 * 1000L
    private var onConfirmListener: (() -> Unit)? = null
    private var onDismissListener: (()-> Unit)? = null
    override val layoutId: Int = R.layout.item_stats

    override val variableId: Int = 6

    override val viewModel: PurchaseViewModel by activityViewModels()

    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirmListener = listener
    }

    companion object  Factory {
        private const val ARG_POPUP = "arg_popup"
        private const val ARG_DURATION_MS = "arg_duration_ms"
        /**
         * The popup and duration go into arguments, so they are still present if the fragment is
         * recreated; the default duration matches the field's 12 hours.
         */
        fun newInstance(popup: EventPopupItemResponse, durationMillis: Long = 12 * 60 * 60 * 1000L): EventPopupDialogFragment {
            return EventPopupDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_DURATION_MS, durationMillis)
                    putParcelable(ARG_POPUP, popup)
                }
            }
        }
    }

    private  var popup: EventPopupItemResponse? = null
    fun setOnDismissListener(listener: () -> Unit) {
        onDismissListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_NoActionBar)

        // nhận param để hiển thị
        arguments?.let {
            if (it.containsKey(ARG_DURATION_MS)) {
                durationMillis = it.getLong(ARG_DURATION_MS, durationMillis)
            }
            if (it.containsKey(ARG_POPUP)) {
                // On API 33+ the lookup goes through the typed helper, and older versions use the
                // deprecated getParcelable. popup stays null when the key is absent.
                popup = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    WidgetTextHelper.getParcelableCompat(it, ARG_POPUP, EventPopupItemResponse::class.java) as EventPopupItemResponse?
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable(ARG_POPUP)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops further onTick/onFinish calls, which write to viewDataBinding after the view is
        // gone.
        countDownTimer?.cancel()
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the one after a tap on the image, so a tap fires the
        // confirm listener first and then this one.
        onDismissListener?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.logAnalyticsEvent("screen_view", "screen_name", "home_popup")

        viewDataBinding.iconImage.setClickAction {
            onConfirmListener?.invoke()
            dismiss()
        }

            // Glide is given the application instance, not this fragment, so the load is not tied
            // to the fragment's lifecycle.
            Glide.with(App.getInstance()).load(popup?.image)
                .centerCrop()
                .into(viewDataBinding.iconImage)

        // BẮT ĐẦU ĐẾM NGƯỢC
        startCountdown(durationMillis)
    }

    private fun startCountdown(ms: Long) {
        // hủy timer cũ nếu có
        countDownTimer?.cancel()

        countDownTimer = object : CountDownTimer(ms, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 3,725,000 ms gives total 3,725 s, hours 1, minutes 125 / 60 = 2,
                // seconds 5, shown as 01, 02, 05. Hours are not capped, so durations of 100 hours
                // or more show three digits.
                val total = millisUntilFinished / 1_000
                val hours = total / 3_600
                val minutes = (total % 3_600) / 60
                val seconds = total % 60

                viewDataBinding.subtitleText.text = String.format("%02d", hours)
                viewDataBinding.valueText.text = String.format("%02d", minutes)
                viewDataBinding.labelText.text = String.format("%02d", seconds)
            }

            override fun onFinish() {
                // Writes zeros explicitly because the last onTick may still have left a nonzero
                // second on screen.
                viewDataBinding.subtitleText.text = "00"
                viewDataBinding.valueText.text = "00"
                viewDataBinding.labelText.text = "00"
            }
        }.start()
    }

}
