package app.base

// No-op callback
object UnitLambda : () -> Unit {
	/**
	 * One shared instance replaces separate empty lambdas wherever a callback is required.
	 */
	override fun invoke() {}
}
