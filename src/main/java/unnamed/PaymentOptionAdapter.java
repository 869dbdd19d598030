/*
 * Binds one payment package row: it casts the item and binding, builds a plan title from the
 * billing period, shows the discount and popular badges, and in subscription mode also works out
 * the main price, its unit suffix and a detail line with an optional struck-through reference
 * price. Outside subscription mode no price amount is written; only the title, badges,
 * bank-transfer row and selection styling are set. The item's selected flag drives the card
 * stroke, the price colour and the radio icon, and a click action is attached last. The
 * isSubscriptionMode, bankTransferDiscount and selectedColor fields are read on every bind, so
 * changing them only affects rows bound afterwards.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;
import unnamed.PricePeriod.MonthsUnit;
import unnamed.PricePeriod.YearsUnit;

import androidx.databinding.ViewDataBinding;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.ProductDetails;
import com.new4english.learnenglish.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;
import java.util.Objects;

public final class PaymentOptionAdapter extends BindingRecyclerAdapter {

    public final DataBindingComponent dataBindingComponent;
    public final Function1 onItemClickListener;
    /**
     * Colour int used for the selected card's stroke, price text and radio tint; the constructor
     * replaces the 0 default.
     */
    public int selectedColor = 0;
    /**
     * When non-null, the percent shown in the bank-transfer row of every item; null hides that
     * row.
     */
    @Nullable
    public Double bankTransferDiscount;
    /**
     * Chooses between the subscription title and pricing path and the simpler month/year title
     * path; false by default.
     */
    public boolean isSubscriptionMode = false;

    public PaymentOptionAdapter(@NonNull DataBindingComponent dataBindingComponent, int selectedColor, Function1 onItemClickListener) {
        super(new ItemDiffCallback(9));
        this.dataBindingComponent = dataBindingComponent;
        this.onItemClickListener = onItemClickListener;
        this.selectedColor = selectedColor;
    }

    @Override
    public final void onBindItem(@NonNull ViewDataBinding binding, @NonNull Object itemObj) {
        TransactionPackageItem item = (TransactionPackageItem) itemObj;
        // Bindings of any other type are left as they are, but the item cast above runs first, so
        // a wrong item type still throws.
        if (!(binding instanceof IeltsMockViewHolder)) return;

        IeltsMockViewHolder viewHolder = (IeltsMockViewHolder) binding;

        ComboDetail flashSale = item.flashSalePackage;
        ProductDetails pd = item.productDetails;
        boolean isSelected = item.selected;

        TextView planName = viewHolder.progressView;
        AppCompatImageView radioIcon = viewHolder.iconView;
        AppCompatTextView textPrice = viewHolder.badgeView;
        View root = viewHolder.getRoot();
        Context context = root.getContext();
        // bindState gets the item, and pending bindings are flushed at once so data-binding work
        // runs before, not after, the direct view changes below.
        viewHolder.bindState(item);
        root.setSelected(isSelected);
        binding.executePendingBindings();

        // The period is read from the regular product even when a flash sale exists; with no
        // product or no base phase a null period string is passed to the parser.
        ProductDetails.PricingPhase billingPhase = pd != null ? ProductDetailsExtKt.getBasePricingPhase(pd) : null;
        int months = app.bind.PriceFormatter.INSTANCE.parsePeriodMonths(billingPhase != null
                                                        ? billingPhase.getBillingPeriod() : null);
        String planTitle;

        // Order matters: a one-time offer wins over any period, then exactly 12 months, multiples
        // of 12 above 12 (24 gives the many-years text with 2), exactly 1, other positive counts
        // (6 gives the months text with 6), and finally the product name or an empty string.
        if (this.isSubscriptionMode) {
            if (pd != null && pd.getOneTimePurchaseOfferDetails() != null) {
                planTitle = context.getString(R.string.paywall_plan_lifetime);
            }
            else if (months == 12) {
                planTitle = context.getString(R.string.paywall_plan_one_year);
            }
            else if (months > 12 && months % 12 == 0) {
                planTitle = context.getString(R.string.pro_many_years, months / 12);
            }
            else if (months == 1) {
                planTitle = context.getString(R.string.paywall_plan_one_month);
            }
            else if (months > 1) {
                planTitle = context.getString(R.string.paywall_price_months_unit, months);
            }
            else {
                // Reached when months is 0 or negative and there is no one-time offer.
                if (pd != null) {
                    String pdName = pd.getName();
                    planTitle = pdName != null ? pdName : "";
                }
                else {
                    planTitle = "";
                }
            }
            planName.setText(planTitle);
        }
        else {
            // 0 means lifetime, values below 12 (negatives included) read as months, 12 as one
            // year; larger values split into years and leftover months, e.g. 18 becomes "1 <year
            // word> 6 <month word>", and 36 becomes "3 <year word>".
            if(months==0) planName.setText(context.getString(R.string.package_lifetime));
            else if (months < 12) planName.setText(months+" "+context.getString(R.string.purchase_month));
            else  if (months == 12) planName.setText("1 "+context.getString(R.string.purchase_years));
            else {
                if (months % 12 == 0) planName.setText((months / 12)+" "+context.getString(R.string.purchase_years));
                else planName.setText(months/12 +" "+context.getString(R.string.purchase_years)+" "+(months % 12)+" "+context.getString(R.string.purchase_month));
            }
        }


        int percentOff = item.getDiscount();
        boolean hasDiscount = percentOff > 0;
        boolean isPopular = item.bestChoice;
        TextView textDiscountLabel = viewHolder.timeView;
        TextView textBestChoiceLabel = viewHolder.scoreView;

        /* text_discount_label */
        textDiscountLabel.setVisibility((hasDiscount) ? (View.VISIBLE) : (View.GONE));
        if (hasDiscount) {
            textDiscountLabel.setText("-" + percentOff + "%");
            // Popular items get the sale-style badge background, others the save-style one.
            int discountBg =  (isPopular) ? R.drawable.bg_paywall2_badge_sale : R.drawable.bg_paywall2_badge_save;
            textDiscountLabel.setBackgroundResource(discountBg);
            textDiscountLabel.setTextColor(context.getColor(R.color.white));
        }

        /* text_best_choice_label */
        textBestChoiceLabel.setVisibility((isPopular) ? (View.VISIBLE) : (View.GONE));
        // Only subscription mode rewrites the popular label's text and style; otherwise the layout
        // values stay.
        if (this.isSubscriptionMode) {
            textBestChoiceLabel.setText(R.string.paywall_badge_popular);
        }

        if (this.isSubscriptionMode) {
            // A popular item without a discount badge gets a filled pill; in every other case the
            // else branch strips background and padding, which is needed because row views are
            // reused for other items.
            if (isPopular && !hasDiscount) {
                textBestChoiceLabel.setBackgroundResource(R.drawable.bg_paywall2_badge_save);

                textBestChoiceLabel.setTextColor(context.getColor(R.color.white));

                float density = context.getResources()
                                       .getDisplayMetrics().density;
                // 7dp by 2dp converted to pixels and truncated, e.g. density 3 gives 21px and 6px.
                int hPad = (int) (7 * density);
                int vPad = (int) (2 * density);
                textBestChoiceLabel.setPadding(hPad, vPad, hPad, vPad);
            }
            else {
                textBestChoiceLabel.setBackground(null);
                textBestChoiceLabel.setTextColor(context.getColor(R.color.paywall_badge_sale));
                textBestChoiceLabel.setPadding(0, 0, 0, 0);
            }
        }


        MetadataSingleton obj = MetadataSingleton.INSTANCE;
        TextView textPriceUnit = viewHolder.footerView;
        TextView priceDetail = viewHolder.statusView;
        // Hidden by default; only the subscription path below can show it again.
        textPriceUnit.setVisibility(View.GONE);


        // Each missing-data check leaves this labelled block with break, skipping all price output
        // while the bank-transfer and selection styling below still run.
        priceBlock:
        if (this.isSubscriptionMode) {
            /* Subscription Mode */
            // ── Common variables Step 1 ──
            // The flash sale product takes precedence over the regular one
            ProductDetails activeDetails = (flashSale != null) ? flashSale.productDetails : null;
            if (activeDetails == null) activeDetails = pd;
            if (activeDetails == null) break priceBlock;  // Safety gate

            ProductDetails.OneTimePurchaseOfferDetails otpDetails = activeDetails.getOneTimePurchaseOfferDetails();
            ProductDetails.PricingPhase basePhase = ProductDetailsExtKt.getBasePricingPhase(activeDetails);

            // At least one source of price data is required; the one-time offer comes first for
            // amount, currency and formatted price, with the base phase as fallback for the latter
            // two.
            if (otpDetails == null && basePhase == null) break priceBlock;

            // When otpDetails is null the check above guarantees basePhase is non-null.
            long priceAmountMicros = (otpDetails != null) ? otpDetails.getPriceAmountMicros()
                                                          : basePhase.getPriceAmountMicros();

            String currencyCode = (otpDetails != null) ? otpDetails.getPriceCurrencyCode() : null;
            if (currencyCode == null) {
                currencyCode = (basePhase != null ? basePhase.getPriceCurrencyCode() : null);
            }
            if (currencyCode == null) break priceBlock;

            String formattedPrice = (otpDetails != null) ? otpDetails.getFormattedPrice() : null;
            if (formattedPrice == null) {
                formattedPrice = (basePhase != null ? basePhase.getFormattedPrice() : null);
            }
            if (formattedPrice == null) break priceBlock;

            // A billing period is only taken when there is no one-time offer, so one-time products
            // always follow the rawPeriod == null path.
            String rawPeriod = (otpDetails == null && basePhase != null)
                               ? basePhase.getBillingPeriod() : null;

            Locale userLocale = context.getResources()
                                       .getConfiguration()
                                       .getLocales()
                                       .get(0);
            // Compared ignoring case, so "Lifetime" or "LIFETIME" also count.
            boolean isLifetimeProduct = StringsKt.equals(item.sku, "lifetime", true);

            DisplayState displayState;
            if (rawPeriod == null) {
                // Lifetime / one-time
                displayState = new DisplayState(
                        formattedPrice
                        , (isLifetimeProduct) ?
                          PriceType.LIFETIME
                                              : PriceType.NONE
                        , (String) null
                        , (PricePeriod) null
                        , true);
            } else {
                // A period that cannot be turned into a month count shows the full formatted price
                // with no unit.
                Integer monthCount = PriceFormatter2.parseSubscriptionMonths(rawPeriod);

                if (monthCount != null) {
                    if (monthCount == 1) {
                        displayState = new DisplayState(formattedPrice, PriceType.MONTH, (String) null, (PricePeriod) null, false);
                    }
                    else {
                        // Spread the total price over the months of the billing period
                        int fd = PriceFormatter2.getFractionDigits(currencyCode);
                        // Amount in micros divided by months times one million, rounded half-up to
                        // the currency's fraction digits, e.g. 59,990,000 over 12 months with 2
                        // digits gives 4.999166… and so 5.00; the long multiplication avoids int
                        // overflow.
                        BigDecimal monthlyAmount = BigDecimal.valueOf(priceAmountMicros).divide(BigDecimal.valueOf(monthCount * 1000000L), fd, RoundingMode.HALF_UP);

                        String monthlyText = PriceFormatter2.formatPrice(monthlyAmount, currencyCode, userLocale);
                        // Exactly 12 months uses the shared MetadataSingleton instance as the
                        // period, which the detail line later recognises by equality; other
                        // multiples of 12 become YearsUnit (24 gives 2), anything else MonthsUnit
                        // (6 gives 6).
                        PricePeriod period = (monthCount == 12) ? obj : (monthCount % 12 == 0) ? new YearsUnit(monthCount / 12) : new MonthsUnit(monthCount);

                        // The per-month amount becomes the main text, while the full period price
                        // is kept as total for the detail line.
                        displayState = new DisplayState(monthlyText, PriceType.MONTH, formattedPrice, period, false);
                    }
                }
                else {
                    displayState = new DisplayState(formattedPrice, PriceType.NONE, (String) null, (PricePeriod) null, false);
                }
            }

            // ── Common variables Step 2 ──
            BigDecimal priceDecimal = BigDecimal.valueOf(priceAmountMicros).movePointLeft(6);
            PackagePricing pkg = item.pricing;
            String totalPrice = displayState.total;
            PriceType unit = displayState.unit;

            BigDecimal mainPriceOverride;

            boolean isMonthDisplay = unit == PriceType.MONTH;
            // A package price can replace the main text only for month displays that have a period
            // total, so single-month plans never take this path.
            if (pkg != null && isMonthDisplay && totalPrice != null) {
                String monthlyPrice1 = pkg.getMonthlyPrice();
                String pkgCurrency = pkg.getCurrency();

                // With a matching, non-blank package currency (ignoring case) the package's
                // monthly price string is parsed; an unparsable value falls back to ActionLambda,
                // and a missing one keeps the computed text. A blank or different currency always
                // goes to ActionLambda.
                if (pkgCurrency != null && !StringsKt.isBlank(pkgCurrency) && pkgCurrency.equalsIgnoreCase(currencyCode)) {
                    if (monthlyPrice1 != null) {
                        String clean = StringsKt.trim(monthlyPrice1).toString();
                        BigDecimal parsed = StringsKt.toBigDecimalOrNull(clean);

                        if (parsed != null) {
                            mainPriceOverride = parsed;
                        }
                        else {
                            mainPriceOverride = (BigDecimal) new ActionLambda(9, pkg, basePhase).invoke(priceDecimal, currencyCode);
                        }
                    }
                    else {
                        mainPriceOverride = null;
                    }
                }
                else {
                    mainPriceOverride = (BigDecimal) new ActionLambda(9, pkg, basePhase).invoke(priceDecimal, currencyCode);
                }
            }
            else {
                mainPriceOverride = null;
            }
            // A null override, including a null from ActionLambda, keeps the text computed in the
            // display state.
            String mainText = (mainPriceOverride != null) ? PriceFormatter2.formatPrice(mainPriceOverride, currencyCode, userLocale) : displayState.main;

            textPrice.setText(mainText);

            // The size comes from a dimension in pixels, so COMPLEX_UNIT_PX keeps it from being
            // scaled a second time.
            float priceTextSize = context.getResources()
                                         .getDimension(R.dimen.paywall3_price_big);
            textPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceTextSize);

            boolean showUnit = unit != PriceType.NONE;
            textPriceUnit.setVisibility((showUnit) ? (View.VISIBLE) : (View.GONE));

            // Gán label text theo unit
            String unitText;

            // Ordinal 0 gives the month suffix, 1 the lifetime suffix and 2 none; any other
            // ordinal throws.
            switch (unit.ordinal()) {
                case 0:
                    String unitStr = context.getString(R.string.paywall_price_month_unit);
                    unitText = "/" + unitStr;
                    break;
                case 1:
                    unitText = "/" + context.getString(R.string.paywall_price_lifetime_unit);
                    break;
                case 2:
                    unitText = "";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            textPriceUnit.setText(unitText);


            /* ── Part C: Price detail + Strikethrough (if any) -> RIGHT SIDE─ */

            // Build display string
            SpannableStringBuilder priceSb = new SpannableStringBuilder();
            // One-time products show only the one-time label; single-month plans have no total, so
            // their detail text starts empty.
            if (displayState.oneTime) {
                priceSb.append(context.getString(R.string.paywall_price_one_time));
            }
            else if (totalPrice != null) {
                // Total price per billing period, e.g. "total/year"
                SpannableStringBuilder sbUnit = priceSb.append(totalPrice).append("/");

                PricePeriod si = displayState.period;
                String unitSuffix;

                // Objects.equals tolerates a null period here.
                if (Objects.equals(si, obj)) {
                    unitSuffix = context.getString(R.string.paywall_price_year_unit);
                }
                else if (si instanceof YearsUnit) {
                    unitSuffix = context.getString(R.string.pro_many_years, ((YearsUnit) si).years);
                }
                else if (si instanceof MonthsUnit) {
                    unitSuffix = context.getString(R.string.paywall_price_months_unit, ((MonthsUnit) si).months);
                }
                else {
                    // A null period adds no suffix; any other unknown PricePeriod subtype throws.
                    if (si != null) throw new NoWhenBranchMatchedException();
                    unitSuffix = "";
                }
                sbUnit.append(unitSuffix);
            }

            // [STRIKETHROUGH CALC]
            String strikeText = null;

            // With package pricing and a matching currency, a parsable strike price string is used
            // as is, an unparsable one falls back to applyDiscount on the real price, and a
            // missing one gives no strike; a different or blank currency always uses
            // applyDiscount.
            if (pkg != null) {
                String unitPriceRaw = pkg.getStrikePrice();
                String pkgCurrency = pkg.getCurrency();

                boolean sameCurrency = pkgCurrency != null && !StringsKt.isBlank(pkgCurrency) && pkgCurrency.equalsIgnoreCase(currencyCode);

                BigDecimal strike = null;

                if (sameCurrency) {

                    if (unitPriceRaw != null) {
                        String clean1 = StringsKt.trim(unitPriceRaw).toString();
                        BigDecimal parsed = StringsKt.toBigDecimalOrNull(clean1);

                        if (parsed != null) {
                            strike = parsed;
                        }
                        else {
                            strike = PriceFormatter2.applyDiscount(priceDecimal, item.getDiscount(), currencyCode);
                        }
                    }
                }
                else {
                    strike = PriceFormatter2.applyDiscount(priceDecimal, item.getDiscount(), currencyCode);
                }

                if (strike != null) {
                    // Any strike value is dropped when the item discount is zero or negative, so
                    // only discounted items get one.
                    if (item.getDiscount() <= 0) {
                        strike = null;
                    }
                    if (strike != null) {
                        strikeText = PriceFormatter2.formatPrice(strike, currencyCode, userLocale);
                    }
                }
            }
            else if (pd != null) {
                // Without package pricing the strike text is the regular product's formatted
                // price, taken from the one-time offer first and then from the base phase.
                ProductDetails.OneTimePurchaseOfferDetails oneTime = pd.getOneTimePurchaseOfferDetails();
                strikeText = (oneTime != null ? oneTime.getFormattedPrice() : null);
                if (strikeText == null) {
                    ProductDetails.PricingPhase phase = ProductDetailsExtKt.getBasePricingPhase(pd);
                    strikeText = (phase != null ? phase.getFormattedPrice() : null);
                }
            }
            else {
                strikeText = null;
            }

            String strikePrice = strikeText;

            // Without custom pricing the regular price is only struck through during a flash sale
            boolean hasActualSub = pkg != null
                                   ? strikePrice != null :
                                   ((flashSale != null));

            // A strike equal to the shown price is skipped so the same price never appears both
            // plain and struck; two spaces separate it from any period text, and the span covers
            // only the appended price.
            if (hasActualSub && strikePrice != null && !strikePrice.equals(formattedPrice)) {
                if (priceSb.length() > 0) priceSb.append("  ");
                int startPos = priceSb.length();
                priceSb.append(strikePrice);
                priceSb.setSpan(new StrikethroughSpan(), startPos, priceSb.length(), android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            priceDetail.setText(priceSb);
            // An empty detail hides the view entirely rather than leaving a blank line.
            priceDetail.setVisibility(priceSb.length() > 0
                                      ? View.VISIBLE :
                                      View.GONE);

            // These secondary views are always hidden in subscription mode; outside it they keep
            // whatever the layout or bindState left.
            View textPriceSecondary = viewHolder.noteView;
            textPriceSecondary.setVisibility(View.GONE);
            View tvNote = viewHolder.actionView;
            tvNote.setVisibility(View.GONE);
        }

        Double bankDiscount = this.bankTransferDiscount;
        boolean hasBankDiscount = bankDiscount != null;

        // Bank transfer discount
        View layoutBankTransfer = viewHolder.container;
        layoutBankTransfer.setVisibility((hasBankDiscount) ? (View.VISIBLE) : (View.GONE));

        if (hasBankDiscount) {
            // The same formatted value feeds both the badge and the label text.
            String discountVal = AppUtils.formatAmount(bankDiscount); // Helper format decimal
            TextView textBankDiscount = viewHolder.titleView;
            textBankDiscount.setText("-" + discountVal + "%");
            viewHolder.detailView.setText(context.getString(R.string.bank_transfer_paywall_label, discountVal));
        }

        // Bold and colour are set on every bind, in both modes, so recycled rows never keep
        // another item's selection colour.
        textPrice.setTypeface(null, Typeface.BOLD);
        textPrice.setTextColor(
                (isSelected) ? (this.selectedColor) : (context.getColor(R.color.paywall_text_primary)));

        View layoutRow = viewHolder.rootLayout;

        // A new drawable per bind lets each row carry its own stroke; corner radius and fill come
        // from resources.
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(context.getResources()
                                  .getDimension(R.dimen.radius_16));
        bg.setColor(context.getColor(R.color.paywall2_card_bg));

        // Selected card gets a 2dp stroke, others 1dp
        float density = context.getResources()
                               .getDisplayMetrics().density;
        // e.g. at density 2.5 a selected card gets a 5px stroke and others 2px, since the cast
        // truncates 2.5.
        int strokeWidth = (int) ((isSelected ? 2 : 1) * density);
        int strokeColor = (isSelected)
                          ? this.selectedColor
                          : context.getColor(R.color.paywall_border);
        bg.setStroke(strokeWidth, strokeColor);

        /* layout_row */
        layoutRow.setBackground(bg);

        radioIcon.setImageResource(
                ((isSelected) ?
                 R.drawable.paywall2_ic_radio_on :
                 R.drawable.paywall2_ic_radio_off));

        // Tint the selected radio icon with the selected color
        if (isSelected) {
            radioIcon.setImageTintList(ColorStateList.valueOf(selectedColor));
        }
        else {
            // Clearing the tint matters because a reused view may still carry the selected tint.
            radioIcon.setImageTintList(null);
        }

        // The click action captures this adapter and the bound item, so it refers to the item of
        // this bind.
        ViewClickBinder2.setClickAction(root, new DispatchLambda2(8, this, item));
    }

    @NonNull
    @Override
    public final ViewDataBinding createBinding(@NonNull ViewGroup parent, Integer viewType) {
        // Inflates the same layout for every viewType, passing the adapter's DataBindingComponent
        // to the binding, without attaching to the parent because RecyclerView adds the view
        // itself.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_payment_option,
                parent,
                false,
                dataBindingComponent);

        return binding;
    }

}
