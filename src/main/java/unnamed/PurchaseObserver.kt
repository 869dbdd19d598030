package unnamed

import app.resources2.ToastUtils
import com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option.PaymentOptionActivity
import com.new4english.learnenglish.R

/**
 * The payment option screen's observers of the view model's order LiveData, by kind: 1 (bank order) and 2 (its
 * loading) and 4 (QR order) rebind the chosen package; 0 (order request failed) and 5 (QR error) show the error
 * message when true; 3 (QR status) shows the success dialog once the transfer is PAID.
 */
class PurchaseObserver(
    private val activity: PaymentOptionActivity,
    private val viewModel: PurchaseViewModel,
    private val kind: Int
) : Function1<Any?, Unit> {
    constructor(viewModel: PurchaseViewModel, activity: PaymentOptionActivity, kind: Int) : this(activity, viewModel, kind)

    override fun invoke(value: Any?) {
        when (kind) {
            0, 5 -> if (value == true) ToastUtils.makeText(activity, activity.getString(R.string.something_wrong), 0).show()
            3 -> if (value == QrPaymentState.PAID) PaymentOptionHandler(activity, 3).invoke(true)
            else -> viewModel.repository.first?.let { activity.bindPurchaseData(it) }
        }
    }
}
