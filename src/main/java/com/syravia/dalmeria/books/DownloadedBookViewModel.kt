/*
 * Holds the state of the downloaded-books screen and drives a chapter download. selectChapter
 * records a count and start number and launches LoadFirstChapterCoroutine. onBookTitleSet then
 * names the current chapter, saves it and calls loadChapter, which emits on the flows and collects
 * downloadAllChapters. After collection finishes, loadAll refreshes booksState and emptyState. All
 * launched work runs on Dispatchers.IO with exceptionHandler.
 */
package com.syravia.dalmeria.books

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import model.Chapter
import app.data.db.Book
import app.download.ui.ChapterCountCollector
import app.download.ui.DeleteBookCoroutine
import app.download.ui.DownloadErrorHandler
import app.domain.UserRepository
import app.base.PlaybackController
import app.base.PlayerViewModel
import app.repository.BookRepository

open class DownloadedBookViewModel(val userRepository: UserRepository) : PlayerViewModel() {
    /**
     * Set by selectChapter and read by loadChapter, both as the value emitted on chapterFlow and
     * as the download count.
     */
    var chapterCount = 0
    var startNumber = 0

    /**
     * With one slot of extra buffer and DROP_OLDEST, emit never suspends, and a slow collector
     * sees only the newest value. loadFlow below follows the same rule.
     */
    val chapterFlow =
        MutableSharedFlow<Int>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val pageFlow =
        MutableSharedFlow<Int>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val loadFlow =
        MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val booksState = mutableStateOf(listOf<Book>())
    val emptyState = mutableStateOf(false)

    internal suspend fun loadChapter(
        chapter: Chapter,
        startNumber: Int
    ) {
        // Emits the current chapterCount and then 1 before the download starts.
        chapterFlow.emit(chapterCount)
        pageFlow.emit(1)
        val repository: BookRepository = bookRepository
        // Captures the count now, so later selections cannot change this download.
        val count = chapterCount
        // catch handles only upstream failures, passing them to DownloadErrorHandler. collect
        // suspends until the flow ends, so loadAll runs after the download completes. It does not
        // run if the collector throws.
        repository.downloadAllChapters(chapter, startNumber, count)
            .catch(DownloadErrorHandler(this))
            .collect(ChapterCountCollector(this))
        loadAll()
    }

    open fun loadAll() {
        // An empty result sets emptyState to true, which switches the screen to its empty branch.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val books = bookRepository.database.bookDao().getBooks()
            emptyState.value = books.isEmpty()
            booksState.value = books
        }
    }

    fun loadAndPlay(chapter: Chapter) {
        // Set on the calling thread before the launch; it is cleared only after play returns.
        loadingState.value = true
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val loadedChapter = bookRepository.fetchPageByUrl(chapter.url)
            PlaybackController.play(loadedChapter)
            loadingState.value = false
        }
    }

    /**
     * Stores the count and the start number that onBookTitleSet later uses.
     */
    fun selectChapter(count: Int, number: Int, url: String) {
        chapterCount = count
        startNumber = number
        loadingState.value = true
        viewModelScope.launch(Dispatchers.IO + exceptionHandler, block = LoadFirstChapterCoroutine(this, url, number))
    }

    fun onBookTitleSet(title: String) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // Requires chapterState to hold a Chapter; a null or other value makes this cast
            // throw.
            val chapter = chapterState.value as Chapter
            chapter.chapter = title
            // Case and surrounding spaces are ignored, so " Dune " and "dune" give the same
            // bookHash.
            chapter.bookHash = title.trim().lowercase().hashCode()
            // Numbered as LoadFirstChapterCoroutine numbers a first chapter that names its book.
            chapter.index = startNumber
            // The chapter is saved and the title cached before loadChapter starts the download.
            bookRepository.saveChapter(chapter)
            bookRepository.cacheBookTitle(title)
            loadChapter(chapter, startNumber)
        }
    }

    fun deleteBook(book: Book) {
        // DeleteBookCoroutine receives this view model and the book to delete.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler, block = DeleteBookCoroutine(this, book))
    }
}
