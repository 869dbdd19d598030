/*
 * Wraps a ComponentActivity as a no-argument function that returns its ViewModelStore, read on
 * each call.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class HostActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
