// Stand-in name for androidx.compose.animation.SplineBasedFloatDecayAnimationSpec under the shrinker's short name.
package v

typealias M_2 = androidx.compose.animation.SplineBasedFloatDecayAnimationSpec
