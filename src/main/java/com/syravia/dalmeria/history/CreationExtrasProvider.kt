package com.syravia.dalmeria.history

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Reads host.defaultViewModelCreationExtras again at each call, not once at construction.
 */
class CreationExtrasProvider(private val host: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return host.defaultViewModelCreationExtras
    }
}
