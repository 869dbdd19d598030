/*
 * Pairs a LuckyWheelPrize with the wheel index the spin should target.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel

import app.luckywheel.LuckyWheelPrize

data class SpinResult(
    val backendPrize: LuckyWheelPrize,
    val wheelTargetIndex: Int
)
