// Stand-in name for androidx.compose.ui.Modifier (g0.h_2): h_2.a_2.z is the Modifier companion, i(other) is then(other).
package g0

import androidx.compose.ui.Modifier

typealias h_2 = Modifier

val Modifier.Companion.a_2: ModifierCompanion get() = ModifierCompanion

object ModifierCompanion {
    @JvmField
    val z: Modifier = Modifier
}

fun Modifier.i(other: Modifier): Modifier = then(other)
