/*
 * Bundles the texts, icon, button style and prize key for one reward dialog; the voucher code and
 * sub-message are optional.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel

data class RewardDialogConfig(
    val headerText: String,
    val titleText: String,
    val messageText: String,
    val buttonText: String,
    val iconResId: Int,
    val useGreenButton: Boolean,
    val prizeKey: String,
    val voucherCode: String? = null,
    val subMessageText: String? = null
)
