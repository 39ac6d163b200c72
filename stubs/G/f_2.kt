// Stand-in name for androidx.compose.foundation.shape.RoundedCornerShapeKt (G.f_2): a is CircleShape.
package G

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape

object f_2 {
    @JvmField
    val a: RoundedCornerShape = CircleShape
}
