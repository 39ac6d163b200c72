package com.syravia.dalmeria.history

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Reads host.defaultViewModelProviderFactory again at each call, not once at construction.
 */
class DefaultFactoryProvider(private val host: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return host.defaultViewModelProviderFactory
    }
}
