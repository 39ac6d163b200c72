// Readable-name stand-in for Compose ui's internal vector PathComponent, with the readable member names (fillType, strokeWidth) it and VectorPath go by.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.layout2

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.PathComponent
import androidx.compose.ui.graphics.vector.VectorPath

typealias PathBuilder = PathComponent

var PathBuilder.fillType: PathFillType
    get() = pathFillType
    set(value) { pathFillType = value }

var PathBuilder.strokeWidth: Float
    get() = strokeLineWidth
    set(value) { strokeLineWidth = value }

val VectorPath.fillType: PathFillType get() = pathFillType

val VectorPath.strokeWidth: Float get() = strokeLineWidth
