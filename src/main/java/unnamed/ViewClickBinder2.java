/*
 * Static view helpers with no shared state: showing a base64 image, gradient-highlighting every
 * match of a query in text, binding a single-click action, picking a price label from billing
 * product details, formatting a positive micro-unit price gap as currency, and two visibility
 * toggles. setHighlightedHtml parses an HTML string resource and hands the result to
 * highlightText; the other helpers stand alone.
 */
package unnamed;

import com.bumptech.glide.Glide;
import kotlin.text.StringsKt;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.billingclient.api.ProductDetails;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import app.pager.ViewBindings;

public abstract class ViewClickBinder2 {
    /**
     * Null or blank input leaves the view untouched. Any exception while parsing or decoding
     * prints its trace and clears the image.
     */
    public static final void loadBase64Image(ImageView imageView, String base64) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        if (base64 == null || StringsKt.isBlank(base64)) {
            return;
        }
        try {
            String trim = StringsKt.trim(base64).toString();
            // A data URI prefix such as data:image/png;base64, is dropped up to the first comma.
            // If there is no comma, substringAfter returns the whole string.
            if (StringsKt.startsWith(trim, "data:image", false)) {
                trim = StringsKt.substringAfter(trim, ",", trim);
            }
            // All whitespace, including line breaks inside the payload, is removed before
            // decoding.
            String replaceAll = Pattern.compile("\\s").matcher(trim).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
            // Malformed input throws IllegalArgumentException, which is handled below.
            byte[] decode = Base64.decode(replaceAll, Base64.NO_WRAP);
            Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            if (decodeByteArray != null) {
                imageView.setImageBitmap(decodeByteArray);
            } else {
                // Bytes that BitmapFactory cannot decode go to the image loader instead
                Glide.with(imageView.getContext()).load(decode).into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
            imageView.setImageDrawable(null);
        }
    }

    /**
     * Highlights every non-overlapping occurrence of query. Each search resumes after the end of the
     * previous match, so "aa" in "aaa" is marked once. Spans go on a copy, so the original styling
     * is kept.
     */
    public static final void highlightText(TextView textView, Spanned spanned, String query, int[] gradientColors) {
        String text = spanned.toString();
        SpannableString spannableString = new SpannableString(spanned);
        // Matching is case-sensitive. Example: the query bc in abcabc marks [1,3), then resumes
        // the search at 3 and marks [4,6).
        int index = StringsKt.indexOf(text, query, 0, false);
        while (index >= 0) {
            // Exclusive at both ends, so text typed at either edge is not highlighted.
            spannableString.setSpan(new app.pager.GradientTextSpan(gradientColors), index, query.length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = StringsKt.indexOf(text, query, query.length() + index, false);
        }
        textView.setText(spannableString);
    }

    public static final void setClickAction(View view, Function0 clickAction) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewBindings.setSingleClick(view, clickAction, false);
    }

    public static final void setHighlightedHtml(TextView textView, int stringRes, String query, int[] gradientColors) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // The HTML is parsed first, so the query is matched against the visible text and never
        // against the tags.
        Spanned fromHtml = androidx.core.text.HtmlCompat.fromHtml(textView.getContext().getString(stringRes), androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY);
        Intrinsics.checkNotNullExpressionValue(fromHtml, "fromHtml(...)");
        highlightText(textView, fromHtml, query, gradientColors);
    }

    public static final void setProductPrice(TextView textView, TransactionPackageItem transactionPackageItem) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // A null item leaves the current text in place.
        if (transactionPackageItem != null) {
            ComboDetail flashSalePackage = transactionPackageItem.getFlashSalePackage();
            ProductDetails productDetails = flashSalePackage != null ? flashSalePackage.getProductDetails() : null;
            List<ProductDetails.OneTimePurchaseOfferDetails> flashSaleOffers = productDetails != null ? productDetails.getOneTimePurchaseOfferDetailsList() : null;
            ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = flashSaleOffers != null ? flashSaleOffers.get(0) : null;
            ComboDetail flashSalePackage2 = transactionPackageItem.getFlashSalePackage();
            ProductDetails productDetails2 = flashSalePackage2 != null ? flashSalePackage2.getProductDetails() : null;
            ProductDetails.PricingPhase basePricingPhase = productDetails2 != null ? ProductDetailsExtKt.getBasePricingPhase(productDetails2) : null;
            ProductDetails productDetails3 = transactionPackageItem.getProductDetails();
            List<ProductDetails.OneTimePurchaseOfferDetails> productOffers = productDetails3 != null ? productDetails3.getOneTimePurchaseOfferDetailsList() : null;
            ProductDetails.OneTimePurchaseOfferDetails productOffer = productOffers != null ? productOffers.get(0) : null;
            ProductDetails productDetails4 = transactionPackageItem.getProductDetails();
            ProductDetails.PricingPhase pricingPhase = productDetails4 != null ? ProductDetailsExtKt.getBasePricingPhase(productDetails4) : null;
            // Price precedence is the flash sale's first one-time offer, then the flash sale's
            // base pricing phase, then the product's base phase, then the product's first one-time
            // offer. If none of these exists, the text is set to null.
            textView.setText(oneTimePurchaseOfferDetails != null ? oneTimePurchaseOfferDetails.getFormattedPrice() : basePricingPhase != null ? basePricingPhase.getFormattedPrice() : pricingPhase != null ? pricingPhase.getFormattedPrice() : productOffer != null ? productOffer.getFormattedPrice() : null);
        }
    }

    /**
     * Amounts are in micro-units. The result is empty unless both amounts and a currency code are
     * given and the first amount exceeds the second. Example: 129000000 and 99000000 in USD with
     * Locale.US give 30000000, then 30.0, then $30.00.
     */
    public static final String formatCurrencyDifference(Long l, Long l2, String str, Locale locale) {
        if (l != null && l2 != null && str != null && str.length() != 0) {
            long longValue = l.longValue() - l2.longValue();
            if (longValue > 0) {
                double d = longValue / 1E06;
                NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(locale);
                Intrinsics.checkNotNullExpressionValue(currencyInstance, "getCurrencyInstance(...)");
                // Currency.getInstance throws IllegalArgumentException for an unknown code, and
                // nothing here catches it.
                currencyInstance.setCurrency(Currency.getInstance(str));
                // VND and JPY are shown with no decimals; every other currency shows exactly two.
                if (str.equals("VND") || str.equals("JPY")) {
                    currencyInstance.setMaximumFractionDigits(0);
                } else {
                    currencyInstance.setMaximumFractionDigits(2);
                    currencyInstance.setMinimumFractionDigits(2);
                }
                // For Vietnamese with VND, everything except digits, dots and commas is stripped
                // from the formatted text and a fixed space plus ₫ suffix is appended. As a
                // result, the locale's own symbol and spacing never show.
                if (Intrinsics.areEqual(locale.getLanguage(), "vi") && str.equals("VND")) {
                    String format = currencyInstance.format(d);
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    String replaceAll = Pattern.compile("[^0-9.,]").matcher(format).replaceAll("");
                    Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
                    return replaceAll.concat(" ₫");
                }
                String format2 = currencyInstance.format(d);
                Intrinsics.checkNotNull(format2);
                return format2;
            }
        }
        return "";
    }

    /**
     * bool is always FALSE, so a hidden view always becomes GONE, never INVISIBLE.
     */
    public static void setVisibleOrHidden(View view, boolean visible) {
        Boolean bool = Boolean.FALSE;
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(visible ? View.VISIBLE : Intrinsics.areEqual(bool, Boolean.TRUE) ? View.INVISIBLE : View.GONE);
    }

    public static final void setVisibleIfTrue(View view, Boolean visible) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Null counts as false and hides the view with GONE.
        view.setVisibility(Intrinsics.areEqual(visible, Boolean.TRUE) ? View.VISIBLE : View.GONE);
    }
}
