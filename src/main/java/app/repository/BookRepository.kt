/*
 * Loads chapters of web books, first from the local database and otherwise by matching the URL to
 * a site rule and parsing page HTML fetched over HTTP or read out of a WebView. Site rules come
 * from a cached JSON string or a bundled asset and are loaded at construction, and findParser
 * picks the rule that every fetch path uses. On the WebView route a page load or step is posted to
 * the main thread, and triggerWebviewLoadContent polls the WebView through WebViewHolder's shared
 * content sink until a parse yields content. Next and previous lookups go by book hash and index,
 * and downloadAllChapters chains them, saving each chapter.
 */
package app.repository

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import db.DatabaseHolder
import app.data.db.Book
import app.data.db.PageEntity
import app.parser.ContentExtractor
import app.parser.ExtractStep
import app.parser.SiteRule
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.reflect.TypeToken
import com.dalmeria.data.AppDatabase
import exception.ParserException
import interceptor.WattpadInterceptor
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.Serializable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import model.Chapter
import model.JsonUtil
import okhttp3.Request
import util.requiresWebView
import web.CacheStore
import web.ContentSink
import web.HttpClientUtil
import web.WebViewHolder

/**
 * maxParserLevel caps which rules may be used: a rule whose minAndroidVersion is above it makes
 * fetchPageByUrl throw.
 */
class BookRepository(
    val context: Context,
    val maxParserLevel: Int,
) {
    private val parserHelper: ContentExtractor = ContentExtractor
    val database: AppDatabase = DatabaseHolder.database

    /**
     * Visible site rules, replaced whole by loadParsers; findParser scans them in list order.
     */
    var parsers: List<SiteRule> = emptyList()
    /**
     * A rule whose content names the interceptor of one of these gets extra story text fetched
     * before parsing.
     */
    private val interceptors: List<WattpadInterceptor> = listOf(WattpadInterceptor())

    /**
     * When set, this is used before WebViewHolder.webView wherever a WebView is needed, and its
     * presence alone sends fetchPageByUrl down the WebView route.
     */
    var webView: WebView? = null

    /**
     * Rules must exist before any lookup, so construction reads them at once, on the constructing
     * thread.
     */
    init {
        loadParsers()
    }

    fun loadParsers() {
        val parserData = CacheStore.cache.getString("PARSER_DATA", "") ?: ""
        // An empty or missing cache entry means no downloaded rules, so the bundled asset is used.
        val json = if (parserData.isEmpty()) readDefaultParserJson() else parserData
        var parsers: List<SiteRule>
        try {
            parsers = JsonUtil.gson.fromJson(json, object : TypeToken<List<SiteRule>>() {}.type)

        } catch (ex: Exception) {
            ex.printStackTrace()

            // Clear the cached parser data and fall back to the bundled file
            CacheStore.putValue("", "PARSER_DATA")
            CacheStore.putValue(0L, "PARSER_VERSION")

            try {
                // If the asset fails to parse too, or is empty so Gson yields null and the !!
                // throws, the rule list ends up empty.
                parsers = JsonUtil.gson.fromJson<List<SiteRule>>(
                    readDefaultParserJson(),
                    object : TypeToken<List<SiteRule>>() {}.type
                )!!

            } catch (ignored: Exception) {
                ignored.printStackTrace()
                parsers = emptyList()
            }
        }
        // Rules with androidVisible unset or true are kept; only an explicit false hides a rule.
        this.parsers = parsers.filter { it.androidVisible != false }
    }

    /**
     * Lines are joined without line breaks, which JSON tolerates; any read error gives an empty
     * string.
     */
    private fun readDefaultParserJson(): String {
        return try {
            val reader = BufferedReader(
                InputStreamReader(
                    context.assets.open("parser.json")
                )
            )

            val stringBuilder = StringBuilder()

            // Read the input stream line by line
            var line: String?
            while ((reader.readLine().also { line = it }) != null) {
                stringBuilder.append(line)
            }
            reader.close()
            stringBuilder.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun findParser(url: String): SiteRule? {
        var parser: SiteRule? = null
        this.parsers.forEach {
            if (it.key.isNotEmpty() && url.contains(it.key)) {
                FirebaseAnalytics.getInstance(context).logEvent(it.key.replace(".", "_"), null)
                parser = it
            } else {
                val subKey = it.keys.firstOrNull { key -> url.contains(key) }

                if (subKey != null) {
                    FirebaseAnalytics.getInstance(context).logEvent(subKey.replace(".", "_"), null)

                    parser = it
                }
            }
        }

        return parser
    }

    /**
     * Makes sure the WebView shows the given chapter, loading its URL and
     * waiting for the content when another page is displayed.
     */
    suspend fun ensureCurrentChapterIsDisplaying(chapter: Chapter) {
        // The WebView fields are read on the main thread, since the caller may be on any
        // dispatcher.
        val webView = withContext(Dispatchers.Main.immediate) {
            webView ?: WebViewHolder.webView
        }
        if (webView == null) throw ParserException(7, chapter.url, "")

        val currentUrl = withContext(Dispatchers.Main.immediate) {
            (this@BookRepository.webView ?: WebViewHolder.webView)?.url ?: ""
        }

        // A URL differing in any character, even a trailing slash, counts as another chapter and
        // forces a reload.
        val isSameChapter = chapter.url == currentUrl
        if (!isSameChapter) {
            val url = chapter.url
            // Clearing the flag before posting the load lets the poller tell the new page from the
            // old one.
            WebViewHolder.isPageLoaded = false
            Handler(Looper.getMainLooper()).post { webView.loadUrl(url) }
            // With an empty currentUrl and isSameChapter false, any non-empty page URL passes the
            // poller's URL check; the parsed result is dropped, so this call only waits.
            triggerWebviewLoadContent("", false)
        }
    }

    /**
     * When the rule's content names a known interceptor, extra text is fetched on IO by id and
     * passed to parseChapter with the page HTML; otherwise the extra text is empty. The id is the
     * last path segment up to its first hyphen, e.g. ".../story/12345-some-title" gives "12345",
     * and a URL ending in a slash gives an empty id. A failed fetch yields empty extra text rather
     * than an error.
     */
    private suspend fun interceptParser(url: String, data: String, parser: SiteRule): Chapter {
        val result = interceptors.find { it.name == parser.content?.interceptor }
        return if (result != null) {
            withContext(Dispatchers.IO) {
                val storyText = try {
                    val list = url.split("/")
                    val lastValue = list[list.lastIndex].split("-")[0]
                    val wpResponse = HttpClientUtil.client.newCall(
                        Request.Builder()
                            .url("https://www.wattpad.com/apiv2/storytext?id=$lastValue")
                            .build()
                    ).execute()

                    wpResponse.body?.string() ?: ""
                } catch (e: Exception) {
                    e.printStackTrace()

                    ""
                }

                parserHelper.parseChapter(url, data, parser, storyText)
            }
        } else {
            parserHelper.parseChapter(url, data, parser, "")
        }
    }

    /**
     * Parses HTML the caller already has: no matching rule throws code 1, and a chapter with null
     * or empty contentList throws code 2.
     */
    suspend fun fetchParsedContent(url: String, htmlContent: String): Chapter {
        val parser = findParser(url) ?: throw ParserException(
            1,
            url,
            "website not support - $url"
        )
        val parsedChapter = interceptParser(url, htmlContent, parser)
        if (parsedChapter.contentList.isNullOrEmpty()) {
            throw ParserException(
                2,
                url,
                "website format changed - $url"
            )
        }
        return parsedChapter
    }

    /**
     * Order: stored chapter, then rule lookup and level check, then plain HTTP when the rule
     * allows it and no own WebView is set, falling back to the WebView when the response is empty,
     * failed, or judged by requiresWebView to need one.
     */
    suspend fun fetchPageByUrl(url: String): Chapter {
        // Try fetching chapter from DB
        val chapterEntity = database.chapterDao().findByUrl(url)
        if (chapterEntity != null) {
            return chapterEntity
        }

        // Fetch parser
        val parser = findParser(url) ?: throw ParserException(
            1,
            url,
            "website not support - $url"
        )

        // For example, a rule with minAndroidVersion 3 and maxParserLevel 2 throws code 8.
        if (parser.minAndroidVersion > maxParserLevel) {
            throw ParserException(8, url, "")
        }

        var result = ""
        val content = if (!parser.useWebview && webView == null) {
            // Network errors are swallowed here; result stays empty and the WebView route is taken
            // instead.
            runCatching {
                result = HttpClientUtil.client.newCall(
                    Request.Builder()
                        .url(url)
                        .build()
                ).execute().body?.string() ?: ""
            }
            if (result.isNotEmpty() && !requiresWebView(result)) {
                interceptParser(url, result, parser)
            } else {
                val webView = withContext(Dispatchers.Main.immediate) {
                    webView ?: WebViewHolder.webView
                }
                if (webView == null) {
                    throw ParserException(7, url, "")
                }
                // A WebView that is present but canUseWebView false still fails, with code 1.
                if (WebViewHolder.canUseWebView) {
                    val currentUrl = withContext(Dispatchers.Main.immediate) {
                        (this@BookRepository.webView ?: WebViewHolder.webView)?.url ?: ""
                    }

                    WebViewHolder.isPageLoaded = false

                    Handler(Looper.getMainLooper()).post { webView.loadUrl(url) }

                    // Passing the URL shown before the load makes the poller ignore that page
                    // unless it is also the target, so content of the previous page is not parsed.
                    triggerWebviewLoadContent(currentUrl, url == currentUrl)
                } else {
                    throw ParserException(
                        1,
                        url,
                        "Device doesn't support webview - $url"
                    )
                }
            }
        } else {
            // Rules that need a WebView, and every fetch once this repository has its own WebView,
            // come here; the steps match the fallback above.
            val webView = withContext(Dispatchers.Main.immediate) {
                webView ?: WebViewHolder.webView
            }
            if (webView == null) {
                throw ParserException(7, url, "")
            }
            if (WebViewHolder.canUseWebView) {
                val currentUrl = withContext(Dispatchers.Main.immediate) {
                    (this@BookRepository.webView ?: WebViewHolder.webView)?.url ?: ""
                }
                WebViewHolder.isPageLoaded = false
                Handler(Looper.getMainLooper()).post { webView.loadUrl(url) }
                triggerWebviewLoadContent(currentUrl, url == currentUrl)
            } else {
                throw ParserException(
                    1,
                    url,
                    "Device doesn't support webview - $url"
                )
            }
        }

        // content is null when polling ran out of attempts.
        if (content == null || content.contentList.isNullOrEmpty()) {
            throw ParserException(
                2,
                url,
                "website format changed - $url"
            )
        }

        return content
    }

    /**
     * Prefers the stored chapter at index + 1 of the same book; otherwise a rule with a next
     * button drives the WebView, else the page's nextChapter link is fetched, a null link being
     * looked up as an empty URL.
     */
    suspend fun fetchNextChapter(chapter: Chapter): Chapter {
        val nextChapter =
            database.chapterDao().findByIndex(chapter.bookHash, chapter.index + 1)
        if (nextChapter != null) return nextChapter

        val parser =
            findParser(chapter.url) ?: throw ParserException(
                1,
                chapter.url,
                "website not support"
            )

        return if (parser.hasNextButton()) {
            loadWithWebview(parser.nextButton, parser, chapter)
        } else {
            fetchPageByUrl(chapter.nextChapter ?: "")
        }
    }

    /**
     * Mirrors fetchNextChapter with index - 1, the previous button and the preChapter link.
     */
    suspend fun fetchPreviousChapter(chapter: Chapter): Chapter {
        val previousChapter =
            database.chapterDao().findByIndex(chapter.bookHash, chapter.index - 1)
        if (previousChapter != null) return previousChapter

        val parser =
            findParser(chapter.url) ?: throw ParserException(
                1,
                chapter.url,
                "website not support"
            )

        return if (parser.hasPreButton()) {
            loadWithWebview(parser.preButton, parser, chapter)
        } else {
            fetchPageByUrl(chapter.preChapter ?: "")
        }
    }

    fun cacheBookTitle(bookTitle: String) {
        val book = Book()

        // Titles differing only in case or surrounding spaces share a titleHash, e.g. " My Book "
        // and "my book".
        book.titleHash = bookTitle.trim().lowercase().hashCode()
        book.bookTitle = bookTitle

        database.bookDao().insert(book)

    }

    /**
     * Downloads the chapters that follow [first] into its book, up to [count] chapters in all,
     * numbered on from [startNumber]. Emits each chapter's position (2 to [count]) once it is saved,
     * then -1.
     */
    fun downloadAllChapters(first: Chapter, startNumber: Int, count: Int): Flow<Int> = flow {
        var chapter = first
        // With count below 2 the loop does not run and only -1 is emitted.
        for (position in 2..count) {
            val next = fetchNextChapter(chapter)
            next.bookHash = first.bookHash
            next.chapter = first.chapter
            // With startNumber 10, position 2 gets index 11 and position 3 gets index 12.
            next.index = startNumber + position - 1
            saveChapter(next)
            emit(position)
            // Each fetch starts from the chapter just saved, so a failure ends the flow with its
            // exception, keeping the chapters already saved.
            chapter = next
        }
        emit(-1)
    }

    fun saveChapter(chapter: Chapter) {
        // The Chapter is copied into the DAO's entity type before saving.
        val newChapter = PageEntity()
        newChapter.copyFrom(chapter)
        database.chapterDao().save(newChapter)
    }

    /**
     * Polls up to 30 times a second apart and returns null when nothing parsed has content. Each
     * round with no parse running installs a fresh sink and asks the WebView for its content on
     * the main thread. The sink accepts content only if a rule matches the current URL, the rule
     * says the data is ready, the page is not the excluded one, and the page has loaded or more
     * than 15 rounds have passed.
     */
    suspend fun triggerWebviewLoadContent(currentUrl: String, isSameChapter: Boolean): Chapter? {
        var content: Chapter? = null
        var attempts = 0
        // A parse that fails is printed, and the wait goes on with the next content.
        val scope = CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, e -> e.printStackTrace() })
        try {

            // The mutex allows one parse at a time: while a launched parse holds it, rounds skip
            // asking for content.
            val lock = Mutex()
            // Ask the WebView for its content once a second, up to 30 times,
            // until a chapter with content has been parsed
            while (content?.contentList.isNullOrEmpty() && attempts < 30) {
                if (!lock.isLocked) {

                    val sink = object : ContentSink {
                        override fun processContent(html: String, text: String) {
                            val webView = this@BookRepository.webView ?: WebViewHolder.webView
                            val url = webView?.url ?: ""
                            val parser = findParser(url)

                            if (parser != null
                                && html.isNotEmpty()
                                && parser.isDataReady(html)
                                && (currentUrl != url || isSameChapter)
                                && (WebViewHolder.isPageLoaded || attempts > 15)
                            ) {
                                // Parsing runs off the callback's thread; its result reaches the
                                // loop through the shared content variable, checked after each
                                // delay.
                                scope.launch {
                                    lock.lock()
                                    try {
                                        content = interceptParser(url, html, parser)
                                    } finally {
                                        lock.unlock()
                                    }
                                }
                            }
                        }
                    }
                    val webView = webView ?: WebViewHolder.webView
                    // The sink is a single shared slot, so a later call here replaces any earlier
                    // one.
                    WebViewHolder.contentSink = sink
                    Handler(Looper.getMainLooper()).post {
                        WebViewHolder.requestContent(webView)
                    }
                }
                delay(1000)
                attempts++
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the caller's cancellation takes effect; other errors end
            // the wait with whatever was parsed.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Content that comes after the wait starts no parse.
            WebViewHolder.contentSink = null
            // Cancels any parse still running so it cannot write content after return.
            scope.cancel()
        }
        return content
    }

    /**
     * Brings the chapter's own page into view, then runs step, such as a next or previous button,
     * on the main thread and polls. Passing chapter.url as the excluded URL makes the poll wait
     * for a page at another URL; a null step only polls.
     */
    suspend fun loadWithWebview(step: ExtractStep?, parser: SiteRule, chapter: Chapter): Chapter {
        // Without WebView support the chapter can't be loaded this way
        if (!WebViewHolder.canUseWebView) {
            throw ParserException(
                1,
                parser.domain,
                "Device doesn't support webview"
            )
        }

        ensureCurrentChapterIsDisplaying(chapter)

        // Run the step in the WebView to load the next/previous chapter
        if (step != null) {
            val webView = webView ?: WebViewHolder.webView
            WebViewHolder.isPageLoaded = false

            Handler(Looper.getMainLooper()).post {
                WebViewHolder.runStep(webView, step)
            }
        }

        val data = triggerWebviewLoadContent(chapter.url, false)

        if (data?.contentList.isNullOrEmpty()) {
            throw ParserException(
                2,
                parser.domain,
                "website format changed - ${parser.domain}"
            )
        }

        // data is non-null here, because a null result would have thrown above.
        return data!!
    }

    companion object {
        /**
         * Must be assigned before get() is called; reading it unassigned throws.
         */
        lateinit var instance: BookRepository
        fun get(): BookRepository? {
            return instance
        }
    }

}
