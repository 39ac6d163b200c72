/*
 * Turns a fetched chapter page into a Chapter with its title, a chapter label and its hash, a list
 * of text pieces, and previous and next chapter URLs. parseChapter drives the work and calls
 * extractText for each SiteRule step. With useHtmlParser, extractText runs a jsoup selector over
 * one shared Document; otherwise it cuts text out of the raw data between marker strings. The body
 * text is then cleaned, split into pieces, and sometimes split again on commas. Navigation comes
 * from the rule's two buttons, or, when either button is missing, from changing the number in a
 * "chuong-N" URL.
 */
package app.parser

import android.net.Uri
import android.text.Html
import web.CacheStore
import model.Chapter
import app.util.ChunkFinder
import java.util.Locale
import java.util.regex.Pattern
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

/**
 * Trích xuất nội dung chương từ HTML thô theo SiteRule.
 */
object ContentExtractor {

    /**
     * data is the raw page. A non-empty html replaces only the content extraction, with its plain
     * jsoup text; title, chapter and navigation still come from data.
     */
    fun parseChapter(url: String, data: String, parser: SiteRule, html: String): Chapter {
        val chapter = Chapter(url)
        
        // The page is parsed once and the Document is passed to every extractText call;
        // extractText only dereferences doc under the same flag.
        val doc = if (parser.useHtmlParser) Jsoup.parse(data) else null

        // A failure here leaves any field not yet assigned at its Chapter(url) value, and content
        // extraction still runs.
        try {
            // Title extraction
            chapter.title = extractText(parser, parser.title, data, doc)
            
            // Chapter number extraction
            chapter.chapter = extractText(parser, parser.chapter, data, doc)
            // Trimming and lowercasing first makes "Chuong 5 " and "chuong 5" hash the same.
            chapter.bookHash = chapter.chapter.trim().lowercase(Locale.getDefault()).hashCode()

        } catch (e: Exception) {
            e.printStackTrace()
        }

        var content: String
        try {
            content = if (html.isNotEmpty()) {
                Jsoup.parse(html).text()
            } else {
                extractText(parser, parser.content, data, doc)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // An empty string here ends up as an empty contentList, because the empty pieces from
            // split are dropped.
            content = ""
        }

        // Xóa văn bản rác (contentRemoves)
        for (i in parser.contentRemoves) {
            val start = i.start
            val end = i.end
            var indexStart = content.indexOf(start)
            // Each pass removes one span from start through end, end included, then searches again
            // from the beginning because the cut shifts indices. Example: start "[", end "]" on
            // "a[x]b[y]c" gives "abc". An unmatched end stops this rule and leaves the rest.
            while (indexStart >= 0) {
                val endFound = content.indexOf(end, indexStart)
                if (endFound < 0) break
                val indexEnd = endFound + end.length
                content = content.replaceRange(indexStart, indexEnd, "")
                indexStart = content.indexOf(start)
            }
        }

        // Xử lý format văn bản (contentReplaces)
        for (replace in parser.contentReplaces) {
            // Each entry is deleted as a literal string, not as a regex.
            content = content.replace(replace, "")
        }

        // Xử lý nội dung thành chuỗi từ đơn
        val pattern = Pattern.compile("[-%@#\$^&*()_=+!~`<>\\[\\]{}|'\"”\n]")
        // Newlines are removed too, so lines join together; "." and "," survive because they serve
        // as separators below.
        content = pattern.matcher(content).replaceAll("")
        
        // The split is literal, not a regex. Example: "Một. Hai.." splits into "Một", " Hai", "",
        // "", and the empty strings are dropped below.
        val split = parser.split.ifEmpty { "." }
        val words = content.split(split)
        
        val list = ArrayList<String>()
        for (word in words) {
            if (word.isNotEmpty()) {
                list.add(word)
            }
        }
        chapter.contentList = ArrayList(list.toList())

        // Chapter split
        if (CacheStore.cache.getBoolean("aag", false) || chapter.contentList.size < 10) {
            val chapterSplit = ArrayList<String>()
            for (word in chapter.contentList) {
                chapterSplit.addAll(word.split(","))
            }
            chapter.contentList = chapterSplit
        }

        // Xử lý danh sách chương phía trước & tiếp theo
        try {
            if (parser.preButton != null && parser.nextButton != null) {
                // Đọc nút chương trước & chương sau
                if (parser.useHtmlParser) {
                    chapter.nextChapter = extractText(parser, parser.nextButton, data, doc)
                    chapter.preChapter = extractText(parser, parser.preButton, data, doc)
                } else {
                    // The ("", 0) default makes the next-button search start at offset 0 when the
                    // previous-button lookup throws.
                    var preResult = Pair("", 0)
                    try {
                        preResult = ChunkFinder.find(data, parser.preButton!!.start, parser.preButton!!.middle, parser.preButton!!.end, 0)
                    } catch (_: Throwable) {
                        // Không tìm thấy nút chương trước thì tìm nút tiếp theo từ đầu
                    }

                    val preUrl = preResult.first
                    val nextResult = ChunkFinder.find(data, parser.nextButton!!.start, parser.nextButton!!.middle, parser.nextButton!!.end, preResult.second) // Start search from after pre button

                    var nextUrlCandidate = nextResult.first

                    // Takes the next-button match that follows the first one, unless it equals the
                    // previous URL.
                    if (parser.skipMenu) {
                        val skip = ChunkFinder.find(data, parser.nextButton!!.start, parser.nextButton!!.middle, parser.nextButton!!.end, 
                            nextResult.second)
                        if (skip.first != preUrl) {
                            nextUrlCandidate = skip.first
                        }
                    }

                    // A candidate that is empty or holds a space is not used; the previous URL
                    // then goes into nextChapter, and preChapter keeps its old value.
                    if (!nextUrlCandidate.isNullOrEmpty() && !nextUrlCandidate.contains(" ")) {
                        chapter.preChapter = preUrl
                        chapter.nextChapter = nextUrlCandidate
                    } else {
                        chapter.nextChapter = preUrl
                    }
                }

                // Ghép domain cho URL tương đối
                if (chapter.nextChapter == null || !chapter.nextChapter!!.startsWith("http")) {
                    val uri = Uri.parse(chapter.url)
                    val baseUrl = "https://${uri.host}"
                    if (chapter.nextChapter == null || !chapter.nextChapter!!.startsWith("/")) {
                        chapter.preChapter = "$baseUrl/${chapter.preChapter}"
                        chapter.nextChapter = "$baseUrl/${chapter.nextChapter}"
                    } else {
                        chapter.preChapter = "$baseUrl${chapter.preChapter}"
                        chapter.nextChapter = "$baseUrl${chapter.nextChapter}"
                    }
                }
            } else {
                // Không tìm thấy thì cộng trừ index chương để xác định
                val curr = chapter.url
                // Example: ".../chuong-12" gives next ".../chuong-13" and previous
                // ".../chuong-11"; chapter 1 has no previous, and a URL without a match gets both
                // links as null.
                val index = chapterNumberOf(curr)?.toInt()
                chapter.nextChapter = if (index == null) null else curr.replace("chuong-$index", "chuong-" + (index + 1))
                chapter.preChapter = if (index == null || index == 1) null else curr.replace("chuong-$index", "chuong-" + (index - 1))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return chapter
    }

    /**
     * A null step returns "". In parser mode, no match also returns "", and elementIndex must be
     * less than the number of matches.
     */
    fun extractText(rule: SiteRule, step: ExtractStep?, data: String, doc: Document?): String {
        var content = ""
        if (rule.useHtmlParser) {
            if (step != null) {
                val output = doc!!.select(step.selector)
                
                if (!output.isEmpty()) {
                    // value "text" lấy text, ngược lại lấy thuộc tính cùng tên
                    content = if (step.value == "text") {
                        output[step.elementIndex].text()
                    } else output[step.elementIndex].attr(step.value)
                }
            }
        } else {
            if (step != null) {
                val start = step.start
                val middle = step.middle
                val end = step.end
                val i: Int
                // Example: start "<h1>", end "</h1>" on "<h1>Chương 1</h1>" gives "Chương 1".
                if (middle.isEmpty()) {
                    i = data.indexOf(start)
                    val j = data.indexOf(end, i)
                    content = data.substring(start.length + i, j)
                } else {
                    // start only positions the search; the text begins after middle and runs to
                    // the next end.
                    i = data.indexOf(middle, data.indexOf(start))
                    val j = data.indexOf(end, i)
                    content = data.substring(middle.length + i, j)
                }
                // Html.fromHtml turns the cut markup into plain text, for example dropping tags
                // and turning "&amp;" into "&".
                content = Html.fromHtml(content).toString()
            }
        }
        return content
    }

    // The N of a "chuong-N" chapter URL, or null.
    private fun chapterNumberOf(url: String): String? = Regex("chuong-(\\d+)").find(url)?.groupValues?.get(1)
}
