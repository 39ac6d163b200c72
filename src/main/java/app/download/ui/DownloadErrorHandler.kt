package app.download.ui

import com.syravia.dalmeria.books.DownloadedBookViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles a failed download: passes the error to the view model and emits
 * -1 as the progress value.
 */
class DownloadErrorHandler(
    val viewModel: DownloadedBookViewModel,
) : suspend (FlowCollector<Int>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Int>, error: Throwable) {
        // The error is posted before -1 is emitted. The collector parameter is unused, and -1 goes
        // to pageFlow instead.
        viewModel.errorChannel.emit(error)
        viewModel.pageFlow.emit(-1)
    }
}
