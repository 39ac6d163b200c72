/*
 * No-op action with one shared zero-arity instance, for places that need a () -> Unit.
 */
package app.chapter.ui

import kotlin.jvm.internal.Lambda

/** Action that does nothing. */
class UnitLambda(arity: Int) : Lambda<Unit>(arity), () -> Unit {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = UnitLambda(0)
    }
}
