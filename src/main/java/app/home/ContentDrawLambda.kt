@file:Suppress("EXPOSED_PARAMETER_TYPE")

package app.home

import androidx.compose.runtime.Composer
import B.P_2

import D.d0_2

import app.base.PlaybackState

import model.Chapter

class ContentDrawLambda private constructor(
    private val __contextType: Int,
    private val chapter: Any,
    private val title: Any,
    private val onPlayClick: Any,
    private val url: Any,
    private val errorCode: Int
) : Function2<Any, Any, Unit> {

    /**
     * Type 0 stores its arguments in field order. Type 1 reuses the same slots under different
     * names.
     */
    constructor(
        viewModel: HomeUI,
        theme: PlaybackState,
        onNextClick: Chapter,
        changedFlags: () -> Unit,
        errorCode: Int
    ) : this(
        0,
        viewModel as Any,
        theme as Any,
        onNextClick as Any,
        changedFlags as Any,
        errorCode
    )

    /**
     * Slots are reordered: onRetryClick goes into title, flags into onPlayClick and chapterTitle
     * into chapter. invoke reads them back by these positions.
     */
    constructor(
        chapterTitle: y.l_2,
        url: Function0<Unit>,
        onRetryClick: g0.h_2,
        flags: d0_2,
        errorCode: Int
    ) : this(
        1,
        chapterTitle as Any,
        onRetryClick as Any,
        flags as Any,
        url as Any,
        errorCode
    )

    override fun invoke(p1: Any, p2: Any) {
        if (__contextType == 0) {
            p1 as Composer
            (p2 as Number).toInt()
            // p2 is only checked to be a Number. Bit 0 of errorCode is always set, so 4 becomes 5.
            val v0 = (errorCode or 1)
            val v1 = P_2.K(v0)

            val viewModel = chapter as HomeUI
            viewModel.ChapterItem(title as PlaybackState, onPlayClick as Chapter, url as () -> Unit, p1, v1)

            return
        }
        p1 as Composer
        (p2 as Number).toInt()
        val v0 = errorCode or 1
        val v1 = P_2.K(v0)
        @Suppress("UNCHECKED_CAST")
        y.c_2.a(chapter as y.l_2, url as Function0<Unit>, title as g0.h_2, onPlayClick as d0_2, p1, v1)
    }
}
