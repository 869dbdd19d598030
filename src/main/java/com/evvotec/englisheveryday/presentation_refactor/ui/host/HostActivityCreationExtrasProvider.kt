/*
 * Supplies CreationExtras for view model creation as a no-argument function, preferring a producer
 * the caller passes in.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class HostActivityCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The activity's defaultViewModelCreationExtras is used only when no producer was passed,
        // since the producer's own result cannot be null.
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
