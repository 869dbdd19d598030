/*
 * Maps lucky wheel prize keys to localized titles and descriptions, read from Android string
 * resources through the given Context. Both lookups are plain switches on the key with no shared
 * state, so they can be called in any order.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel

import android.content.Context
import com.evvotec.englisheveryday.R

internal object LuckyWheelPrizeText {
    /**
     * Matching is exact and case-sensitive. Each of the four WISH keys gets its own title, while
     * an unrecognized key yields an empty string rather than the key itself.
     */
    fun getPrizeTitle(context: Context, key: String): String {
        return when (key) {
            "WISH_1" -> context.getString(R.string.prize_wish_voucher_title_1)
            "WISH_2" -> context.getString(R.string.prize_wish_voucher_title_2)
            "WISH_3" -> context.getString(R.string.prize_wish_voucher_title_3)
            "WISH_4" -> context.getString(R.string.prize_wish_voucher_title_4)
            "VOUCHER_50" -> context.getString(R.string.prize_discount_voucher)
            "CALENDAR" -> context.getString(R.string.prize_exclusive_calendar)
            "DOC_EXCLUSIVE" -> context.getString(R.string.prize_learning_doc)
            "NOTEBOOK" -> context.getString(R.string.prize_handwritten_notebook)
            "GIFT_SET" -> context.getString(R.string.prize_exclusive_gift_set)
            "LIXI_200K" -> context.getString(R.string.prize_lixi_200k_title)
            else -> ""
        }
    }

    // Unknown keys are returned unchanged
    fun getPrizeDescription(context: Context, key: String): String {
        // All four WISH keys share one description, so WISH_3 and WISH_1 show the same text here
        // even though their titles differ.
        return when (key) {
            "VOUCHER_50" -> context.getString(R.string.prize_voucher_50_desc)
            "WISH_1", "WISH_2", "WISH_3", "WISH_4" -> context.getString(R.string.prize_wish_desc)
            "GIFT_SET" -> context.getString(R.string.prize_gift_set_desc)
            "LIXI_200K" -> context.getString(R.string.prize_lixi_200k_desc)
            "CALENDAR" -> context.getString(R.string.prize_calendar_desc)
            "DOC_EXCLUSIVE" -> context.getString(R.string.prize_doc_desc)
            "NOTEBOOK" -> context.getString(R.string.prize_notebook_desc)
            else -> key
        }
    }
}
