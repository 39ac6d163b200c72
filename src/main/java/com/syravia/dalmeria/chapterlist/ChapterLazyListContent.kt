/*
 * Builds the lazy list body with one item per chapter. The count is the state's size at this call,
 * and each item is drawn by a ChapterItemsContent wrapped as a composable lambda.
 */
package com.syravia.dalmeria.chapterlist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import model.Chapter

internal class ChapterLazyListContent(
    private val chapters: MutableState<List<Chapter>>,
    private val activity: ChapterListActivity,
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        val chapterCount: Int = chapters.value.size

        val lambda = ChapterItemsContent(chapters, activity)

        val content = composableLambdaInstance(906614874, true, lambda)

        // A null key leaves items identified by their position.
        listScope.items(chapterCount, null, itemContent = bridge.composable(content))
    }
}
