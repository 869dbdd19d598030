/*
 * Data-binding adapters and helpers for a purchase screen: visibility toggles, a click listener
 * that blocks repeat taps, price labels built from a TransactionPackageItem, base64 image loading,
 * gradient highlighting inside HTML text, and countdown digits. Three of the price adapters look
 * up amount and currency in one order: the flash-sale package's one-time offer, then its first
 * subscription pricing phase, then the item's own first pricing phase. They then choose their
 * output by whether a one-time offer and a billing period exist, and by the period value
 * PriceFormatter.parsePeriodMonths returns. Clicks go from SafeClickListener to performClick,
 * which disables the view and posts ReenableClickRunnable to restore it; both gradient adapters
 * parse HTML and hand it to applyGradientSpans.
 */
@file:JvmName("ViewBindings")

package app.pager

import android.graphics.BitmapFactory
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.evvotec.englisheveryday.R
import app.bind.PriceFormatter
import app.transaction.TransactionPackageItem
import com.bumptech.glide.Glide
import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Because requireAll is false, a layout may set only isVisible, so withInvisible can arrive as
 * null; only an explicit true picks INVISIBLE. For example, visible=false with withInvisible=true
 * keeps the layout space, while visible=false alone collapses the view to GONE.
 */
@BindingAdapter(value = ["isVisible", "withInvisible"], requireAll = false)
fun View.setVisibilityWithInvisible(visible: Boolean, invisible: Boolean? = false) {
    visibility = if (visible) View.VISIBLE else if (invisible == true) View.INVISIBLE else View.GONE
}

@BindingAdapter(value = ["setSingleClickListener", "viewVisibleKeyboard"], requireAll = false)
fun View.setSingleClick(
    singleClick: (() -> Unit)? = null,
    hiddenKeyboard: Boolean = false
) {
    // A new SafeClickListener replaces any listener set earlier, and it holds this view so the tap
    // guard disables the same view it was bound to.
    setOnClickListener(SafeClickListener(singleClick, hiddenKeyboard, this))
}

@BindingAdapter(value = ["bindToPricePerMonthWithFlashSaleWithLine"])
fun TextView.setOriginalPriceText(item: TransactionPackageItem?) {
    // This is the billing-period string of the item's own first subscription offer and pricing
    // phase; it stays null for items with no subscription offer, which is how the branches below
    // detect one-time products.
    val priceObject = item?.productDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)
        ?.billingPeriod
    item?.let {

        val defaultPriceObject = item.productDetails?.oneTimePurchaseOfferDetails

        val flashEntity = item.flashSalePackage
        val flashOTO = flashEntity?.productDetails?.oneTimePurchaseOfferDetails
        val flashPrice =
            flashEntity?.productDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)
        val priceObject1 =
            item.productDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)

        // Falls back to an empty currency and zero micros when neither the flash package nor the
        // item has a price, so formatPricePerMonth always receives non-null values.
        val currencyCode =
            flashOTO?.priceCurrencyCode ?: flashPrice?.priceCurrencyCode ?: priceObject1?.priceCurrencyCode ?: ""
        val priceAmountMicros =
            flashOTO?.priceAmountMicros ?: flashPrice?.priceAmountMicros ?: priceObject1?.priceAmountMicros ?: 0L
        val formatPriceByTime = PriceFormatter.formatPricePerMonth(
            context,
            priceAmountMicros,
            PriceFormatter.parsePeriodMonths(priceObject),
            currencyCode,
            Locale.getDefault(),
            true
        )

        val defaultFormatPriceByTime = defaultPriceObject?.formattedPrice
        val periodTime = PriceFormatter.parsePeriodMonths(priceObject)

        // Hiding here does not stop the branches below, which still set the text on the hidden
        // view.
        if (periodTime == 1) {
            visibility = View.GONE
        }
        // A one-time product without a billing period shows its own formatted price struck
        // through. An item with both a one-time offer and a period gets empty text.
        if (defaultPriceObject != null && priceObject.isNullOrEmpty()) {
            text = defaultFormatPriceByTime.toString()
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else if (defaultPriceObject != null) {
            text = ""
        } else if (formatPriceByTime.isEmpty()) {
            text = defaultFormatPriceByTime.toString()
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            // With a period value of 3 no original price is shown; other periods show the item's
            // own, non-flash subscription price with a strike-through, so the struck figure is the
            // regular price even when the flash price drove formatPriceByTime.
            if (periodTime == 3) {
                text = ""
            } else {
                text = priceObject1?.formattedPrice
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
    }
}

@BindingAdapter(value = ["bindToDefaultLeftTitlePricePackageItem"])
fun TextView.setTitleText(item: TransactionPackageItem?) {
    item?.let { itemPrice ->
        val flashEntity = item.flashSalePackage
        val flashOTO = flashEntity?.productDetails?.oneTimePurchaseOfferDetails
        val flashPrice =
            flashEntity?.productDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)
        val defaultPriceObject = itemPrice.productDetails?.oneTimePurchaseOfferDetails
        val priceObject1 =
            itemPrice.productDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)
        // Unlike the other adapters, this one falls back to the item's own one-time offer as a
        // last step, so a plain one-time product still gets a title; if nothing matches the text
        // is cleared to null.
        text = when {
            flashOTO != null -> flashOTO.formattedPrice
            flashPrice != null -> flashPrice.formattedPrice
            priceObject1 != null -> priceObject1.formattedPrice
            defaultPriceObject != null -> defaultPriceObject.formattedPrice
            else -> null
        }
    }
}

@BindingAdapter(value = ["bindToDefaultSubTitlePricePackageItem"])
fun TextView.setPriceText(item: TransactionPackageItem?) {
    val priceObject = item?.productDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)
        ?.billingPeriod
    item?.let { priceItem ->

        val resources = context.resources

        val defaultPriceObject = priceItem.productDetails?.oneTimePurchaseOfferDetails

        val flashEntity = priceItem.flashSalePackage
        val flashOTO = flashEntity?.productDetails?.oneTimePurchaseOfferDetails
        val flashPrice =
            flashEntity?.productDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)
        val priceObject1 =
            priceItem.productDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)
        val currencyCode =
            flashOTO?.priceCurrencyCode ?: flashPrice?.priceCurrencyCode ?: priceObject1?.priceCurrencyCode ?: ""
        val priceAmountMicros =
            flashOTO?.priceAmountMicros ?: flashPrice?.priceAmountMicros ?: priceObject1?.priceAmountMicros ?: 0L
        // Only the emptiness of this result is used below; the label itself comes from string
        // resources.
        val formatPriceByTime= PriceFormatter.formatPricePerMonth(
            context,
            priceAmountMicros,
            PriceFormatter.parsePeriodMonths(priceObject),
            currencyCode,
            Locale.getDefault(),
            true
        )

        val periodTime = PriceFormatter.parsePeriodMonths(priceObject)

        if (defaultPriceObject != null && priceObject.isNullOrEmpty()) {
            text = resources.getString(R.string.best_price_one_time)
        } else if (defaultPriceObject != null) {
            text = ""
        } else if (formatPriceByTime.isEmpty()) {
            text = ""
        } else if (periodTime >= 12) {
            text = resources.getString(R.string.best_price_for_12_months)
        } else if (periodTime == 1) {
            text = resources.getString(R.string.best_price_for_1_month)
        } else {
            text = ""
        }
    }
}

@BindingAdapter(value = ["bindToPricePerMonthWithFlashSale"])
fun TextView.setStrikePriceText(item: TransactionPackageItem?) {
    val priceObject = item?.productDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)
        ?.billingPeriod

    item?.let { strikePriceItem ->

        val defaultPriceObject = strikePriceItem.productDetails?.oneTimePurchaseOfferDetails

        val flashEntity = strikePriceItem.flashSalePackage
        val flashOTO = flashEntity?.productDetails?.oneTimePurchaseOfferDetails
        val flashPrice =
            flashEntity?.productDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)
        val priceObject1 =
            strikePriceItem.productDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)

        val currencyCode =
            flashOTO?.priceCurrencyCode ?: flashPrice?.priceCurrencyCode ?: priceObject1?.priceCurrencyCode ?: ""
        val priceAmountMicros =
            flashOTO?.priceAmountMicros ?: flashPrice?.priceAmountMicros ?: priceObject1?.priceAmountMicros ?: 0L
        // Same inputs as the original-price adapter except that the last argument is false.
        val formatPriceByTime = PriceFormatter.formatPricePerMonth(
            context,
            priceAmountMicros,
            PriceFormatter.parsePeriodMonths(priceObject),
            currencyCode,
            Locale.getDefault(),
            false
        )
        val defaultFormatPriceByTime = defaultPriceObject?.formattedPrice
        val periodTime = PriceFormatter.parsePeriodMonths(priceObject)

        // The order of checks matters: one-time products and 1-period plans are hidden before the
        // one-time-with-period case is tested, so a 1-period item that also has a one-time offer
        // ends up hidden rather than blanked.
        if (defaultPriceObject != null && priceObject.isNullOrEmpty()) {
            visibility = View.GONE
        } else if (periodTime == 1) {
            visibility = View.GONE
        } else if (defaultPriceObject != null) {
            text = ""
        } else if (formatPriceByTime.isEmpty()) {
            text = defaultFormatPriceByTime.toString()
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            // The per-month figure is shown without adding the strike-through flag.
            text = formatPriceByTime
        }
    }
}



@BindingAdapter(value = ["bindToImageSrcPricePackageItem"])
fun ImageView.loadBase64Image(base64String: String?) {
    // Null or blank input returns early and leaves whatever image the view already had.
    if (base64String.isNullOrBlank()) return

    try {
        val downaloadImage = base64String.trim()

        // Remove data prefix if exists
        val cleanBase64 = if (downaloadImage.startsWith("data:image")) {
            // Only the text after the first comma is kept, which drops a header such as a
            // data:image MIME and encoding prefix; embedded whitespace and line breaks are
            // stripped next so NO_WRAP decoding sees one continuous string.
            downaloadImage.substringAfter(",")
        } else {
            downaloadImage
        }.replace("\\s".toRegex(), "")

        // Decode base64
        val decodedBytes = Base64.decode(cleanBase64, Base64.NO_WRAP)

        // Set image
        val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)

        // When BitmapFactory cannot decode the bytes it returns null; the raw bytes are then
        // handed to Glide, which may support formats the direct decode does not.
        if (bitmap != null) {
            setImageBitmap(bitmap)
        } else {
            Glide.with(context)
                .load(decodedBytes)
                .into(this)
        }

    } catch (e: Exception) {
        // Invalid base64 makes Base64.decode throw IllegalArgumentException, which lands here.
        e.printStackTrace()
        // Clear the image on failure
        setImageDrawable(null)
    }
}

@BindingAdapter(value = ["setVisibleOrGone"])
fun View.setVisibleOrGone(visible: Boolean?) {
    visibility = if (visible == true) View.VISIBLE else View.GONE
}

@BindingAdapter(value = ["profileGradientHtmlRes", "noticeSearchTarget", "gradientColors"])
fun TextView.setGradientHtmlResource(
    htmlResId: Int,
    target: String,
    gradientColors: IntArray
) {
    // The string resource is read as HTML so markup in it becomes spans before the gradient is
    // added.
    val htmlText = context.getString(htmlResId)
    val parsed = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)

    applyGradientSpans(parsed, target, gradientColors)
}

@BindingAdapter(value = ["gradientHtml", "noticeSearchTarget", "gradientColors"])
fun TextView.setGradientHtml(
    htmlText: String,
    target: String,
    gradientColors: IntArray
) {
    val parsed = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)

    applyGradientSpans(parsed, target, gradientColors)
}

private fun TextView.applyGradientSpans(
    parsed: Spanned,
    target: String,
    gradientColors: IntArray
) {
    val text =  parsed.toString()
    // Copying from the parsed Spanned keeps the spans produced from the HTML markup, and the plain
    // text from toString has the same indexes, so positions found in text line up with the
    // spannable.
    val spannable = SpannableString(parsed)

    var startIndex = text.indexOf(target)

    while (startIndex >= 0) {
        spannable.setSpan(
            GradientTextSpan(gradientColors),
            startIndex,
            startIndex + target.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The search resumes after the end of the previous match, so matches never overlap: in
        // "aaaa" with target "aa", spans cover 0..2 and 2..4.
        startIndex = text.indexOf(target, startIndex + target.length)
    }

    setText(spannable)
}

/**
 * The click callback receives both the bound view and the clicked one; the keyboard and re-enable
 * logic use the bound view.
 */
private class SafeClickListener(
    private val singleClick: (() -> Unit)? = null,
    private val hiddenKeyboard: Boolean = false,
    private val view: View
) : View.OnClickListener {
    override fun onClick(v: View) {
        performClick(singleClick, hiddenKeyboard, view, v)
    }
}

private class ReenableClickRunnable(private val view: View) : Runnable {
    override fun run() {
        makeClickable(view)
    }
}

// Disables the view for 300 ms after a click to swallow repeated taps
private fun performClick(singleClick: (() -> Unit)?, hiddenKeyboard: Boolean, view: View, v: View) {
    // The callback runs before the view is disabled, so if it throws, the view is never made
    // unclickable.
    singleClick?.invoke()
    if (hiddenKeyboard) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
    view.isClickable = false
    // The runnable is posted on the view, so it runs on the main thread; while the view is
    // unclickable, taps on it do not trigger the click listener.
    view.postDelayed(ReenableClickRunnable(view), 300L)
}

private fun makeClickable(view: View) {
    view.apply { isClickable = true }
}

fun TextView.setHoursText(millisecond: Long) {
    // Hours are not wrapped at 24: 90,061,000 ms (25 h 1 min 1 s) shows "25", and values of 100 or
    // more print with three digits.
    val hours = TimeUnit.MILLISECONDS.toHours(millisecond)
    text = String.format("%02d", hours)
}

fun TextView.setMinutesText(millisecond: Long) {
    // Subtracts the whole hours from the total minutes. For 90,061,000 ms that is 1,501 - 25*60 =
    // 1, shown as "01".
    val minutes = TimeUnit.MILLISECONDS.toMinutes(millisecond) - TimeUnit.HOURS.toMinutes(
        TimeUnit.MILLISECONDS.toHours(millisecond)
    )
    text = String.format("%02d", minutes)
}

fun TextView.setSecondsText(millisecond: Long) {
    // Same pattern for seconds: 90,061 - 1,501*60 = 1 gives "01". Each part is computed
    // separately, so the three helpers agree only when given the same millisecond value.
    val seconds = TimeUnit.MILLISECONDS.toSeconds(millisecond) - TimeUnit.MINUTES.toSeconds(
        TimeUnit.MILLISECONDS.toMinutes(millisecond)
    )
    text = String.format("%02d", seconds)
}

fun formatDiscountPrice(
    formattedPrice: String,
    discountPercent: Int,
    locale: Locale
): String {
    if (formattedPrice.isEmpty()) return ""
    // Every non-digit is removed, including separators and decimal marks, so "120.000" becomes
    // 120000 and "$9.99" becomes 999. Input without digits leaves an empty string, which
    // toLongOrNull turns into null and the function returns "".
    val priceValue = formattedPrice
        .replace("[^\\d]".toRegex(), "")
        .toLongOrNull()

    if (priceValue != null) {
        // This is discountPercent percent of the parsed value, using integer division: 120000 with
        // 20 gives 24000.
        val discountedValue = (priceValue * discountPercent) / 100

        val formatter = NumberFormat.getCurrencyInstance(locale).apply {
            maximumFractionDigits = 0
        }

        val rawPrice = formatter.format(discountedValue)
        // For Vietnamese, only digits and separators are kept from the formatted amount, and a
        // space plus the escaped currency sign is appended after the number. Other locales use the
        // locale's own currency format with no fraction digits.
        val numberOnly = rawPrice.replace("[^0-9.,]".toRegex(), "")

        val formatCurrency =
            if (locale.language == "vi") {
                "$numberOnly \u20AB"
            } else {
                val formatter = NumberFormat.getCurrencyInstance(locale).apply {
                    maximumFractionDigits = 0
                }
                formatter.format(discountedValue)
            }

        return formatCurrency
    }
    return ""
}
