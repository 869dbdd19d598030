package com.evvotec.englisheveryday.presentation_refactor.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the producer's creation extras, or the activity's defaults when there are none.
 */
class CreationExtrasProvider(
    private val extrasProducer: (() -> Any?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * Falls back to the activity's default extras when there is no producer or it returns null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() as CreationExtras?
        ?: activity.defaultViewModelCreationExtras
}
