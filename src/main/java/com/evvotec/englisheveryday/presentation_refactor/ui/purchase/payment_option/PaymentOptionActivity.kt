/*
 * Shows the payment-method choice for the package held in `viewModel.repository.first` and fills
 * the price summary beside it. `onCreate` sets the default radio choice and the bank badge, wires
 * listeners and LiveData observers, binds the package once, and logs a funnel event on first
 * creation. `bindPurchaseData` builds the package-name, price, discount, promo-code and total
 * rows. When a Vietnam user has bank transfer checked, it overwrites those rows from the view
 * model's `bankTransferOrder`. The radio group's checked id is the shared state that picks which
 * texts appear, and `updateSubscriptionTerms` reads it again as the last step of every bind.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.activity.viewModels
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.App
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.util.Locale
import unnamed.ActivityPaymentOptionBinding
import app.analytics.AppUtils as AnalyticsUtils
import unnamed.AppUtils
import unnamed.BadgeSpan
import unnamed.ObserverWrapper
import unnamed.TransactionQrItem
import unnamed.PaymentActionHandler
import unnamed.PaymentOptionHandler
import unnamed.PaymentOptionListener
import unnamed.PriceFormatter2
import unnamed.PurchaseObserver
import unnamed.PurchaseViewModel
import unnamed.TransactionPackageItem
import unnamed.UiHelpers
import unnamed.ViewClickBinder2
import unnamed.setClickAction
import unnamed.ProductDetailsExtKt

/** Payment-method selection screen. */

@AndroidEntryPoint
class PaymentOptionActivity :
    Hilt_PaymentOptionActivity<ActivityPaymentOptionBinding, PurchaseViewModel>() {

    /**
     * Resolved through `viewModels()`, so the instance is scoped to this activity and survives
     * configuration changes.
     */
    override val viewModel: PurchaseViewModel by viewModels()
    override val layoutId: Int = R.layout.activity_payment_option
    override val variableId: Int = 6

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only non-Vietnam users get the Store option pre-checked; Vietnam users keep whatever the
        // layout checks by default.
        if (!viewModel.isVietnamUser()) {
            binding.rbStorePayment.isChecked = true
        }
        // Tag the Bank option with a "-X%" badge when a bank transfer discount exists.
        viewModel.getBankTransferDiscountPercent()?.let { discount ->
            val suffix = "-" + AppUtils.formatAmount(discount) + "%"
            // `scaledDensity` is applied only to the 11 so that value follows the user's font
            // scale; the other three are multiplied by plain density to become pixels.
            val density = resources.displayMetrics.density
            val scaledDensity = resources.displayMetrics.scaledDensity
            binding.rbFirstOption.apply {
                text = SpannableStringBuilder(getString(R.string.payment_bank)).apply {
                    append(" ")
                    // `start` is taken after the space, so the badge span covers only the suffix:
                    // if `formatAmount` yields "5", the label reads "<bank> -5%" and only "-5%" is
                    // badged.
                    val start = length
                    append(suffix)
                    setSpan(
                        BadgeSpan(
                            getColor(R.color.paywall2_badge_save_bg),
                            getColor(R.color.paywall_badge_save),
                            scaledDensity * 11,
                            7 * density,
                            9 * density,
                            4 * density,
                        ),
                        start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        // Listeners are attached after the badge text is set; each `PaymentActionHandler` gets its
        // own index (0–3) for the view it is bound to.
        binding.optionGroup.setOnCheckedChangeListener(PaymentOptionListener(this))
        binding.ivBack.setClickAction(PaymentActionHandler(this, 0))
        binding.tvPackageNameValue.setClickAction(PaymentActionHandler(this, 1))
        binding.btnCheckout.setClickAction(PaymentActionHandler(this, 2))
        binding.btnRestore.setClickAction(PaymentActionHandler(this, 3))
        // Without a package in the repository nothing is bound, and the summary views keep their
        // layout text.
        val intentData = viewModel.repository.first
        if (intentData != null) {
            bindPurchaseData(intentData)
        }
        viewModel.loadingState.observe(this, ObserverWrapper(5, PaymentOptionHandler(this, 0)))
        viewModel.purchaseStatus.observe(this, ObserverWrapper(5, PurchaseObserver(this, viewModel, 0)))
        viewModel.bankTransferOrder.observe(this, ObserverWrapper(5, PurchaseObserver(viewModel, this, 1)))
        viewModel.qrLoading.observe(this, ObserverWrapper(5, PurchaseObserver(viewModel, this, 2)))
        // Called after the `bankTransferOrder` and `qrLoading` observers are registered, so the
        // refreshed order and its loading flag reach them.
        viewModel.refreshBankTransferOrder()
        viewModel.alreadyPurchased.observe(this, ObserverWrapper(5, PaymentOptionHandler(this, 2)))
        viewModel.successLiveData.observe(this, ObserverWrapper(5, PaymentOptionHandler(this, 3)))
        viewModel.qrStatusLiveData.observe(this, ObserverWrapper(5, PurchaseObserver(this, viewModel, 3)))
        viewModel.qrOrder.observe(this, ObserverWrapper(5, PurchaseObserver(this, viewModel, 4)))
        viewModel.qrErrorEvent.observe(this, ObserverWrapper(5, PurchaseObserver(this, viewModel, 5)))
        viewModel.billingResultLiveData.observe(this, ObserverWrapper(5, PaymentOptionHandler(this, 4)))
        // A null bundle means first creation rather than recreation, so the view event is logged
        // once per screen open and not again on rotation.
        if (savedInstanceState == null) {
            val analyticsSku = viewModel.repository.first?.sku
            // Blank or missing SKUs are not logged.
            if (!analyticsSku.isNullOrBlank()) {
                val eventParams = UiHelpers.defaultEventParams()
                eventParams["subscription"] = analyticsSku
                UiHelpers.logFunnelEvent("paywall_purchase_view", eventParams)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Unlike the funnel event, the screen view is logged on every resume.
        AnalyticsUtils.logAnalyticsEvent("screen_view", "screen_name", "payment_method")
    }

    /**
     * Fills every summary row from one package and then refreshes the subscription terms; a
     * bank-transfer order from the view model can override the original-price, discount, code and
     * total rows.
     */
    fun bindPurchaseData(data: TransactionPackageItem) {
        val pricing = data.pricing
        val promoDisplay = data.code.orEmpty()
        val flashSale = data.flashSalePackage
        val baseProduct = data.productDetails
        val basePricingPhase = baseProduct?.let(ProductDetailsExtKt::getBasePricingPhase)
        // A missing or unparsable billing period becomes 0, which the name below treats as
        // lifetime.
        val months = PriceFormatter2.parseSubscriptionMonths(basePricingPhase?.billingPeriod) ?: 0
        binding.tvPackageNameValue.text = when {
            months == 0 -> getString(R.string.package_lifetime)
            months < 12 -> "$months ${getString(R.string.purchase_month)}"
            months == 12 -> " 1 " + getString(R.string.purchase_years)
            else -> {
                // Example: 18 months gives years 1 and remainMonths 6, so the name reads "1
                // <years> 6 <month>"; 24 months gives "2 <years>".
                val years = months / 12
                val remainMonths = months % 12
                if (remainMonths == 0) "$years ${getString(R.string.purchase_years)}"
                else {
                    "$years ${getString(R.string.purchase_years)} $remainMonths ${getString(R.string.purchase_month)}"
                }
            }
        }
        binding.tvTitle.text = getString(R.string.amount)

        // Promo discount: (originalPrice, discountedPrice, currencyCode), compared against the
        // flash-sale product when there is one, otherwise against the regular product.
        val discountInfo: Triple<BigDecimal, BigDecimal, String>? = run {
            // No pricing data or a discount of 0 or less means no promo comparison at all.
            if (pricing == null || data.discount <= 0) return@run null
            // The flash-sale product is compared when present, otherwise the regular one; if
            // neither exists there is no discount info.
            val promoCompare = flashSale?.productDetails ?: baseProduct ?: return@run null
            val oneTimeOffer = promoCompare.oneTimePurchaseOfferDetails
            val comparePhase = ProductDetailsExtKt.getBasePricingPhase(promoCompare)
            // A one-time offer's price wins over the subscription's base phase, and the currency
            // comes from the same preference order.
            val priceMicros = oneTimeOffer?.priceAmountMicros
                ?: comparePhase?.priceAmountMicros
                ?: return@run null
            val currencyCode = oneTimeOffer?.priceCurrencyCode
                ?: comparePhase?.priceCurrencyCode
                ?: return@run null
            // Micros become currency units: 99,000,000 micros gives 99.000000.
            val discountedPrice = BigDecimal.valueOf(priceMicros).movePointLeft(6)
            val strikePrice = pricing.strikePrice
            val currency = pricing.currency
            // The server strike price is trusted only when its currency matches the store
            // currency. If it is unparsable, or the currencies differ, the original is derived
            // from the discounted price and the percentage. If the currencies match but
            // `strikePrice` is null, the result is null and the discount row is hidden.
            val originalPrice =
                if (!currency.isNullOrBlank() && currency.equals(currencyCode, ignoreCase = true)) {
                    strikePrice?.let {
                        it.trim().toBigDecimalOrNull()
                            ?: PriceFormatter2.applyDiscount(discountedPrice, data.discount, currencyCode)
                    }
                } else {
                    PriceFormatter2.applyDiscount(discountedPrice, data.discount, currencyCode)
                }
            originalPrice?.let { Triple(it, discountedPrice, currencyCode) }
        }

        if (pricing != null) {
            if (discountInfo != null) {
                val (originalPrice, discountedPrice, currencyCode) = discountInfo
                val locale = Locale.getDefault()
                // The prices are turned back into micros for the formatter; `toLong` drops any
                // digits below one micro.
                binding.statusText.text = ViewClickBinder2.formatCurrencyDifference(
                    originalPrice.movePointRight(6).toLong(),
                    discountedPrice.movePointRight(6).toLong(),
                    currencyCode,
                    locale
                )
                binding.tvValue.text = PriceFormatter2.formatPrice(originalPrice, currencyCode, locale)
            } else {
                ViewClickBinder2.setProductPrice(binding.tvValue, data)
            }
        } else if (flashSale != null) {
            // Flash sale view
            val saleProduct = flashSale.productDetails
            // This branch runs only without pricing data: the base product's first one-time offer
            // or base phase gives the original price, and the flash-sale product's gives the sale
            // price.
            val baseOneTimeOffer = baseProduct?.oneTimePurchaseOfferDetailsList?.get(0)
            val basePhase = baseProduct?.let(ProductDetailsExtKt::getBasePricingPhase)
            val basePrice = baseOneTimeOffer?.formattedPrice ?: basePhase?.formattedPrice
            val saleOneTimeOffer = saleProduct?.oneTimePurchaseOfferDetailsList?.get(0)
            val salePhase = saleProduct?.let(ProductDetailsExtKt::getBasePricingPhase)
            val originalMicros = baseOneTimeOffer?.priceAmountMicros ?: basePhase?.priceAmountMicros
            val salePriceMicros = saleOneTimeOffer?.priceAmountMicros ?: salePhase?.priceAmountMicros
            val currencyCode = baseOneTimeOffer?.priceCurrencyCode ?: basePhase?.priceCurrencyCode

            binding.statusText.text = ViewClickBinder2.formatCurrencyDifference(
                originalMicros,
                salePriceMicros,
                currencyCode,
                Locale.getDefault()
            )
            binding.tvValue.text = basePrice
        } else {
            // No discount
            ViewClickBinder2.setProductPrice(binding.tvValue, data)
        }

        // The total is set from the package first; the bank-order block below may replace it.
        ViewClickBinder2.setProductPrice(binding.tvTotalValue, data)
        // A discount of 20 reads "- 20 %".
        binding.tvNote.text = "- ${(data.discount)} %"
        // With pricing data, the discount row shows only if a comparison was built; without
        // pricing data, it needs a flash sale and a positive discount.
        ViewClickBinder2.setVisibleOrHidden(
            binding.layoutDiscount,
            if (pricing != null) discountInfo != null else flashSale != null && data.discount > 0
        )
        ViewClickBinder2.setVisibleOrHidden(binding.layoutCode, promoDisplay.length > 0)
        binding.tvCodeValue.text = promoDisplay
        val tvCodeValue = binding.tvCodeValue
        // These notes, rows and colours are reset on each call so the bank-order block below
        // starts from a hidden, primary-coloured state and re-shows only what applies.
        binding.tvDiscountNote.visibility = View.GONE
        binding.tvCodeNote.visibility = View.GONE
        binding.layoutTransferDiscount.visibility = View.GONE
        binding.statusText.setTextColor(getColor(R.color.home_text_primary))
        binding.tvCodeValue.setTextColor(getColor(R.color.home_text_primary))

        val bankDiscount = viewModel.getBankTransferDiscountPercent()
        val storeLabel = getString(R.string.payment_store)
        // Since the first clause already requires a Vietnam user, the second clause reduces to
        // "bank transfer is not checked": the hint appears only for Vietnam users with a bank
        // discount who have not picked bank transfer.
        if (bankDiscount != null && viewModel.isVietnamUser() &&
            (!viewModel.isVietnamUser() || binding.optionGroup.checkedRadioButtonId != R.id.rb_bank_transfer)
        ) {
            // Store option gets a hint line about the bank transfer discount.
            val hint = getString(R.string.bank_transfer_store_hint, AppUtils.formatAmount(bankDiscount))
            // The hint goes on its own line after the label, so only that line is coloured and
            // shrunk.
            val builder = SpannableStringBuilder(storeLabel).append("\n")
            val start = builder.length
            builder.append(hint)
            builder.setSpan(
                ForegroundColorSpan(getColor(R.color.paywall_badge_save)),
                start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The hint is drawn at 86% of the label's size.
            builder.setSpan(RelativeSizeSpan(0.86f), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.rbStorePayment.text = builder
        } else {
            binding.rbStorePayment.text = storeLabel
        }

        if (bankDiscount != null) {
            var percentText = AppUtils.formatAmount(bankDiscount)
            // With no code entered and promo codes enabled, the code row shows a "none"
            // placeholder in tertiary colour instead of staying hidden.
            if (promoDisplay.length == 0) {
                if (App.isPromoCodeEnabled()) {
                    binding.layoutCode.visibility = View.VISIBLE
                    tvCodeValue.text = getString(R.string.order_promo_none)
                    tvCodeValue.setTextColor(getColor(R.color.paywall_text_tertiary))
                }
            }
            // Bank-order override: rows mirror the server's order breakdown.
            if (viewModel.isVietnamUser() && binding.optionGroup.checkedRadioButtonId == R.id.rb_bank_transfer) {
                val order = viewModel.bankTransferOrder.value as TransactionQrItem?
                if (order == null || AppUtils.formatCurrency(order.price) == null) {
                    if (viewModel.qrLoading.value == true) {
                        binding.tvTotalValue.text = "\u2014"
                    }
                } else {
                    val headerView = binding
                    val statusText = binding.statusText
                    val originalFormatted = AppUtils.formatCurrency(order.originalAmount)
                    if (originalFormatted != null) {
                        headerView.tvTitle.text = getString(R.string.order_original_price)
                        headerView.tvValue.text = originalFormatted
                    }
                    val storeApplied = AppUtils.hasValue(order.saleDiscountAmount)
                    val promoApplied = AppUtils.hasValue(order.promoDiscountAmount)
                    // `appliedDiscount` names which single discount the server applied, and the
                    // "not applied" notes use it to explain why the other one is missing.
                    val promoPending = order.appliedDiscount == "PROMO"
                    val storePending = order.appliedDiscount == "SALE"
                    // The sale row appears for a flash sale or an applied store discount. It shows
                    // the amount, or "not applied" with the discount note when the promo took
                    // precedence.
                    if (flashSale != null || storeApplied) {
                        binding.layoutDiscount.visibility = View.VISIBLE
                        if (storeApplied) {
                            statusText.text = "-" + AppUtils.formatCurrency(order.saleDiscountAmount)
                        } else {
                            statusText.text = getString(R.string.order_not_applied)
                            statusText.setTextColor(getColor(R.color.paywall_text_tertiary))
                            binding.tvDiscountNote.visibility = if (promoPending) View.VISIBLE else View.GONE
                        }
                    }
                    // The code row mirrors the sale row: the applied promo amount in badge colour,
                    // or "not applied" with a note when the sale discount took precedence.
                    if (promoDisplay.length > 0) {
                        binding.layoutCode.visibility = View.VISIBLE
                        if (promoApplied) {
                            tvCodeValue.text = "-" + AppUtils.formatCurrency(order.promoDiscountAmount)
                            tvCodeValue.setTextColor(getColor(R.color.paywall_badge_save))
                        } else {
                            tvCodeValue.text = getString(R.string.order_not_applied)
                            tvCodeValue.setTextColor(getColor(R.color.paywall_text_tertiary))
                            binding.tvCodeNote.visibility = if (storePending) View.VISIBLE else View.GONE
                        }
                    }
                    val transferDiscount = order.transferDiscountAmount
                    if (AppUtils.hasValue(transferDiscount)) {
                        // A positive percent from the order replaces the view model's percent in
                        // the tag; otherwise the view model's value is kept.
                        order.transferDiscountPercent
                            ?.takeIf { it.toDouble() > 0.0 }
                            ?.let { percentText = AppUtils.formatAmount(it.toDouble()) }
                        binding.layoutTransferDiscount.visibility = View.VISIBLE
                        binding.tagText.text = getString(R.string.bank_transfer_order_discount, percentText)
                        binding.transferAmountText.text = "-" + AppUtils.formatCurrency(transferDiscount)
                    }
                    // The server's final price replaces the package total.
                    binding.tvTotalValue.text = AppUtils.formatCurrency(order.price)
                }
            }
        }
        // Runs last so the terms match the option checked at bind time.
        updateSubscriptionTerms()
    }

    /**
     * Shows the "price/period" subscription terms when the Store option is selected,
     * preferring the flash-sale product's pricing phase.
     */
    fun updateSubscriptionTerms() {
        // Terms are shown only for the Store option; every other choice falls through and hides
        // them.
        if (binding.optionGroup.checkedRadioButtonId == R.id.rb_store_payment) {
            val view = binding.tvSubscriptionTerms
            val data = viewModel.repository.first
            val context = view.context
            val salePhase = data?.flashSalePackage?.productDetails?.let(ProductDetailsExtKt::getBasePricingPhase)
            val basePhase = data?.productDetails?.let(ProductDetailsExtKt::getBasePricingPhase)
            // The flash-sale product's phase is preferred over the regular product's.
            val phase = salePhase ?: basePhase
            if (phase == null) {
                view.visibility = View.GONE
                return
            }
            val months = PriceFormatter2.parseSubscriptionMonths(phase.billingPeriod) ?: 0
            // Zero months, which also covers an unparsable period, hides the terms; the package
            // name shows such packages as lifetime instead.
            if (months <= 0) {
                view.visibility = View.GONE
                return
            }
            val period = when {
                months < 12 -> "$months ${context.getString(R.string.purchase_month)}"
                months == 12 -> "1 " + context.getString(R.string.purchase_years)
                else -> {
                    val years = months / 12
                    val remainMonths = months % 12
                    if (remainMonths == 0) "$years ${context.getString(R.string.purchase_years)}"
                    else {
                        "$years ${context.getString(R.string.purchase_years)} $remainMonths ${context.getString(R.string.purchase_month)}"
                    }
                }
            }
            // Example: a formatted price of "4.99 USD" for a 1-month period inserts "4.99 USD/1
            // <month>" into the terms string.
            view.text = context.getString(R.string.subscription_terms_dynamic, phase.formattedPrice + "/" + period)
            view.visibility = View.VISIBLE
            return
        }
        binding.tvSubscriptionTerms.visibility = View.GONE
    }

}
