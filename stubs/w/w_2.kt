// Stand-in name for animation-core's private DecayAnimationSpecImpl constructor under the shrinker's short name: w_2(floatDecaySpec) is floatDecaySpec.generateDecayAnimationSpec().
package w

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.animation.core.generateDecayAnimationSpec

fun <T> w_2(floatDecaySpec: FloatDecayAnimationSpec): DecayAnimationSpec<T> = floatDecaySpec.generateDecayAnimationSpec()
