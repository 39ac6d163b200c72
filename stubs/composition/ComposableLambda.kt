// Stand-in name for androidx.compose.runtime.internal.ComposableLambda under a readable name: the type, and its constructor composableLambdaInstance(key, tracked, block).
package composition

import androidx.compose.runtime.internal.composableLambdaInstance

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

fun ComposableLambda(key: Int, tracked: Boolean, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)
