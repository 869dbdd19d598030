/*
 * Wraps the activity as a no-argument function for APIs that take a factory producer, reading the
 * factory anew on every call.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default ViewModel provider factory.
 */
class FactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
