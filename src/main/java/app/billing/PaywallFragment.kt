/*
 * Builds the paywall screen: a headline, a pager of user reviews, lists of intro items, purchase
 * packages and video reviews, plus links for promo codes, policy, terms and help. Data arrives
 * from PurchaseViewModel through LiveData observers, which hand each list to its adapter and turn
 * loading and purchase-result flags into spinners and toasts. Adapters, observers and click
 * handlers call into the fragment through companion functions that take the fragment as an
 * explicit argument. Choosing a package sends the user to payment when logged in, and to login
 * otherwise.
 */
package app.billing

import com.evvotec.englisheveryday.R
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.KolReviewAdapter
import app.adapter.PurchaseAdapter
import app.adapter.StringAdapter
import app.analytics.AccountUtils
import app.analytics.AppUtils
import app.bind.autoCleared
import app.databinding.HomeContentBinding
import app.navigation.ActivityFlag
import app.navigation.ActivityTransition
import app.navigation.ActivityTransitions2
import app.navigation.BundleExtras
import app.navigation.TransitionDirection
import app.pager.setGradientHtmlResource
import app.pager.setSingleClick
import app.promo.PromoDialogFragment
import app.recent.DataBindingComponentImpl
import app.resources2.ToastUtils
import app.transaction.TransactionPackageItem
import ui.SpacingDecoration
import com.evvotec.englisheveryday.entities.KOLReview
import com.evvotec.englisheveryday.features.purchase.KOLReviewVideoDialogFragment
import com.evvotec.englisheveryday.features.purchase.adapter.UserReviewAdapter
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew
import com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option.PaymentOptionActivity
import com.evvotec.englisheveryday.widgets.WrapContentLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import util.CommonUtils

/**
 * Hilt-injected fragment whose layout is bound to the PurchaseViewModel through the base class,
 * using the layout id and binding variable id supplied below.
 */
@AndroidEntryPoint
class PaywallFragment :BaseHiltFragment<HomeContentBinding, PurchaseViewModel>() {

    private val purchaseViewModel: PurchaseViewModel by viewModels()
    /**
     * The four adapters are assigned only in onViewCreated, so nothing may read them before the
     * view exists.
     */
    private var purchaseOptionAdapter: PurchaseAdapter by autoCleared()
    private var introPaywallAdapter: StringAdapter by autoCleared()
    private var kolReviewAdapter: KolReviewAdapter by autoCleared()
    private var userReviewAdapter: UserReviewAdapter by autoCleared()
    /**
     * Compared against the request code in onActivityResult; only a result tagged 100 can trigger
     * the success toast.
     */
    private val paymentRequestCode = 100
    /**
     * One instance is shared by all four adapters built in onViewCreated.
     */
    private var clickHandler = DataBindingComponentImpl(this)
    override fun getLayoutId() = R.layout.home_content

    override fun getBindingVariableId() = 6

    override fun getViewModel(): PurchaseViewModel {
        return purchaseViewModel
    }

    /**
     * Shows the purchase-success toast only when the request code is 100 and the result is
     * RESULT_OK; any other combination is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == paymentRequestCode && resultCode == Activity.RESULT_OK) {
            ToastUtils.showSuccessToast(requireContext(), R.string.purchase_success_message, Toast.LENGTH_SHORT, true).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a paywall screen view on every resume, including each return from a dialog or
        // another activity.
        AppUtils.logEvent("screen_view", "screen_name", "paywall")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the adapters are assigned below. This is allowed because
        // LiveData delivers values only once the view lifecycle reaches STARTED, which happens
        // after onViewCreated returns.
        observeViewModel()

        val textColors = intArrayOf(
            ContextCompat.getColor(requireContext(), R.color.orange_500),
            ContextCompat.getColor(requireContext(), R.color.orange_300)
        )
        // The headline uses the title resource with the product name and a gradient from the
        // darker to the lighter orange.
        viewDataBinding.textHeadline.setGradientHtmlResource(
            R.string.paywall_screen_title,
            "4English Pro",
            textColors
        )

        introPaywallAdapter = StringAdapter(clickHandler)
        // Item clicks route through the companion, so the purchase and video-review logic stays in
        // the fragment's private methods.
        purchaseOptionAdapter = PurchaseAdapter(clickHandler) { item -> onPurchaseOptionClickedStatic(this, item) }
        kolReviewAdapter = KolReviewAdapter(clickHandler) { item -> playKolVideoStatic(this, item) }
        // Unlike the other adapters, the review pager's adapter gets its items up front from the
        // ViewModel instead of from an observer.
        userReviewAdapter = UserReviewAdapter(getViewModel().getIntroItems(requireContext()), context)
        viewDataBinding.pager.apply {
            pageMargin = CommonUtils.dpToPx(context, 5).toInt()
            clipToPadding = false
            // Keeps up to four pages on each side of the current one alive, so nearby reviews do
            // not need to be rebuilt while swiping.
            offscreenPageLimit = 4
            adapter = userReviewAdapter
            clipToPadding = false
        }
        // The help button and toolbar are shown or hidden once, at view creation, based on
        // ViewModel flags; later changes to those flags are not picked up.
        viewDataBinding.btnHelp.visibility = if(getViewModel().isHeaderVisible()) View.VISIBLE else View.GONE
        viewDataBinding.toolbar.visibility = if(getViewModel().isToolbarVisible()) View.VISIBLE else View.GONE
        viewDataBinding.tvShowPromoDialog.setSingleClick({ onPromoRequestedStatic(this) })
        viewDataBinding.layoutPolicy.tvPolicy.setSingleClick({ openPrivacyPolicyStatic(this) })
        viewDataBinding.layoutPolicy.tvTerm.setSingleClick({ openTermsConditionsStatic(this) })
        viewDataBinding.btnHelp.setSingleClick({ openFacebookPageStatic(this) })

        viewDataBinding.layoutIntro.rvIntro.layoutManager = LinearLayoutManager(context)
        viewDataBinding.layoutIntro.rvIntro.adapter = introPaywallAdapter

        viewDataBinding.rvPurchaseOptions.layoutManager = LinearLayoutManager(context)
        viewDataBinding.rvPurchaseOptions.adapter = purchaseOptionAdapter

        // Video reviews scroll horizontally, with a 10-unit spacing decoration between items.
        val layoutManager: LinearLayoutManager = WrapContentLinearLayoutManager(context).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        viewDataBinding.rvKolReviews.addItemDecoration(SpacingDecoration(10))
        viewDataBinding.rvKolReviews.layoutManager = layoutManager
        viewDataBinding.rvKolReviews.adapter = kolReviewAdapter
    }

    /**
     * All five observers are tied to viewLifecycleOwner, so they stop when the view is destroyed,
     * while the fragment itself may live on.
     */
    private fun observeViewModel() {
        getViewModel().purchaseOptions().observe(viewLifecycleOwner) { onPurchaseOptionsLoadedStatic(this, it) }
        getViewModel().kolReviews().observe(viewLifecycleOwner) { submitKolReviewsStatic(this, it) }
        getViewModel().introPaywallItems().observe(viewLifecycleOwner) { submitIntroPaywallItemsStatic(this, it) }
        getViewModel().loading().observe(viewLifecycleOwner) { onLoadingChangedStatic(this, it) }
        getViewModel().purchaseResult().observe(viewLifecycleOwner) { onPurchaseResultShownStatic(this, it) }
    }

    private fun trackScreenView() {
        AppUtils.logEvent("screen_view", "screen_name", "paywall")
    }

    // Logged-in users go on to payment; others are sent to login first.
    private fun onPurchaseOptionClicked(item: TransactionPackageItem) {
        if (AccountUtils.isLoggedIn()) {
            val hostActivity: Activity? = activity
            // If the fragment is detached, no navigation happens, but the package is still
            // selected below.
            if (hostActivity != null) {
                val transition: ActivityTransition = ActivityTransition.Default
                val direction = TransitionDirection.NONE
                val flag = ActivityFlag.NORMAL
                val intent = Intent(hostActivity, PaymentOptionActivity::class.java)
                intent.putExtra("__activity_transition__", transition.id)
                flag.applyTo(intent)
                hostActivity.startActivity(intent)
                ActivityTransitions2.overrideTransition(hostActivity, transition)
                ActivityTransitions2.finishWith(hostActivity, direction)
            }
            // Runs after navigation has started, so the selection is recorded in the ViewModel
            // even when the host is finishing.
            getViewModel().selectPackage(item)
        } else {
            ToastUtils.showWarningToast(requireContext(), R.string.login_required_message, Toast.LENGTH_LONG, true).show()
            val bundle = Bundle()
            // The login screen receives is_finish set to true alongside the transition id.
            BundleExtras.put(bundle, "is_finish", true)
            val transition: ActivityTransition = ActivityTransition.Default
            val direction = TransitionDirection.NONE
            val flag = ActivityFlag.NORMAL
            // requireActivity throws IllegalStateException if the fragment is not attached, unlike
            // the null check in the other branch.
            val hostActivity: Activity = requireActivity()
            val intent = Intent(hostActivity, LoginActivityNew::class.java)
            intent.putExtra("__activity_transition__", transition.id)
            intent.putExtras(bundle)
            flag.applyTo(intent)
            hostActivity.startActivity(intent)
            ActivityTransitions2.overrideTransition(hostActivity, transition)
            ActivityTransitions2.finishWith(hostActivity, direction)
        }
    }

    /**
     * Any exception while creating or showing the video dialog is printed and swallowed, so a
     * failing review does not crash the paywall. The analytics event is logged only if show did
     * not throw.
     */
    private fun onKOLReviewVideoClicked(item: KOLReview) {
        try {
            val dialog = KOLReviewVideoDialogFragment.newInstance(item.videoId)
            // Closing the video logs a paywall screen view again, so analytics sees the user
            // return.
            dialog.setOnCloseListener { trackPaywallViewStatic(this) }
            dialog.show(childFragmentManager, "DialogPlayKOLVideoFragment")
            AppUtils.logEvent("screen_view", "screen_name", "paywall_kol_video")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applying a code forwards it to the ViewModel's applyPromo; closing the dialog logs a paywall
     * screen view.
     */
    private fun onPromoRequested() {
        val dialog = PromoDialogFragment.newInstance()
        dialog.setOnApplyListener { code -> applyPromoCodeStatic(this, code) }
        dialog.setOnCloseListener { onPaywallResumedStatic(this) }
        dialog.show(childFragmentManager, "PromoDialogFragment")
    }

    /**
     * Stateless forwarders: each one acts only on the fragment it is given.
     */
    companion object {
        fun trackPaywallViewStatic(fragment: PaywallFragment) {
            fragment.trackScreenView()
        }

        /**
         * A true value shows the loading indicator and a false value dismisses it, so each
         * emission fully sets the spinner state.
         */
        fun onLoadingChangedStatic(fragment: PaywallFragment, it: Boolean) {
            if(it) {
                fragment.showLoading()
            } else {
                fragment.dismissLoading()
            }
        }

        fun onPaywallResumedStatic(fragment: PaywallFragment) {
            fragment.trackScreenView()
        }

        /**
         * Each emission replaces the intro list through the adapter's submit; the same holds for
         * video reviews and purchase options.
         */
        fun submitIntroPaywallItemsStatic(fragment: PaywallFragment, it: List<PaywallItem>) {
            fragment.introPaywallAdapter.submit(it)
        }

        fun openFacebookPageStatic(fragment: PaywallFragment) {
            AppUtils.openFacebookPage(fragment.context, "YOUR_FACEBOOK_PAGE_ID")
        }

        fun submitKolReviewsStatic(fragment: PaywallFragment, it: List<KOLReview>) {
            fragment.kolReviewAdapter.submit(it)
        }

        fun openPrivacyPolicyStatic(fragment: PaywallFragment) {
            AppUtils.openCustomTab(fragment.activity, "https://site.example/policy/")
        }

        fun openTermsConditionsStatic(fragment: PaywallFragment) {
            AppUtils.openCustomTab(fragment.activity, "https://site.example/terms-conditions")
        }

        fun playKolVideoStatic(fragment: PaywallFragment, item: KOLReview) {
            fragment.onKOLReviewVideoClicked(item)
        }

        fun applyPromoCodeStatic(fragment: PaywallFragment, it: String) {
            fragment.getViewModel().applyPromo(it)
        }

        fun onPurchaseOptionClickedStatic(fragment: PaywallFragment, item: TransactionPackageItem) {
            fragment.onPurchaseOptionClicked(item)
        }

        /**
         * A true result shows the success message as an info toast; a false result shows the
         * purchase error as an error toast.
         */
        fun onPurchaseResultShownStatic(fragment: PaywallFragment, success: Boolean) {
            if(success) {
                ToastUtils.showInfoToast(fragment.requireContext(), fragment.getString(R.string.success_message), Toast.LENGTH_SHORT, true).show()
            } else {
                ToastUtils.showErrorToast(fragment.requireContext(), fragment.getString(R.string.purchase_error_message), Toast.LENGTH_SHORT, true).show()
            }
        }

        fun onPurchaseOptionsLoadedStatic(fragment: PaywallFragment, it: List<TransactionPackageItem>) {
            fragment.purchaseOptionAdapter.submit(it)
        }

        fun onPromoRequestedStatic(fragment: PaywallFragment) {
            fragment.onPromoRequested()
        }
    }
}
