// Stand-in for androidx.lifecycle.ViewModelLazy under the shrinker's short name; it takes the activity's
// store, factory and extras producers in their short-name form (B7.a_2) and hands them to ViewModelLazy.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class V_2<VM : ViewModel>(
    viewModelClass: KClass<VM>,
    storeProducer: B7.a_2,
    factoryProducer: B7.a_2,
    extrasProducer: B7.a_2
) : Lazy<VM> by ViewModelLazy(
    viewModelClass,
    { storeProducer.b() as ViewModelStore },
    { factoryProducer.b() as ViewModelProvider.Factory },
    { extrasProducer.b() as CreationExtras }
)
