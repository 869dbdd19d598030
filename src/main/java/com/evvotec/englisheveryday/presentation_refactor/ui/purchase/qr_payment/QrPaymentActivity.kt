package com.evvotec.englisheveryday.presentation_refactor.ui.purchase.qr_payment

import unnamed.ViewClickBinder2
import timber.log.Timber
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.App
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import unnamed.ActivityQrPaymentBinding
import unnamed.Analytics4
import unnamed.LayoutQrPaymentSuccessBinding
import unnamed.BankOrderEntryStore
import unnamed.ObserverWrapper
import unnamed.QrPaymentState
import unnamed.PurchasePrefs
import unnamed.PurchaseViewModel
import unnamed.QrPaymentAction
import unnamed.QrPaymentCallback
import unnamed.QrPaymentStateHandler
import unnamed.LayoutQrPaymentStatusBinding
import unnamed.SuccessBuyDialogFragment
import app.resources2.ToastUtils
import unnamed.TransactionQrItem
import unnamed.ViewModelCallback

@AndroidEntryPoint
class QrPaymentActivity :
    Hilt_QrPaymentActivity<ActivityQrPaymentBinding, PurchaseViewModel>() {

    /**
     * Stays false until the first onResume, so the config refetch and countdown reset run only
     * when the screen comes back, not on first show.
     */
    var hasResumed = false
    /**
     * Set before the fragment-tag check, so the success dialog is attempted at most once per
     * activity instance, even if one is already attached.
     */
    var successDialogShown = false

    private val qrViewModel: PurchaseViewModel by viewModels()

    val featureEnabled: Boolean = App.hasProAccess()

    public override val layoutId: Int = R.layout.activity_qr_payment

    public override val viewModel: PurchaseViewModel get() = qrViewModel

    public override val variableId: Int = 6

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val ivBack = getSuccessLayout().ivBack
        ViewClickBinder2.setClickAction(ivBack, QrPaymentAction(this, 9))

        val btnShare = getSuccessLayout().btnShare
        ViewClickBinder2.setClickAction(btnShare, QrPaymentAction(this, 11))

        val btnDownloadQr = getSuccessLayout().btnDownloadQr
        ViewClickBinder2.setClickAction(btnDownloadQr, QrPaymentAction(this, 1))

        val qrImage = getSuccessLayout().imgQr
        ViewClickBinder2.setClickAction(qrImage, QrPaymentAction(this, 2))

        val ivCopyTransfer = getSuccessLayout().ivCopyTransfer
        ViewClickBinder2.setClickAction(ivCopyTransfer, QrPaymentAction(this, 3))

        val ivCopyMoney = getSuccessLayout().ivCopyMoney
        ViewClickBinder2.setClickAction(ivCopyMoney, QrPaymentAction(this, 4))

        val ivCopyBankAccount = getSuccessLayout().ivCopyBankAccount
        ViewClickBinder2.setClickAction(ivCopyBankAccount, QrPaymentAction(this, 5))

        val ivCopyReconcileAmount = getStatusLayout().ivCopyReconcileAmount
        ViewClickBinder2.setClickAction(ivCopyReconcileAmount, QrPaymentAction(this, 6))

        val ivCopyReconcileContent = getStatusLayout().ivCopyReconcileContent
        ViewClickBinder2.setClickAction(ivCopyReconcileContent, QrPaymentAction(this, 7))

        val btnPrimary = getSuccessLayout().btnPrimary
        ViewClickBinder2.setClickAction(btnPrimary, QrPaymentAction(this, 8))

        val btnHelp = getSuccessLayout().btnHelp
        ViewClickBinder2.setClickAction(btnHelp, QrPaymentAction(this, 10))

        val data = viewModel

        val callback = QrPaymentCallback(this, data, 0)
        App.userState.observe(
            this,
            ObserverWrapper(
                7,
                callback
            )
        )

        val callback2 = QrPaymentStateHandler(this, 0)
        data.qrLoading.observe(
            this,
            ObserverWrapper(
                7,
                callback2
            )
        )

        val callback3 = QrPaymentCallback(this, data, 1)
        data.qrOrder.observe(
            this,
            ObserverWrapper(
                7,
                callback3
            )
        )

        val callback4 = ViewModelCallback(data, 27)
        data.purchaseStatus.observe(
            this,
            ObserverWrapper(
                7,
                callback4
            )
        )

        val callback5 = QrPaymentStateHandler(this, 1)
        data.qrStatusLiveData.observe(
            this,
            ObserverWrapper(
                7,
                callback5
            )
        )

        val callback6 = QrPaymentCallback(data, this)
        data.remainingTimeData.observe(
            this,
            ObserverWrapper(7, callback6)
        )

        // First start: no payment state yet, so reset the countdown and request a QR
        if (viewModel.qrStatusLiveData.getValue() == null) {
            val purchaseViewModel = viewModel
            val original = purchaseViewModel.qrCountdown
            // A paid countdown is never put back into LOADING.
            if (original.state != QrPaymentState.PAID) {
                original.state = QrPaymentState.LOADING
                // Long.MAX_VALUE marks the countdown as not yet started; onResume leaves that
                // value untouched.
                original.timestampMs = Long.MAX_VALUE
            }
            purchaseViewModel.updatePaymentStatus()
            viewModel.generateQrPayment(false)
        }
    }

    fun getSuccessLayout(): LayoutQrPaymentSuccessBinding {
        return binding.layoutSuccess
    }

    fun getStatusLayout(): LayoutQrPaymentStatusBinding {
        return binding.layoutSuccess.layoutStatus
    }

    public override fun onResume() {
        super.onResume()
        if (hasResumed) {
            App.configManager.fetchConfigThrottled("qr_resume", true)
            val original = viewModel.qrCountdown
            // On return, restart the countdown from the current clock unless it is still the "not
            // started" marker.
            if (original.timestampMs != Long.MAX_VALUE) {
                original.timestampMs = original.clock()
            }
        } else {
            hasResumed = true
        }
        // Payment can complete while the user is away in another app, so PAID is rechecked on
        // every resume.
        if (viewModel.qrStatusLiveData.getValue() === QrPaymentState.PAID) {
            showSuccessDialog()
        }
        Analytics4.logAnalyticsEvent(
            "screen_view",
            "screen_name",
            "payment_transfer"
        )
    }

    public override fun onStart() {
        super.onStart()
        val data = viewModel
        // Polling restarts only when a QR exists and the state is not final (PAID), in progress
        // (LOADING) or failed to create (CREATE_ERROR).
        val paymentState = data.qrStatusLiveData.getValue() as QrPaymentState?
        if (paymentState != null &&
            paymentState !== QrPaymentState.PAID &&
            paymentState !== QrPaymentState.LOADING &&
            paymentState !== QrPaymentState.CREATE_ERROR
        ) {
            data.startPolling()
            data.pollQrStatus()
        }
    }

    public override fun onStop() {
        // Polling is stopped whenever the screen is hidden; onStart starts it again if the state
        // allows.
        val subscription = viewModel.pollingSubscription
        if (subscription != null) {
            subscription.dispose()
        }
        super.onStop()
    }

    public override fun onDestroy() {
        // Only a real finish marks the countdown destroyed; a configuration change keeps the
        // ViewModel's countdown alive.
        if (isFinishing()) {
            val data = viewModel
            data.qrCountdown.stopped = true
            val pollingSubscription = data.pollingSubscription
            if (pollingSubscription != null) {
                pollingSubscription.dispose()
            }
        }
        super.onDestroy()
    }

    fun sendMoneyContent() {
        var content: String? = null
        val value = viewModel.qrOrder.getValue() as TransactionQrItem?
        if (value != null) {
            // toPlainString avoids exponent notation, e.g. "1E+5" is copied as "100000"; an
            // unparseable price gives null and falls through.
            val plainPrice = value.price.toBigDecimalOrNull()?.toPlainString()
            if (plainPrice != null) {
                content = plainPrice
                viewModel.copyToClipboard(this, content.toString(), "money_content")
                return
            }
        }
        // Fall back to the displayed amount, keeping only its digits
        val text = getSuccessLayout().tvMoney.getText()
        if (text != null) {
            // Strips every non-digit, e.g. "100.000 đ" becomes "100000".
            val matcher = Pattern.compile("\\D").matcher(text)
            content = matcher.replaceAll("")
            content = content.trim()
        }
        viewModel.copyToClipboard(this, content.toString(), "money_content")
    }

    fun showSuccessDialog() {
        if (!successDialogShown && !isFinishing() && !getSupportFragmentManager().isStateSaved()) {
            successDialogShown = true
            // A dialog restored under this tag is not shown a second time.
            if (getSupportFragmentManager().findFragmentByTag("SuccessBuyDialogFragment") == null) {
                val logger = Timber.Forest
                logger.tag("Entitlement")
                logger.d("qr \u2192 da thanh toan, hien thanh cong")
                // Any promo dialog is dismissed first so it does not cover the success dialog;
                // dismissAllowingStateLoss tolerates being called after state is saved.
                val promoDialog = getSupportFragmentManager().findFragmentByTag("PromoDialogFragment")
                (promoDialog as? DialogFragment)?.dismissAllowingStateLoss()
                val fallback = viewModel.qrOrder.getValue() as TransactionQrItem?
                val content = fallback?.transferContent
                var entryFallback: String? = null
                // A failure to resolve the entitlement key is ignored; the dialog still opens with
                // a null fallback argument.
                try {
                    val prefs = PurchasePrefs(
                        applicationContext.getSharedPreferences("purchase_analytics", 0)
                    )
                    entryFallback = BankOrderEntryStore(prefs).resolve(content)
                } catch (ignored: Exception) {
                }
                val dialog = SuccessBuyDialogFragment()
                val bundle = Bundle()
                bundle.putString("arg_entry_fallback", entryFallback)
                dialog.setArguments(bundle)
                dialog.bindingSupplier = QrPaymentAction(this, 0)
                dialog.show(getSupportFragmentManager(), "SuccessBuyDialogFragment")
            }
        }
    }

    fun openFacebookPage() {
        try {
            val intent = Intent("android.intent.action.VIEW", Uri.parse("https://social.example/app-page"))
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.makeText(
                this,
                getString(R.string.something_wrong),
                0
            ).show()
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
