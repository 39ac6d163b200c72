package model

import java.io.Serializable

/**
 * One chapter page. The fields are the ChapterEntity columns (PageEntity adds the row key); the
 * same object goes through Gson ("bac", "htrb") and Intent extras ("EXTRA_CHAPTER").
 */
open class Chapter() : Serializable {
    // The chapter URL, also the chapter id ("baa", "last_play_<bookHash>")
    var url: String = ""
    // Hash of the trimmed, lowercased book name; Book.titleHash
    var bookHash: Int = 0
    // Chapter name
    var title: String = ""
    // Book (story) name
    var chapter: String = ""
    // Index of the paragraph being read
    var progress: Int = 0
    // The text, one entry per spoken paragraph
    var contentList: ArrayList<String> = ArrayList()
    var nextChapter: String? = null
    var preChapter: String? = null
    // Chapter number in the book
    var index: Int = 0

    constructor(url: String) : this() {
        this.url = url
    }

    // The history list keeps everything but the text, which is fetched again by url when played.
    fun toHistoryEntry(): Chapter {
        val entry = Chapter(url)
        entry.bookHash = bookHash
        entry.title = title
        entry.chapter = chapter
        entry.progress = progress
        entry.nextChapter = nextChapter
        entry.preChapter = preChapter
        entry.index = index
        return entry
    }
}
