/*
 * Contract for a node extending DelegatableNode, declared with Compose layout types. One method
 * produces a MeasureResult from a MeasureScope, a Measurable and a Long, and four methods return
 * an Int from an IntrinsicMeasureScope, an IntrinsicMeasurable and an Int flag or count.
 */
package app.compat

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.DelegatableNode

interface SampleReader : DelegatableNode {
    fun findTrack(
        searchType: MeasureScope,
        length: Measurable, samplesCount: Long
    ): MeasureResult

    fun readBuffer(
        buffer: IntrinsicMeasureScope,
        sampleBuffer: IntrinsicMeasurable, readFlags: Int
    ): Int

    fun peekData(buffer: IntrinsicMeasureScope, data: IntrinsicMeasurable, game: Int): Int

    fun readSample(buffer: IntrinsicMeasureScope, sampleBuffer: IntrinsicMeasurable, readFlags: Int): Int

    fun skipData(buffer: IntrinsicMeasureScope, data: IntrinsicMeasurable, game: Int): Int
}
