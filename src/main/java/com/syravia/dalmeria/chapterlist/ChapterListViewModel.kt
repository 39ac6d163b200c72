/*
 * Holds chapters and playingChapter as Compose state. loadAll reads the book's rows on the IO
 * dispatcher, publishes them, then restores playingChapter from the cached last-played url.
 * deleteChapter deletes a row and reloads; onChapterPlaying follows playback for this book only.
 */
package com.syravia.dalmeria.chapterlist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.syravia.dalmeria.books.DownloadedBookViewModel
import app.data.db.Book
import app.data.db.PageEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.Chapter
import app.domain.UserRepository
import web.CacheStore

/**
 * Shows the chapters of bookEntity and tracks the playing one. bookEntity must be set before
 * loadAll runs.
 */
class ChapterListViewModel(
    userRepository: UserRepository
) : DownloadedBookViewModel(userRepository) {
    var chapters: MutableState<List<Chapter>> = mutableStateOf(listOf())
    lateinit var bookEntity: Book
    var playingChapter: MutableState<Chapter?> = mutableStateOf(null)

    override fun loadAll() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val chaps = bookRepository.database.chapterDao().getChaptersOfBook(bookEntity.titleHash)
            chapters.value = chaps
            restorePlayingChapter(this@ChapterListViewModel, chaps, bookEntity.titleHash)
        }
    }

    fun deleteChapter(chapter: Chapter) {
        // The cast needs chapter to be a PageEntity; otherwise the coroutine fails into
        // exceptionHandler.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // The DAO's deleteByKey removes the one row with this key.
            bookRepository.database.chapterDao().deleteByKey((chapter as PageEntity).pKey)
            loadAll()
        }
    }

    companion object {
        @JvmStatic
        fun restorePlayingChapter(
            model: ChapterListViewModel,
            chapters: List<Chapter>,
            titleHash: Int,
        ) {
            // The key is per book, e.g. titleHash 42 reads last_play_42. An empty value, or a url
            // absent from chapters, leaves playingChapter null.
            val lastId = CacheStore.getString("last_play_$titleHash", "")

            model.playingChapter.value = if (lastId.length > 0) {
                chapters.firstOrNull { it.url == lastId }
            } else null
        }
    }

    override fun onChapterPlaying(chapter: Chapter) {
        super.onChapterPlaying(chapter)
        // Reading lateinit bookEntity before it is set would throw, so the check comes first;
        // chapters of other books are ignored.
        if (::bookEntity.isInitialized && chapter.bookHash == bookEntity.titleHash) {
            val snapshot = chapters.value
            // Prefers the list instance with the same url, and falls back to the passed chapter
            // when the list lacks it.
            playingChapter.value = snapshot.firstOrNull { it.url == chapter.url } ?: chapter
        }
    }
}
