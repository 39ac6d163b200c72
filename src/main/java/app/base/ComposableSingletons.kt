/*
 * Keeps a single lambda instance each for NoTopBarActions and BackArrowIcon, so every use shares
 * the same object.
 */
package app.base

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons {
	val noTopBarActions: ComposableLambda = composableLambdaInstance(-1212385788, false, NoTopBarActions)
	val backArrowIcon: ComposableLambda = composableLambdaInstance(-320331424, false, BackArrowIcon)
}
