// Scratch stand-in used only to run ../PlayerServiceTest.kt before its real classes compile; not a source folder.
package app.repository
import model.Chapter
class BookRepository {
    var next: Chapter? = null
    suspend fun fetchNextChapter(chapter: Chapter): Chapter = next!!
    suspend fun fetchPreviousChapter(chapter: Chapter): Chapter = next!!
    suspend fun fetchPageByUrl(url: String): Chapter = next!!
    companion object { var instance = BookRepository() }
}
