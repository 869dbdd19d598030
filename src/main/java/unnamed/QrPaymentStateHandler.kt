/*
 * Turns observed values from the payment screen into view updates on a QrPaymentActivity. In a
 * non-zero mode it maps each QrPaymentState to visibility, alpha, text and colour on two layouts.
 * The success layout holds the QR, countdown and action buttons, and the status layout holds
 * skeletons, a spinner and the status card. Exactly one of the two is visible, chosen by whether a
 * QR is on screen. Reaching PAID also opens the success dialog. Mode 0 only toggles the activity's
 * loading indicator.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.presentation_refactor.ui.purchase.qr_payment.QrPaymentActivity

/**
 * One handler for two observers. Mode 0 receives a Boolean loading flag, and any other mode
 * receives a QrPaymentState.
 */
class QrPaymentStateHandler(
    private val activity: QrPaymentActivity,
    private val mode: Int
): Function1<Any?, Unit> {
    override fun invoke(state: Any?) {
        if (mode != 0) {
            // Non-zero modes must only receive QrPaymentState values. Anything else throws on this
            // cast.
            val result = state as QrPaymentState
            val success = activity.getSuccessLayout()
            val status = activity.getStatusLayout()
            // A QR stays on screen both while live and after it expires, and every other state
            // swaps in the status layout.
            val showQr = result == QrPaymentState.SHOWING_QR || result == QrPaymentState.EXPIRED
            success.scrollQr.visibility = if (showQr) View.VISIBLE else View.GONE
            status.root.visibility = if (showQr) View.GONE else View.VISIBLE

            val expired = result == QrPaymentState.EXPIRED
            // An expired QR stays visible but faded. The image and its container drop to 0.25
            // alpha, the dim layer to 0.5, the actions are hidden and disabled, and the expired
            // description appears.
            success.imgQr.alpha = if (expired) 0.25f else 1f
            success.qrContainer.alpha = success.imgQr.alpha
            success.layoutAction.visibility = if (expired) View.GONE else View.VISIBLE
            success.tvQrHint.visibility = if (expired) View.GONE else View.VISIBLE
            success.tvExpiredDesc.visibility = if (expired) View.VISIBLE else View.GONE
            success.qrDimLayer.alpha = if (expired) 0.5f else 1f
            listOf(success.actionIcon1, success.actionIcon2, success.actionIcon3).forEach {
                it.isEnabled = !expired
            }
            // The countdown shows only when a QR is on screen and the view model has already
            // posted a remaining time, so SHOWING_QR with a null value hides it.
            success.tvCountdown.visibility = if (showQr && activity.viewModel.remainingTimeData.value != null) View.VISIBLE else View.GONE
            // Only the expired branch writes the countdown text; the other branch changes just its
            // colour.
            if (expired) {
                success.tvCountdown.text = activity.getString(R.string.qr_expired_badge)
                success.tvCountdown.setTextColor(activity.getColor(R.color.qr_expired_fg))
            } else {
                success.tvCountdown.setTextColor(activity.getColor(R.color.home_text_secondary))
            }


            // The pending and paid states show a spinner or skeleton in place of the status icon.
            val waiting = result == QrPaymentState.LOADING || result == QrPaymentState.WAITING || result == QrPaymentState.PAID
            // LOADING uses skeleton placeholders instead of the spinner, so progressStatus
            // excludes it. For example, WAITING gives spinner on and skeletons off.
            status.layoutSkeletonQr.visibility = if (result == QrPaymentState.LOADING) View.VISIBLE else View.GONE
            status.layoutSkeletonRows.visibility = if (result == QrPaymentState.LOADING) View.VISIBLE else View.GONE
            status.progressStatus.visibility = if (waiting && result != QrPaymentState.LOADING) View.VISIBLE else View.GONE
            status.tvStatusIcon.visibility = if (waiting) View.GONE else View.VISIBLE
            status.cardReconcile.visibility =
                if (result == QrPaymentState.WAITING || result == QrPaymentState.NOT_RECEIVED || result == QrPaymentState.MONEY_NOT_MATCH) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            status.tvStatusDesc.visibility = if (result == QrPaymentState.LOADING) View.GONE else View.VISIBLE

            // The icon shows only for states that are not waiting. NOT_RECEIVED gets "?", while
            // MONEY_NOT_MATCH and CREATE_ERROR get "!". The warn colours cover the first two and
            // the error colours cover CREATE_ERROR.
            val warning = result == QrPaymentState.NOT_RECEIVED || result == QrPaymentState.MONEY_NOT_MATCH
            status.tvStatusIcon.text = if (result == QrPaymentState.NOT_RECEIVED) "?" else "!"
            status.tvStatusIcon.setTextColor(activity.getColor(if (warning) R.color.qr_status_warn_fg else R.color.qr_status_error_fg))
            // mutate() gives this view's background its own drawable state, so the tint does not
            // spread to other views sharing that drawable.
            status.tvStatusIcon.background.mutate().setTint(activity.getColor(if (warning) R.color.qr_status_warn_bg else R.color.qr_status_error_bg))

            // LOADING sets only the title because its description is hidden above. SHOWING_QR and
            // EXPIRED set nothing because the status layout is hidden for them.
            when (result) {
                QrPaymentState.LOADING -> {
                    status.tvStatusTitle.setText(R.string.qr_creating)
                }
                QrPaymentState.WAITING, QrPaymentState.PAID -> {
                    status.tvStatusTitle.setText(R.string.qr_checking_title)
                    status.tvStatusDesc.setText(R.string.qr_checking_desc)
                }
                QrPaymentState.NOT_RECEIVED -> {
                    status.tvStatusTitle.setText(R.string.qr_not_received_title)
                    status.tvStatusDesc.setText(R.string.qr_not_received_desc)
                }
                QrPaymentState.MONEY_NOT_MATCH -> {
                    status.tvStatusTitle.setText(R.string.qr_money_not_match_title)
                    status.tvStatusDesc.setText(R.string.qr_money_not_match_desc)
                }
                QrPaymentState.CREATE_ERROR -> {
                    status.tvStatusTitle.setText(R.string.qr_create_error_title)
                    status.tvStatusDesc.setText(R.string.qr_create_error_desc)
                }
                QrPaymentState.SHOWING_QR, QrPaymentState.EXPIRED -> Unit
            }

            // This is an exhaustive when expression, so a new QrPaymentState must be mapped here
            // before it compiles.
            val primaryRes = when (result) {
                QrPaymentState.LOADING, QrPaymentState.SHOWING_QR -> R.string.qr_already_transferred
                QrPaymentState.EXPIRED -> R.string.qr_create_new_code
                QrPaymentState.CREATE_ERROR -> R.string.qr_recreate_code
                QrPaymentState.NOT_RECEIVED, QrPaymentState.MONEY_NOT_MATCH -> R.string.qr_message_fanpage
                QrPaymentState.WAITING, QrPaymentState.PAID -> null
            }
            // WAITING and PAID have no primary action, so the button is hidden and its text is
            // left unchanged.
            success.btnPrimary.visibility = if (primaryRes == null) View.GONE else View.VISIBLE
            primaryRes?.let(success.btnPrimary::setText)
            // During LOADING the primary button stays visible but is disabled and faded to 0.45.
            success.btnPrimary.isEnabled = result != QrPaymentState.LOADING
            success.btnPrimary.alpha = if (result == QrPaymentState.LOADING) 0.45f else 1f
            // The help button is hidden only in LOADING, and then the primary button gets a 12dp
            // bottom margin in pixels, for example 36 px at density 3.0. Otherwise the margin is
            // 0.
            success.btnHelp.visibility = if (result == QrPaymentState.LOADING) View.GONE else View.VISIBLE
            (success.btnPrimary.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                if (success.btnHelp.visibility == View.VISIBLE) 0 else (12 * activity.resources.displayMetrics.density).toInt()
            // Changing layoutParams fields in place does not trigger a layout pass by itself, so
            // one is requested here.
            success.btnPrimary.requestLayout()
            // In warning states the secondary button drops its icon, start padding and start
            // margin and becomes a recheck action. Otherwise it shows the icon with 12dp padding
            // and offers support contact.
            success.ivSecondary.visibility = if (warning) View.GONE else View.VISIBLE
            success.secondaryButton.setPaddingRelative(if (warning) 0 else (12 * activity.resources.displayMetrics.density).toInt(), 0, 0, 0)
            (success.secondaryButton.layoutParams as ViewGroup.MarginLayoutParams).marginStart =
                if (warning) 0 else activity.resources.getDimensionPixelSize(R.dimen.spacing_small)
            success.secondaryButton.setText(if (warning) R.string.qr_recheck else R.string.contact_support)
            // The dialog opens on every call that delivers PAID, after the views have been
            // updated.
            if (result == QrPaymentState.PAID) activity.showSuccessDialog()
        } else {
            // Mode 0 casts to a non-null Boolean, so a null or non-Boolean value throws here.
            val isLoading = state as Boolean
            if (isLoading) activity.showLoading() else activity.hideLoading()
        }
    }
}
