package app.home

import app.base.PlaybackController

import model.Chapter

import app.repository.BookRepository

import com.syravia.dalmeria.home.HomeViewModel

suspend fun playPreviousChapter(viewModel: HomeViewModel) {
    val playbackController: PlaybackController = PlaybackController
    val bookRepository: BookRepository = viewModel.bookRepository
    // The cast throws if chapterState holds null or a non-Chapter value, so a current chapter must
    // exist first.
    val currentChapter: Chapter = viewModel.chapterState.value as Chapter
    val prevChapter: Chapter = bookRepository.fetchPreviousChapter(currentChapter)
    playbackController.play(prevChapter)
}
