// Stand-in names for the fields of ui's internal ShadowGraphicsLayerElement under the shrinker's short names: z elevation (dp), A shape, B clip, C ambientColor, D spotColor (colours packed).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")

package androidx.compose.ui.draw

import androidx.compose.ui.graphics.Shape

val ShadowGraphicsLayerElement.z: Float get() = elevation.value
val ShadowGraphicsLayerElement.A: Shape get() = shape
val ShadowGraphicsLayerElement.B: Boolean get() = clip
val ShadowGraphicsLayerElement.C: Long get() = ambientColor.value.toLong()
val ShadowGraphicsLayerElement.D: Long get() = spotColor.value.toLong()
