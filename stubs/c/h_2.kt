// Stand-in for androidx.activity.ComponentActivity under the shrinker's short name: o() is addOnContextAvailableListener,
// k() getDefaultViewModelProviderFactory (which calls k(), so subclasses that override k() supply the factory),
// l() getDefaultViewModelCreationExtras, u() getViewModelStore.
package c

import androidx.activity.ComponentActivity
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

open class h_2 : ComponentActivity() {
    fun o(listener: OnContextAvailableListener) = addOnContextAvailableListener(listener)

    open fun k(): ViewModelProvider.Factory = super.defaultViewModelProviderFactory

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = k()

    fun l(): CreationExtras = defaultViewModelCreationExtras

    fun u(): ViewModelStore = viewModelStore
}
