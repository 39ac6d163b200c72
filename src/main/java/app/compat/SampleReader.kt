package app.compat

import layout.IntrinsicMeasurable
import layout.IntrinsicScope
import layout.Measurable
import layout.MeasureResult
import layout.MeasureScope

interface SampleReader : Node {
    fun findTrack(
        searchType: MeasureScope,
        length: Measurable, samplesCount: Long
    ): MeasureResult

    /**
     * readBuffer, peekData, readSample and skipData take the same kinds of arguments and return an
     * Int.
     */
    fun readBuffer(
        buffer: IntrinsicScope,
        sampleBuffer: IntrinsicMeasurable, readFlags: Int
    ): Int

    fun peekData(buffer: IntrinsicScope, data: IntrinsicMeasurable, game: Int): Int

    fun readSample(buffer: IntrinsicScope, sampleBuffer: IntrinsicMeasurable, readFlags: Int): Int

    fun skipData(buffer: IntrinsicScope, data: IntrinsicMeasurable, game: Int): Int
}
