// Stand-in name for androidx.compose.animation.AnimatedVisibilityScope (v.k_2).
package v

typealias k_2 = androidx.compose.animation.AnimatedVisibilityScope
