package app.base

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons {
	/**
	 * Created once, so recomposition reuses the same lambda instances.
	 */
	val contentLambda1: ComposableLambda = composableLambdaInstance(-1212385788, false, ContentLambda1)
	val contentLambda2: ComposableLambda = composableLambdaInstance(-320331424, false, ContentLambda2)
}
