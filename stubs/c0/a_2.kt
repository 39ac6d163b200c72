// Stand-in name for androidx.compose.runtime.internal.ComposableLambda (c0.a_2): the type, and its constructor composableLambdaInstance.
package c0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias a_2 = ComposableLambda

fun a_2(key: Int, tracked: Boolean, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)
