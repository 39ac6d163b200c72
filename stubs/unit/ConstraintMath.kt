// Stand-in for androidx.compose.ui.unit.Constraints.maxWidth on packed constraints.
package unit

import androidx.compose.ui.unit.Constraints

object ConstraintMath {
    @JvmStatic
    fun unpack(constraints: Long): Int = Constraints(constraints).maxWidth
}
