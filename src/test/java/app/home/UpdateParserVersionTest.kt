/*
 * Checks that the parser-rules update replaces the stored rules when the remote config names a
 * higher version than the cached one. The test seeds one rule and PARSER_VERSION 3. It then writes
 * a temporary config file with version 4 and a rules URL on the mock server, points the system
 * property at that file and activates the config. Finally it runs updateParserVersion and checks
 * the request path, the stored version and data, and which key the repository now resolves.
 */
package app.home

import app.repository.AppSetup
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import web.CacheStore

@RunWith(RobolectricTestRunner::class)
class UpdateParserVersionTest {
    /**
     * Started inside the test, so its port is known before the rule keys and the config URL are
     * built from it.
     */
    private val server = MockWebServer()

    @After
    fun stop() {
        AppSetup.stop()
        server.shutdown()
        // System properties are shared by the whole JVM, so clearing this one keeps later tests
        // from reading this test's config file.
        System.clearProperty("firebase.remoteconfig.file")
    }

    @Test
    fun newerRemoteRulesAreStoredAndLoaded() {
        server.start()
        val oldKey = "127.0.0.1:${server.port}/cu/"
        val newKey = "127.0.0.1:${server.port}/moi/"
        val repository = AppSetup.start("[${AppSetup.rule(oldKey)}]")
        // 3 is below the config's version 4, which is the case in which the test expects the rules
        // to be fetched.
        CacheStore.putValue(3L, "PARSER_VERSION")
        val newRules = "[\n${AppSetup.rule(newKey)}\n]"
        server.enqueue(MockResponse().setBody(newRules))
        // The remote config that the home screen fetches and activates before the update.
        val settings = File.createTempFile("remote-config", ".json")
        settings.writeText("""{"version": 4, "file_url_v2": "http://127.0.0.1:${server.port}/parser.json"}""")
        System.setProperty("firebase.remoteconfig.file", settings.path)
        val config = M5.e_2.b()
        config.e.e.put(M5.e_2.readSettings())
        config.activate()

        runBlocking(Dispatchers.IO) { updateParserVersion(repository) }

        assertEquals("/parser.json", server.takeRequest().path)
        assertEquals(4L, CacheStore.cache.getLong("PARSER_VERSION", 0L))
        // The served body keeps its line breaks, but the stored rules are expected without them.
        assertEquals(newRules.replace("\n", ""), CacheStore.getString("PARSER_DATA", ""))
        assertNotNull(repository.findParser("http://${newKey}chuong-1"))
        // The old key no longer resolving shows that the loaded rules replaced the earlier set
        // instead of being added to it.
        assertNull(repository.findParser("http://${oldKey}chuong-1"))
    }
}
