package com.syravia.dalmeria.history

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Reads host.viewModelStore again at each call, not once at construction.
 */
class ViewModelStoreProvider(private val host: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return host.viewModelStore
    }
}
