/*
 * Shows the chapters of the book passed in the intent, lets the user play, read, add or delete
 * them, and turns view-model flows into dialogs. onCreate reads the book, sets the Compose
 * content, gives the book to the view model, starts loadAll on the IO dispatcher and collects two
 * flow chains while the activity is started. ChapterScreen builds the scaffold, ChapterList
 * renders one ChapterRow per chapter, and each row compares its url with chapterState to pick its
 * colour. The composables read view-model state directly, so they recompose when chapters,
 * chapterState, playingChapter or playerState change.
 */
package com.syravia.dalmeria.chapterlist

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import app.base.setupBaseViewModel
import app.base.PlaybackState
import app.base.renderTopBar
import app.theme.AppColors
import app.theme.AppTheme
import app.theme.TextColor
import app.chapter.ui.PlaybackComposables
import com.syravia.dalmeria.chapterlist.ChapterDownloadAction
import base.BaseActivity
import com.syravia.dalmeria.chapterlist.ChapterRetryAction
import model.Chapter
import app.data.db.Book
import app.dialog.DialogHelper
import app.browser.DismissClickListener
import com.syravia.dalmeria.readmode.ChapterReaderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import java.util.Locale

class ChapterListActivity : BaseActivity() {
    /**
     * Scoped to this activity by viewModels(), so it outlives configuration changes and every
     * composable below reads the same instance.
     */
    val viewModel: ChapterListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the book check, so it happens even when the activity then finishes at once.
        setupBaseViewModel(viewModel)

        val book = intent.getParcelableExtra<Book>("book")
        // Without a book nothing else is set up: no content, no loading and no flow collection.
        if (book == null) {
            finish()
            return
        }

        setContent {
            AppTheme(false, false) {
                ChapterScreen(book.bookTitle)
            }
        }

        // Assigned before loadAll is launched, so the book is in place when the load starts.
        viewModel.bookEntity = book
        // Runs in the view model's scope rather than the activity's, and uncaught failures are
        // passed to exceptionHandler.
        viewModel.viewModelScope.launch(Dispatchers.IO + viewModel.exceptionHandler) {
            viewModel.loadAll()
        }

        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and starts again when it
            // returns, so no dialog is opened from these flows while it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each new total opens a progress dialog that is then fed by the progress flow.
                    viewModel.chapterFlow.collectLatest { totalChapters ->
                        val progressUpdater = DialogHelper.showProgressDialog(this@ChapterListActivity, totalChapters)
                        // Because the outer collector uses collectLatest, this inner collection is
                        // cancelled when a new total arrives, and progress then goes only to the
                        // newest updater.
                        viewModel.pageFlow.collectLatest {
                            progressUpdater(it)
                        }
                    }
                }
                launch {
                    // Every emission opens a new title sheet, and the title the sheet returns is
                    // passed to onBookTitleSet.
                    viewModel.loadFlow.collectLatest {
                        DialogHelper.showActionSheet(this@ChapterListActivity) { title ->
                            viewModel.onBookTitleSet(title)
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun ChapterScreen(title: String) {
        // chapters and playingChapter are Compose State read by delegation, while chapterState is
        // a flow collected as state.
        val chapters by viewModel.chapters
        val currentChapter by viewModel.chapterState.collectAsState()
        val lastChapter by viewModel.playingChapter

        Scaffold(
            topBar = { renderTopBar(title, null, currentComposer, 0, 2) },
            bottomBar = {
                val contents = currentChapter.contentList
                if (!contents.isNullOrEmpty()) {
                    // STOP is shown until playerState first emits.
                    val playbackState by viewModel.playerState.collectAsState(PlaybackState.STOP)
                    PlaybackComposables.showChapterCard(currentChapter, playbackState, {}, currentComposer, 0)
                }
            },
            floatingActionButton = { AddChapterButton(chapters.isEmpty()) },
            containerColor = Color.White,
        ) { padding ->
            Column(modifier = Modifier.fillMaxSize().padding(padding)) {
                // Copied to a local so the null check smart-casts, which a delegated property does
                // not allow.
                val item = lastChapter
                if (item != null) {
                    val itemTitle = item.title ?: ""
                    // Adds the index prefix only when the trimmed, lowercased title lacks the
                    // word, e.g. title "Mở đầu" at index 3 gives "Chương 3: Mở đầu", while "
                    // Chương 5" is kept untrimmed as it is.
                    val titleText = if (!itemTitle.trim().lowercase(Locale.getDefault()).startsWith("chương")) {
                        "Chương ${item.index}: $itemTitle"
                    } else {
                        itemTitle
                    }
                    val continueLabel = "▶ Nghe tiếp: $titleText"
                    // The rounded background is drawn behind the label, and the inner padding
                    // after clickable widens the touch area.
                    Text(
                        text = continueLabel,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 15.dp)
                            .drawBehind(ChapterDividerDrawer)
                            .clickable(onClick = ChapterRetryAction(this@ChapterListActivity, item))
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        color = Color(0xFF33AB54.toInt()),
                        fontSize = 13.sp,
                        maxLines = 1,
                    )
                    // Spacing appears only together with the continue label.
                    Spacer(modifier = Modifier.height(10.dp))
                }
                ChapterList()
            }
        }
    }

    // Hidden while the chapter list is empty.
    @Composable
    fun AddChapterButton(isEmpty: Boolean) {
        if (isEmpty) return

        FloatingActionButton(
            onClick = {
                val firstChapter = viewModel.chapters.value.firstOrNull()
                FirebaseAnalytics.getInstance(this@ChapterListActivity).logEvent("CLICK_CHAPTERS_ADD", null)
                DialogHelper.showStorySheet(this@ChapterListActivity, firstChapter, downloadCallback = ChapterDownloadAction(this@ChapterListActivity))
            },
            shape = CircleShape,
            containerColor = AppColors.accent,
        ) {
            Icon(Icons.Default.Add, contentDescription = null)
        }
    }

    @Composable
    fun ChapterList() {
        val allChapters by viewModel.chapters
        // Items are keyed by position because no key is given, so deleting a chapter shifts the
        // rows below it.
        LazyColumn(
            modifier = Modifier.padding(horizontal = 15.dp).drawBehind(ChapterMarkerDrawer),
            contentPadding = PaddingValues(start = 15.dp, end = 15.dp),
        ) {
            items(allChapters) { chapter ->
                ChapterRow(chapter)
            }
        }
    }

    @Composable
    fun ChapterRow(chapter: Chapter) {
        // Each row collects chapterState itself, so only its colour depends on the current
        // chapter.
        val currentChapter by viewModel.chapterState.collectAsState()
        Row(
            modifier = Modifier
                .padding(start = 10.dp, top = 10.dp, bottom = 10.dp)
                .fillMaxWidth()
                .clickable {
                    FirebaseAnalytics.getInstance(this@ChapterListActivity).logEvent("PLAY_FROM_HIS", null)
                    DialogHelper.requestOverlayPermission(chapter.url, this@ChapterListActivity, ChapterClickAction(this@ChapterListActivity, chapter))
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val label = chapter.title ?: ""
            // The same prefix rule as the continue label, with the branches in the opposite order;
            // both check the trimmed text and show the untrimmed one.
            val displayTitle = if (label.trim().lowercase(Locale.getDefault()).startsWith("chương")) {
                label
            } else {
                "Chương ${chapter.index}: $label"
            }
            // The current chapter is matched by url, so any rows sharing that url are all drawn
            // green.
            val color = if (chapter.url == currentChapter.url) Color(0xFF33AB54.toInt()) else TextColor
            Text(
                text = displayTitle,
                modifier = Modifier.weight(1f),
                color = color,
                fontSize = 13.sp,
                lineHeight = 1.3.em,
            )
            // The chapter travels as an intent extra, so Chapter must be a type putExtra accepts.
            IconButton(onClick = {
                val intent = Intent(this@ChapterListActivity, ChapterReaderActivity::class.java)
                intent.putExtra("EXTRA_CHAPTER", chapter)
                startActivity(intent)
            }) {
                Icon(Icons.Default.Info, contentDescription = null)
            }
            // Deletion needs confirmation; the message reuses the prefixed title shown in the row.
            IconButton(onClick = {
                AlertDialog.Builder(this@ChapterListActivity).apply {
                    setMessage("Bạn có chắc muốn xóa truyện $displayTitle?")
                    setNegativeButton("Không", DismissClickListener())
                    // deleteChapter runs only on the positive button; the negative one just
                    // dismisses.
                    setPositiveButton("Có") { _, _ -> viewModel.deleteChapter(chapter) }
                }.create().show()
            }) {
                Icon(Icons.Default.Delete, contentDescription = null)
            }
        }
    }

}
