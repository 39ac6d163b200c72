/*
 * Coroutine body that fetches a chapter by URL and clears the loading flag. A chapter with a
 * missing or empty title only triggers loadFlow. Otherwise the chapter is saved under a
 * title-derived hash and start index, its title is cached, and loadChapter runs. chapterState is
 * set to the fetched chapter last, in both cases.
 */
package com.syravia.dalmeria.books

import kotlinx.coroutines.CoroutineScope
import java.util.Locale
import model.Chapter

class LoadFirstChapterCoroutine(
    @JvmField val model: DownloadedBookViewModel,
    @JvmField val url: String,
    @JvmField val startNumber: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val chapter: Chapter = model.bookRepository.fetchPageByUrl(url)
        // Cleared before the title check, so loading ends even when no title is found.
        model.loadingState.value = false
        val title: String? = chapter.chapter
        val hash: Int
        if (title == null || title.length == 0) {
            model.loadFlow.tryEmit(Unit)
        } else {
            val name: String? = chapter.chapter
            // Id derived from the trimmed, lower-cased title
            hash = (if (name != null) name.trim().lowercase(Locale.ROOT) else null).hashCode()
            chapter.bookHash = hash
            chapter.index = startNumber
            model.bookRepository.saveChapter(chapter)
            var str: String? = chapter.chapter
            if (str == null) {
                val sb: StringBuilder = StringBuilder()
                sb.append("truyen moi ")
                sb.append(System.currentTimeMillis())
                str = sb.toString()
            }
            model.bookRepository.cacheBookTitle(str)
            model.loadChapter(chapter, startNumber)
        }
        model.chapterState.value = chapter
    }
}
