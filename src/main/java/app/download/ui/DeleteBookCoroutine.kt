package app.download.ui

import app.data.db.Book
import com.syravia.dalmeria.books.DownloadedBookViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes [book] and its chapters from the database, then reloads the
 * view model's book list.
 */
class DeleteBookCoroutine(val viewModel: DownloadedBookViewModel, val book: Book) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val db = viewModel.bookRepository.database
        // The book row is deleted first, then its chapters by titleHash, and only then is the list
        // reloaded. If a step throws, the later steps do not run.
        db.bookDao().delete(book)
        db.chapterDao().deleteByTitleHash(book.titleHash)
        viewModel.loadAll()
    }
}
