// Stand-in name for androidx.lifecycle.LifecycleCoroutineScope under the shrinker's short name.
package androidx.lifecycle

typealias n_2 = LifecycleCoroutineScope
