// Stand-in name for androidx.compose.runtime.internal.ComposableLambda under a readable name: the type, and its constructor composableLambdaInstance(key, tracked, block).
package app.runtime

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias ResultCallback = ComposableLambda

fun ResultCallback(key: Int, tracked: Boolean, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)
