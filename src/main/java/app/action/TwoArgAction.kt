package app.action

/**
 * An action run with two arguments, e.g. by a state handler with its scope and value.
 */
fun interface TwoArgAction<A, B, R> {
    fun perform(a: A, b: B): R
}
