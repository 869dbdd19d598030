/*
 * Shows a full-screen paywall exit offer styled for the MASTER or PRO tier with a discount from
 * its arguments. On first creation it logs a show event and animates in, and every exit path ends
 * in dismissWithExitTracking, which runs once to log the dismiss, close the dialog and call
 * onDismissCallback.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.DecelerateInterpolator
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.viewModels
import com.new4english.learnenglish.R

class PaywallExitDialog : BaseBindingDialogFragment<DialogPaywallExitOfferBinding, PurchaseViewModel>() {

    override val layoutId: Int = R.layout.dialog_paywall_exit_offer
    override val variableId: Int = 6
    override val viewModel: PurchaseViewModel by viewModels(ownerProducer = { requireActivity() })

    /**
     * Set by dismissWithExitTracking before it dismisses; once true, a later cancel or second exit
     * call logs nothing and calls back nothing more.
     */
    @JvmField var exitHandled = false
    var onDismissCallback: PaywallAction? = null
    var paywallListener: DispatchLambda2? = null

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A back press cancels the dialog, which sends it through the same tracked exit as the
        // explicit exit views.
        if (!exitHandled) dismissWithExitTracking()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomRoundedDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Outside taps never cancel the dialog; with the window made full screen, taps on the
            // backdrop go to the exitScrim view instead.
            setCanceledOnTouchOutside(false)
        }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
            setDimAmount(0f)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is a plain field that is not saved, so after recreation it is null and the
        // dialog closes rather than showing without one.
        if (savedInstanceState != null && paywallListener == null) {
            dismissAllowingStateLoss()
            return
        }

        val binding = this.binding

        val isMaster = paywallTier == PlanType.MASTER
        binding.heroBackground.setBackgroundResource(
            if (isMaster) R.drawable.bg_paywall3_exit_hero_master else R.drawable.bg_paywall3_exit_hero_pro
        )

        binding.giftImage.setImageResource(
            if (isMaster) R.drawable.img_paywall3_gift_master else R.drawable.img_paywall3_gift_pro
        )

        // Centre the badge pivot once it has been measured
        binding.discountText.post {
            // The posted block can run after the dialog is gone, and isAdded skips the pivot
            // change in that case.
            if (isAdded) {
                binding.discountText.pivotX = binding.discountText.width / 2f
                binding.discountText.pivotY = binding.discountText.height / 2f
            }
        }

        binding.ctaButton.setBackgroundResource(
            if (isMaster) R.drawable.bg_paywall3_btn_master else R.drawable.bg_paywall3_btn_pro
        )
        binding.discountText.text = "-$discountPercent%"
        binding.titleText.setText(if (isMaster) R.string.paywall_exit_master_title else R.string.paywall_exit_pro_title)
        binding.messageText.text = getString(if (isMaster) R.string.paywall_exit_master_message else R.string.paywall_exit_pro_message, discountPercent)
        binding.ctaButton.setClickAction(PaywallExitAction(this, 0))
        binding.exitLeave.setClickAction(PaywallExitAction(this, 1))
        binding.exitScrim.setClickAction(PaywallExitAction(this, 2))
        // Show logging and the entrance animation happen only on first creation, so recreation
        // neither counts the popup twice nor replays the animation.
        if (savedInstanceState == null) {
            // Exhaustive over PlanType; a new tier needs a branch here and in
            // dismissWithExitTracking.
            val prefix = when (paywallTier) {
                PlanType.PRO -> "paywall_pro"
                PlanType.MASTER -> "paywall_master"
            }
            AppEventTracker.logPopupShow(
                "sale", "paywall_exit_offer", prefix, null,
                if (paywallTier == PlanType.MASTER) "master" else "pro",
                "discount_pct", discountPercent
            )
            binding.contentContainer.run {
                // The offset is 14 dp, so at density 3.0 the content starts 42 px lower, invisible
                // and at 0.96 scale, then settles over 320 ms.
                alpha = 0f; translationY = 14f * resources.displayMetrics.density
                scaleX = 0.96f; scaleY = 0.96f
                animate().alpha(1f).translationY(0f).scaleX(1f).scaleY(1f)
                    .setDuration(320).setInterpolator(DecelerateInterpolator()).start()
            }
        }
    }

    fun dismissWithExitTracking() {
        if (exitHandled) return
        // Setting the flag before dismissing makes any re-entry return early, so the dismiss event
        // and the callback each happen at most once.
        exitHandled = true
        val prefix = when (paywallTier) {
            PlanType.PRO -> "paywall_pro"
            PlanType.MASTER -> "paywall_master"
        }
        AppEventTracker.logPopupDismiss(
            "sale", "paywall_exit_offer", prefix,
            "tier", if (paywallTier == PlanType.MASTER) "master" else "pro",
            "discount_pct", discountPercent
        )
        dismissAllowingStateLoss()
        onDismissCallback?.invoke()
    }

    val discountPercent: Int
        get() = arguments?.getInt("arg_percent") ?: DEFAULT_INDEX

    val paywallTier: PlanType
        get() = PlanType.findByName(arguments?.getString("arg_type"))

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
