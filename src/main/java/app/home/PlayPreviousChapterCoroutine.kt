/*
 * Looks up the chapter before the one currently held in the view model's state and starts playing
 * it.
 */
package app.home

import app.base.PlaybackController

import model.Chapter

import com.syravia.dalmeria.home.HomeViewModel

suspend fun playPreviousChapter(viewModel: HomeViewModel) {
    val currentChapter: Chapter = viewModel.chapterState.value
    val prevChapter: Chapter = viewModel.bookRepository.fetchPreviousChapter(currentChapter)
    PlaybackController.play(prevChapter)
}
