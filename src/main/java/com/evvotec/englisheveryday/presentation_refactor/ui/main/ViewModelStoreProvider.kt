/*
 * Wraps the activity as a no-argument function that returns its ViewModelStore, read from the
 * activity on each call.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's ViewModel store.
 */
class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
