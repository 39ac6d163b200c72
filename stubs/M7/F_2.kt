// Stand-in name for kotlinx.coroutines.CoroutineScope under the shrinker's short name.
package M7

typealias F_2 = kotlinx.coroutines.CoroutineScope
