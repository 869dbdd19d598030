package app.bind

import com.evvotec.englisheveryday.R
import android.content.Context
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object PriceFormatter {

    /**
     * Formats the per-month price as currency in the given locale, followed by "/" and the
     * month suffix string unless [fromSecondPriceText] is set.
     */
    fun formatPricePerMonth(
        context: Context,
        totalMicros: Long,
        months: Int,
        currencyCode: String,
        locale: Locale,
        fromSecondPriceText: Boolean
    ): String {
        // Zero or negative months return an empty string, which also avoids dividing by zero.
        if (months <= 0) return ""

        // Prices come in micros: 120_000_000 over 12 months gives 10.0 per month.
        val perMonth = totalMicros.toDouble() / months / 1_000_000.0

        val nf = NumberFormat.getCurrencyInstance(locale)
        // Currency.getInstance throws for a code that is not ISO 4217.
        nf.currency = Currency.getInstance(currencyCode)
        // Local VND display: no fraction digits
        if (currencyCode == "VND") {
            // VND and JPY show no fraction digits. Other currencies always show exactly two.
            nf.maximumFractionDigits = 0
        } else if (currencyCode == "JPY") {
            nf.maximumFractionDigits = 0
        } else {
            nf.maximumFractionDigits = 2
            nf.minimumFractionDigits = 2
        }
        val priceStr = if (fromSecondPriceText) nf.format(perMonth) else nf.format(perMonth) + "/" + context.getString(R.string.month_price_extent_date_text)
        return priceStr
    }

    /**
     * Parse ISO8601 duration strings like "P1Y", "P6M", "P30D", "P4W" into number of months.
     * Returns 0 if it cannot be parsed.
     */
    fun parsePeriodMonths(period: String?): Int {
        if (period.isNullOrEmpty()) return 0
        val p = period.uppercase()
        // formats: P#Y#M#D or PnW
        val regex = Regex("P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?")
        // find allows "P" anywhere in the text, so a string without a P returns 0.
        val match = regex.find(p)
        if (match != null) {
            val years = match.groupValues.getOrNull(1)?.toIntOrNull() ?: 0
            val months = match.groupValues.getOrNull(2)?.toIntOrNull() ?: 0
            val weeks = match.groupValues.getOrNull(3)?.toIntOrNull() ?: 0
            val days = match.groupValues.getOrNull(4)?.toIntOrNull() ?: 0

            // "P1Y" gives 12 and "P4W" gives 28/30, which truncates to 0.
            val approxMonths = years * 12 + months + (weeks * 7 + days) / 30.0
            return approxMonths.toInt()
        }
        return 0
    }
}
