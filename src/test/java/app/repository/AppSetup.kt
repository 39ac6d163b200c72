package app.repository

import android.app.ActivityManager
import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.setting.AIVoiceModel
import app.setting.voices
import com.dalmeria.data.AppDatabase
import db.DatabaseHolder
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.RuntimeEnvironment
import web.CacheStore
import web.WebViewHolder

/**
 * What MyApplication.onCreate sets up, done again so that each test starts from its own data: the "cache" preferences, the
 * database, BookRepository.instance at parser level 3180 and WebViewHolder.context. Rules given as
 * parserData are stored under PARSER_DATA first, as the rules update stores them.
 */
object AppSetup {
    fun start(parserData: String = ""): BookRepository {
        val app = RuntimeEnvironment.getApplication()
        WebViewHolder.context = app
        CacheStore.cache = app.getSharedPreferences("cache", Context.MODE_PRIVATE)
        CacheStore.putValue(parserData, "PARSER_DATA")
        DatabaseHolder.database = Room.databaseBuilder(app, AppDatabase::class.java, "novel-reader-database")
            .setJournalMode(if ((app.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.isLowRamDevice == false) RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING else RoomDatabase.JournalMode.TRUNCATE)
            .build()
        BookRepository.instance = BookRepository(app, 3180)
        return BookRepository.instance
    }

    // Serves any path as a voice file and lists the AI voice "chieuthanh" on it, as tts_model.json would.
    fun voiceServer(): MockWebServer {
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("voice ${request.path}")
        }
        server.start()
        voices.add(AIVoiceModel("chieuthanh", "vi", "Chiêu Thành", "chieuthanh.onnx",
            server.url("/chieuthanh.onnx").toString(), server.url("/chieuthanh.json").toString()))
        return server
    }

    fun stop() {
        WebViewHolder.webView = null
        WebViewHolder.contentSink = null
        DatabaseHolder.database.close()
    }

    // A rule for the pages under `key` (host and path start) in the format of parser.json.
    fun rule(key: String, minVersion: Int = 0, useWebview: Boolean = false) = """
        {"key": "$key", "domain": "$key", "use_html_parser": true, "use_webview": $useWebview,
         "min_android_version": $minVersion,
         "title": {"selector": "h2.chapter-title"}, "chapter": {"selector": "h1.book"},
         "content": {"selector": "div#chapter-c"},
         "next_button": {"selector": "a#next", "value": "href"},
         "pre_button": {"selector": "a#prev", "value": "href"}}
    """

    // A chapter page as the rule above cuts it.
    fun page(book: String, title: String, text: String, prev: String, next: String) = """
        <html><body><h1 class="book">$book</h1><h2 class="chapter-title">$title</h2>
        <div id="chapter-c">$text</div>
        <a id="prev" href="$prev">Chương trước</a> <a id="next" href="$next">Chương sau</a></body></html>
    """
}
