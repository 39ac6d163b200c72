package app.download.ui

import app.common.ChapterKeys
import com.syravia.dalmeria.books.DownLoadedBookActivity
import modifier.ComposedModifiers
import modifier.Modifier
import platform.CompositionLocals
import platform.Inspection
import runtime.Composer
import runtime.MutableState
import runtime.StatePolicy
import unit.Density
import unit.IntOffset
import widgets.ClickHandlers
import widgets.OnClickAction
import widgets.OnDensityChange
import widgets.PageState
import runtime.*

/**
 * Three-argument lambda shared by two call sites and selected by [kind]:
 * kind 0 starts a download through the activity's view model, any other
 * kind builds a composed modifier from the captured [PageState].
 *
 * @property kind which of the two bodies runs
 * @property capturedValue the activity (kind 0) or the [PageState]
 */
class BookListLambda(
    val kind: Int,
    val capturedValue: Any?,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            // The casts throw ClassCastException on wrong argument types. Numbers of any type are
            // accepted and truncated by toInt.
            val url = p1 as String
            val bookId = (p2 as Number).toInt()
            val totalChapters = (p3 as Number).toInt()
            val book = capturedValue as DownLoadedBookActivity
            // Arguments are reordered here: the URL arrives first but is passed last.
            book.viewModel.selectChapter(bookId, totalChapters, url)
            Unit
        }

        else -> {
            val modifier = p1 as Modifier
            val c2 = p2 as Composer
            (p3 as Number).toInt()
            // Every path between here and endGroup must run to the end, or the composer's groups
            // become unbalanced.
            c2.startGroup(1980580247)
            val density = c2.consume(CompositionLocals.LocalDensity) as Density

            // Remembered offset state, created once.
            var pressOffsetSlot = c2.rememberedValue()
            // Composer.Empty marks a first composition. Later recompositions reuse the same state,
            // so the press offset persists.
            if (pressOffsetSlot === Composer.Empty) {
                pressOffsetSlot = ChapterKeys.createState(IntOffset(0L), StatePolicy.instance)
                c2.updateRememberedValue(pressOffsetSlot)
            }
            @Suppress("UNCHECKED_CAST")
            val pressOffset = pressOffsetSlot as MutableState<IntOffset>

            // Click action, recreated when the page state changes.
            val pageState = capturedValue as PageState
            // changed() is called before rememberedValue so that slot reads keep the same order on
            // every composition.
            val pageStateChanged = c2.changed(pageState)
            var dispatchClickSlot = c2.rememberedValue()
            // Rebuilt when pageState changes so the click action never holds a stale page state.
            // Both closures share pressOffset.
            if (pageStateChanged || dispatchClickSlot === Composer.Empty) {
                dispatchClickSlot = OnClickAction(pageState, pressOffset)
                c2.updateRememberedValue(dispatchClickSlot)
            }
            val dispatchClick = dispatchClickSlot as Function0<*>

            // Offset updater, recreated when the density changes.
            val densityChanged = c2.changedInstance(density)
            var updatePressPositionSlot = c2.rememberedValue()
            if (densityChanged || updatePressPositionSlot === Composer.Empty) {
                updatePressPositionSlot = OnDensityChange(density, pressOffset)
                c2.updateRememberedValue(updatePressPositionSlot)
            }
            val updatePressPosition = updatePressPositionSlot as Function1<*, *>

            val result = ComposedModifiers.create(
                modifier,
                Inspection.NoInfo.INSTANCE,
                ClickHandlers(dispatchClick, updatePressPosition, 0)
            )
            c2.endGroup()
            result
        }
    }
}
