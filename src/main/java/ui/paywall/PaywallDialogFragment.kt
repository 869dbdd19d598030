/*
 * Shows the upgrade paywall as a cancelable dialog that offers either a purchase screen or a
 * rewarded ad. Two flags passed through newInstance arguments are read back in onCreate, copied
 * into PaywallViewModel, and choose the headline string in onViewCreated. The purchase button
 * clears dismissCallbackEnabled before dismissing, so onDismiss skips dismissAction and only
 * PurchaseActivity follows. The ad button hands InterstitialAdListener to AdRewardHelper. When
 * that ad closes, or a fallback interstitial is dismissed, the listener calls onDismissCallback
 * and then dismisses, which also runs dismissAction.
 */
package ui.paywall

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.StringAdapter
import app.analytics.AppUtils
import app.pager.BaseBindingFragment
import app.pager.setGradientHtmlResource
import app.pager.setSingleClick
import app.recent.DataBindingComponentImpl
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.evvotec.englisheveryday.R
import com.evvotec.englisheveryday.RemoteConfigManager
import com.evvotec.englisheveryday.ads.AdManager
import com.evvotec.englisheveryday.ads.AdRewardHelper
import com.evvotec.englisheveryday.features.purchase.PurchaseActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.UpgradeProDialogBinding

@AndroidEntryPoint
class PaywallDialogFragment : BaseBindingFragment<UpgradeProDialogBinding, PaywallViewModel>() {

    override val variableId = 6
    override val layoutId = R.layout.upgrade_pro_dialog

    private val paywallViewModel: PaywallViewModel by viewModels()

    private var paywallCallback = DataBindingComponentImpl(this)
    private lateinit var introPaywallAdapter: StringAdapter

    /**
     * There are two separate hooks. onDismissCallback fires only from the ad paths, before
     * dismiss. dismissAction fires from onDismiss on any close except the purchase path.
     */
    var onDismissCallback: (() -> Unit)? = null
    var dismissAction: Runnable? = null
    /**
     * Cleared only by openPurchase, and never set back to true for this instance.
     */
    private var dismissCallbackEnabled: Boolean = true

    companion object {
        /**
         * Both flags travel in the arguments Bundle, which the fragment keeps across recreation.
         */
        fun newInstance(showAds: Boolean, showPro: Boolean): PaywallDialogFragment {
            val args = Bundle().apply {
                putBoolean("showAds", showAds)
                putBoolean("showPro", showPro)
            }
            return PaywallDialogFragment().apply {
                arguments = args
            }
        }
    }

    private fun openPurchase() {
        // requireActivity below throws when the fragment is not attached, so a click arriving
        // after detach exits here.
        if (!isAdded) return
        // This must come before dismiss(), because onDismiss reads this flag to decide whether to
        // run dismissAction.
        dismissCallbackEnabled = false
        dismiss()
        val intent = Intent(requireActivity(), PurchaseActivity::class.java)
        startActivity(intent)
    }

    private fun showRewardedAd() {
        val adId = RemoteConfigManager.getInstance().androidAdmobRewardAdId
        // The !! means a null remote-config id throws NullPointerException. Results arrive on
        // InterstitialAdListener, which checks isAdded before touching this fragment.
        AdRewardHelper.show(requireActivity(), adId!!, InterstitialAdListener(this))
    }

    /**
     * A missing arguments Bundle and a missing key both fall back to true, and so does showPro
     * below.
     */
    private val showAds: Boolean
        get() = arguments?.getBoolean("showAds", true) ?: true

    private val showPro: Boolean
        get() = arguments?.getBoolean("showPro", true) ?: true

    override val viewModel: PaywallViewModel get() = paywallViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog builds the dialog, for it to apply.
        setStyle(STYLE_NO_TITLE, R.style.Theme_App_AlertDialog)

        // The argument flags are copied into the ViewModel on every creation, including after
        // recreation.
        viewModel.updateFlags(showAds, showPro)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Back press and outside taps close the dialog through onDismiss, with dismissAction
            // still enabled.
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This is false only after openPurchase, so switching to the purchase screen does not run
        // dismissAction.
        if (dismissCallbackEnabled) {
            dismissAction?.run()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.logEventThrottled("screen_view", "screen_name", "upgrade_popup", 1200)
        
        // Bind Click Listeners
        viewDataBinding.upgradeButton.setSingleClick({ openPurchase() })
        viewDataBinding.btnWatchAds.setSingleClick({ showRewardedAd() })
        
        // Two colors are passed to setGradientHtmlResource to highlight the given text inside the
        // headline.
        val highlightColors = intArrayOf(
            ContextCompat.getColor(requireActivity(), R.color.highlight_color_dark),
            ContextCompat.getColor(requireActivity(), R.color.highlight_color_light)
        )

        // The full title is used only when both options are on. For example, showAds=true and
        // showPro=false selects the short variant.
        val gradientTitleStyle =
            if (showAds && showPro) R.string.GradientPaywallTitle
            else R.string.GradientPaywallTitleShort

        viewDataBinding.textHeadline.setGradientHtmlResource(
            gradientTitleStyle,
            "4English PRO",
            highlightColors
        )

        // paywallCallback is passed to the adapter, which lists the three intro texts in a
        // vertical RecyclerView.
        introPaywallAdapter = StringAdapter(paywallCallback)
        val introPaywall = listOf(
            getString(R.string.intro_paywall_text_1),
            getString(R.string.intro_paywall_text_2),
            getString(R.string.intro_paywall_text_3)
        )
        introPaywallAdapter.submitList(introPaywall)

        viewDataBinding.recyclerView.layoutManager =
            LinearLayoutManager(context)
        viewDataBinding.recyclerView.adapter = introPaywallAdapter
    }

    class InterstitialAdListener(private val fragment: PaywallDialogFragment) :
        AdRewardHelper.RewardCallback {

        override fun onAdOpened() {
            // Nothing implemented
        }

        /**
         * Falls back only to an interstitial that AdManager already holds. If there is none, it
         * requests a load for later, this attempt shows nothing, and the dialog stays open.
         */
        override fun onAdFailedToLoad(error: LoadAdError) {
            // Fall back to an interstitial ad when the rewarded ad could not be loaded
            val interstitialAds = AdManager.getInstance().interstitialAd
            if (interstitialAds != null) {
                interstitialAds.setFullScreenContentCallback(object :
                    FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // The ad is released before the isAdded check, so it is freed even when
                        // the fragment is gone.
                        AdManager.getInstance().releaseInterstitialAds()
                        if (!fragment.isAdded) return
                        fragment.onDismissCallback?.invoke()
                        fragment.dismiss()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // On a show failure the ad is released only when the fragment is detached;
                        // otherwise AdManager keeps it.
                        if (!fragment.isAdded()) {
                            AdManager.getInstance().releaseInterstitialAds()
                        }
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Nothing implemented
                    }
                })
                // The callback is set before show so that dismissal reaches it. The ad is shown
                // only while the fragment is attached.
                if (fragment.isAdded) {
                    interstitialAds.show(fragment.requireActivity())
                }
            } else {
                AdManager.getInstance().loadInterstitialAd()
            }
        }

        override fun onAdClicked() {
            // Nothing implemented
        }

        /**
         * On the rewarded path the host is notified first, then the dialog is dismissed, which
         * also runs dismissAction via onDismiss.
         */
        override fun onAdClosed() {
            if (!fragment.isAdded) return
            fragment.onDismissCallback?.invoke()
            fragment.dismiss()
        }

        override fun onAdLoaded() {
            // Nothing implemented
        }
    }
}
