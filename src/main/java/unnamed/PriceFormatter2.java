/*
 * Money helpers built on BigDecimal and java.util.Currency: formatting an amount as a locale
 * currency string, choosing the fraction digits for a currency code, turning a subscription period
 * string into months, and working back from a discounted price. getFractionDigits is the shared
 * decimals rule, used by formatPrice and by the non-VND path of applyDiscount, so changing it
 * changes both shown and computed prices.
 */
package unnamed;

import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.collections.ArraysKt;

public abstract class PriceFormatter2 {
    /**
     * Codes listed here get 0 fraction digits without asking Currency; the lookup happens after
     * uppercasing, so "jpy" also matches.
     */
    public static final Set ZERO_DECIMAL_CURRENCIES = ArraysKt.toSet(new String[]{"VND", "JPY", "KRW", "IDR"});
    public static final BigDecimal HUNDRED = BigDecimal.valueOf(100L);
    public static final BigDecimal THOUSAND = BigDecimal.valueOf(1000L);

    public static String formatPrice(BigDecimal amount, String currencyCode, Locale locale) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        NumberFormat instance = NumberFormat.getCurrencyInstance(locale);
        try {
            // An unknown code makes Currency.getInstance throw; the failure is dropped and the
            // formatter keeps the locale's own currency, while the digit count below still comes
            // from getFractionDigits.
            instance.setCurrency(Currency.getInstance(currencyCode));
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        int digits = getFractionDigits(currencyCode);
        // Minimum and maximum are set to the same count, so 0 drops decimals entirely and 2 always
        // shows two, e.g. 5 shown with .00.
        instance.setMinimumFractionDigits(digits);
        instance.setMaximumFractionDigits(digits);
        String format = instance.format(amount);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static int getFractionDigits(String currencyCode) {
        Object result;
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String upperCase = currencyCode.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        Set set = ZERO_DECIMAL_CURRENCIES;
        // Example: "vnd" uppercases to "VND" and returns 0 here; "usd" goes on to Currency, which
        // gives 2.
        if (set.contains(upperCase)) {
            return 0;
        }
        try {
            result = Integer.valueOf(Currency.getInstance(upperCase).getDefaultFractionDigits());
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // A thrown lookup (unknown code) or a negative default (Currency reports -1 for codes with
        // no fixed digits) both end at the fallback of 2.
        Integer num = result instanceof Result.Failure ? null : (Integer) result;
        if (num != null) {
            Integer digits = null;
            if (num.intValue() >= 0) {
                digits = num;
            }
            if (digits != null) {
                return digits.intValue();
            }
        }
        return 2;
    }

    public static Integer parseSubscriptionMonths(String period) {
        // Accepts strings like P1Y or P6M after trimming: one or more digits, then a unit letter;
        // W and D match the pattern but return null, as do a count of 0, a count too large for an
        // int, null input and any other text.
        Pattern pattern = Pattern.compile("^P(\\d+)([YMWD])$");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        String trimmed = null;
        if (period != null) {
            trimmed = StringsKt.trim(period).toString();
        }
        if (trimmed == null) {
            trimmed = "";
        }
        Matcher matcher = pattern.matcher(trimmed);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        // Both groups are mandatory in the pattern, so a match always has them.
        if (matcher.find(0)) {
            Integer count = StringsKt.toIntOrNull(matcher.group(1));
            if (count != null) {
                if (count.intValue() <= 0) {
                    count = null;
                }
                if (count != null) {
                    int months = count.intValue();
                    String unit = matcher.group(2);
                    if (Intrinsics.areEqual(unit, "Y")) {
                        // Years become months: P2Y gives 24.
                        return Integer.valueOf(months * 12);
                    }
                    if (Intrinsics.areEqual(unit, "M")) {
                        return Integer.valueOf(months);
                    }
                    return null;
                }
                return null;
            }
            return null;
        }
        return null;
    }

    public static BigDecimal applyDiscount(BigDecimal price, int discountPercent, String currencyCode) {
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        // Only discounts from 1 to 99 percent are handled; 0, 100 and anything outside return
        // null, which also keeps the divisor below from being zero.
        if (1 <= discountPercent && discountPercent < 100) {
            BigDecimal bigDecimalMultiply = price.multiply(HUNDRED);
            // The result is price * 100 / (100 - discountPercent), the price before the discount:
            // a discounted 70 at 30 percent gives 7000 / 70 = 100.
            BigDecimal bigDecimalValueOf = BigDecimal.valueOf(100L - discountPercent);

            // VND prices are rounded to whole thousands
            if (currencyCode.equalsIgnoreCase("VND")) {
                BigDecimal thousand = THOUSAND;
                // For VND the quotient is also divided by 1000, rounded half-up to a whole number
                // and multiplied back: 69000 at 30 percent gives 6900000 / 70000 = 98.57, which
                // rounds to 99 and returns 99000.
                return bigDecimalMultiply.divide(bigDecimalValueOf.multiply(thousand), 0, RoundingMode.HALF_UP).multiply(thousand);
            }
            int fractionDigits = getFractionDigits(currencyCode);
            RoundingMode roundingMode = RoundingMode.HALF_UP;
            return bigDecimalMultiply.divide(bigDecimalValueOf, fractionDigits, roundingMode);
        }
        return null;
    }
}
