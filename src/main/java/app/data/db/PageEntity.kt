/*
 * A stored chapter page: a Chapter plus a save time (JSON name "time") and a key from its content
 * list. copyFrom fills every field from a chapter and stamps the time.
 */
package app.data.db

import model.Chapter
import com.google.gson.annotations.SerializedName

class PageEntity: Chapter(){

    @SerializedName("time")
    var timestamp: Long = 0

    @JvmField
    var pKey = contentList.hashCode()

    fun copyFrom(chapter: Chapter) {
        contentList = chapter.contentList
        // Recomputed because the initializer hashed the content list before the copy.
        pKey = contentList.hashCode()
        preChapter = chapter.preChapter
        url = chapter.url
        title = chapter.title
        progress = chapter.progress
        this.chapter = chapter.chapter
        index = chapter.index
        nextChapter = chapter.nextChapter
        bookHash = chapter.bookHash
        timestamp = System.currentTimeMillis()
    }

}
