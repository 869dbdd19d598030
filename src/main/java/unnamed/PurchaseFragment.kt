package unnamed

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.adapter.KolReviewAdapter
import app.bind.autoCleared
import app.recent.DataBindingComponentImpl
import com.new4english.learnenglish.R
import kotlin.reflect.KProperty

/**
 * The paywall screen: the plans of one paywall type (Pro or Master, argument arg_paywall_type),
 * the coupon dialog and the plan selection. Purchases run through PurchaseViewModel; this screen
 * grants nothing itself.
 */
class PurchaseFragment : HiltGenericFragment<FragmentPurchaseBinding, PurchaseViewModel>() {

    private val purchaseViewModel: PurchaseViewModel by viewModels()

    /** Set in onCreate from the arguments; PaywallActionCallback kind 7 switches it. */
    lateinit var paywallType: PlanType

    @JvmField
    var couponCode: String? = null

    /** Whether the flash-sale badge event was logged for the running countdown. */
    @JvmField
    var hasShownExitOffer = false

    @JvmField
    internal var ticker: SocialProofView? = null

    @JvmField
    val purchaseOptionAdapter = autoCleared<PaymentOptionAdapter>()

    @JvmField
    val kolReviewAdapter = autoCleared<KolReviewAdapter>()

    private var purchaseOptions: PaymentOptionAdapter by purchaseOptionAdapter
    private var kolReviews: KolReviewAdapter by kolReviewAdapter

    override fun getLayoutId() = R.layout.fragment_purchase

    override fun getVariableId() = 0

    override fun getViewModel(): PurchaseViewModel = purchaseViewModel

    fun getPurchaseOptionAdapter2(): PaymentOptionAdapter = purchaseOptions

    /** The accent of the paywall type shown. */
    fun getAccentColor(): Int = ContextCompat.getColor(
        requireContext(),
        if (paywallType == PlanType.MASTER) R.color.paywall_accent_master else R.color.paywall_accent_pro
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        paywallType = PlanType.findByName(arguments?.getString("arg_paywall_type"))
        requireActivity().onBackPressedDispatcher.addCallback(this) { showExitOfferIfEligible() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val component = DataBindingComponentImpl(this)
        purchaseOptions = PaymentOptionAdapter(component, getAccentColor(), PaywallActionCallback(this, 8))
        view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view).adapter = purchaseOptions
        kolReviews = KolReviewAdapter(component) { PaywallActionCallback(this, 9).invoke(it) }
        view.findViewById<View>(R.id.tv_show_promo_dialog).setOnClickListener { PaywallAction(this, 4).invoke() }
        // The CTA checks out the selected plan (PaywallAction 8); the plans' status, shown while there are none, reloads them (2).
        binding.btnCta.setOnClickListener { PaywallAction(this, 8).invoke() }
        binding.plansStatusText.setOnClickListener { PaywallAction(this, 2).invoke() }
        val vm = getViewModel()
        vm.packageItems.observe(viewLifecycleOwner) { CouponStateConsumer(this, vm, 0).invoke(it) }
        vm.loadingState.observe(viewLifecycleOwner) { CouponStateConsumer(this, vm, 1).invoke(it) }
        vm.selectedItem.observe(viewLifecycleOwner) { PaywallActionCallback(this, 0).invoke(it) }
        vm.kolReviews.observe(viewLifecycleOwner) { PaywallActionCallback(this, 2).invoke(it) }
        // A promo code's answer: its plans mean the code is taken (PaywallActionCallback 4: label and toast).
        vm.packages.observe(viewLifecycleOwner) { PaywallActionCallback(this, 4).invoke(it.transactionPackages.isNotEmpty()) }
        bindPaywallContent()
        vm.loadPurchasePackages()
        trackScreenView()
    }

    /** Rebinds the plans and the CTA for the current paywall type. */
    fun bindPaywallContent() {
        updatePlans(getViewModel().packageItems.value, getViewModel().loadingState.value == true)
    }

    fun updatePlans(items: List<TransactionPackageItem>?, loading: Boolean) {
        purchaseOptions.submitList(items)
        // With no plans the status says they are loading, or, once the load has ended without any, offers a reload.
        binding.plansStatusText.visibility = if (items.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.plansStatusText.setText(
            if (getViewModel().loadingState.value == true) R.string.paywall_plans_loading else R.string.error_generic_retry
        )
        updateCtaText()
    }

    /** Gives the CTA its word and redraws the plan rows so the selected plan shows. */
    fun updateCtaText() {
        binding.btnCta.setText(R.string.paywall_cta)
        purchaseOptions.notifyDataSetChanged()
    }

    fun scrollToPlans() {
        view?.scrollTo(0, 0)
    }

    fun trackScreenView() {
        Analytics4.logAnalyticsEvent("screen_view", "screen_name", "paywall")
    }

    /** Back press: no exit offer is known to this screen, so it closes. */
    fun showExitOfferIfEligible() {
        PaywallAction(this, 1).invoke()
    }

    companion object {
        @JvmField
        val PROPERTY_REFERENCES: Array<KProperty<*>> =
            arrayOf(PurchaseFragment::purchaseOptions, PurchaseFragment::kolReviews)
    }
}
