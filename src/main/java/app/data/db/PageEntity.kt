package app.data.db

import app.data.model.Chapter
import com.google.gson.annotations.SerializedName

class PageEntity: Chapter(){

    /**
     * Serialized by Gson under "time".
     */
    @SerializedName("time")
    var timestamp: Long = 0

    /**
     * Computed from the inherited text at construction; copyFrom recomputes it.
     */
    var contentHash = text.hashCode()

    fun copyFrom(chapter: Chapter) {
        text = chapter.text
        // Must follow the text assignment so the hash matches the new text.
        contentHash = text.hashCode()
        author = chapter.author
        url = chapter.url
        title = chapter.title
        date = chapter.date
        bookTitle = chapter.bookTitle
        rank = chapter.rank
        bookUrl = chapter.bookUrl
        titleHash = chapter.titleHash
        // Records when the copy was made, not the chapter date.
        timestamp = System.currentTimeMillis()
    }

}
