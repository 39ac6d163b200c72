package com.syravia.dalmeria.readmode

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import base.BaseActivity
import bridge.composable
import model.Chapter

/**
 * Shows one chapter as text: its title bar, its paragraphs, and buttons that reload it or load the
 * next one. Opened with the chapter in "EXTRA_CHAPTER".
 */
class ChapterReaderActivity : BaseActivity() {

    private val model by viewModels<ChapterReaderViewModel>()

    fun viewModel(): ChapterReaderViewModel = model

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model.chapterState.value = intent.getSerializableExtra("EXTRA_CHAPTER") as Chapter
        // A chapter list's row comes without its paragraphs: they are loaded as "Tải lại" loads them.
        if (model.chapterState.value.contentList.isEmpty()) ReloadChapterAction(this)()

        d.a_2.a(this, composableLambdaInstance(-1570357342, true, { composer: Composer, changed: Int ->
            if ((changed and 0x0B) == 0x02 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                AppTheme.render(false, false, c0.c_2.c(-1003429630, ReaderScreen(this), composer), composer, 384)
            }
        }))
    }

    /**
     * The title bar is shown while the first paragraph is in view; the list below it takes the
     * room the two buttons leave.
     */
    fun renderChapter(chapter: Chapter, visible: Boolean, composer: Composer, changed: Int) = bridge.composeIn(composer) {
        Column(Modifier.fillMaxSize()) {
            AnimatedVisibility(visible, content = composable(ChapterTitleContent(chapter)))
            val listState = rememberLazyListState()
            LaunchedEffect(listState) {
                snapshotFlow { listState.firstVisibleItemIndex == 0 }.collect { model.setVisible(it) }
            }
            LazyColumn(Modifier.weight(1f), listState, PaddingValues(15.dp)) {
                items(chapter.contentList.size, itemContent = composable(ChapterParagraphItems(chapter)))
            }
            Row(Modifier.fillMaxWidth().padding(10.dp), Arrangement.SpaceBetween) {
                Button(ReloadChapterAction(this@ChapterReaderActivity)) { Text("Tải lại") }
                Button(LoadNextChapterAction(this@ChapterReaderActivity)) { Text("Chương sau") }
            }
        }
    }
}
