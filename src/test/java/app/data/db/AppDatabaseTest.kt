/*
 * Robolectric tests of the Room database AppDatabase. They cover chapters saved and read back by
 * URL and by index within a book, books listed and deleted with their chapters, and a version-1
 * file on disk migrated on open. Test data is built through page(), which fills a Chapter and
 * copies it into a PageEntity. DAOs are reached through withDatabase, which lazily opens one
 * database per test instance and reuses it until close() runs after the test.
 */
package app.data.db

import android.app.ActivityManager
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dalmeria.data.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.Chapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Null until the first withDatabase call, so a test that never opens the database leaves
     * nothing to close.
     */
    private var database: AppDatabase? = null

    // Opened as MyApplication opens it; the DAOs refuse the main thread, so the calls run on IO.
    private fun <T> withDatabase(block: (AppDatabase) -> T): T = runBlocking(Dispatchers.IO) {
        // WAL is used only when an ActivityManager exists and reports a device that isn't low-RAM;
        // a low-RAM device or a missing service gives TRUNCATE.
        val db = database ?: Room.databaseBuilder(app, AppDatabase::class.java, "novel-reader-database")
            .setJournalMode(if ((app.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.isLowRamDevice == false) RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING else RoomDatabase.JournalMode.TRUNCATE)
            .build().also { database = it }
        // The block runs inside runBlocking, so its result comes back to the calling test thread.
        block(db)
    }

    @After
    fun close() {
        database?.close()
    }

    private fun page(book: Book, index: Int): PageEntity {
        // The URL embeds the book's titleHash and the index, so chapters with the same index in
        // different books get distinct URLs.
        val chapter = Chapter("https://truyen.example/${book.titleHash}/chuong-$index")
        chapter.chapter = book.bookTitle
        chapter.bookHash = book.titleHash
        chapter.title = "Chương $index"
        chapter.index = index
        chapter.contentList = arrayListOf("Đoạn một của chương $index, ${book.bookTitle}.", "Đoạn hai.")
        // The DAO saves PageEntity rather than Chapter, so the chapter's fields are copied into a
        // new entity.
        return PageEntity().apply { copyFrom(chapter) }
    }

    @Test
    fun savedChapterIsFoundByItsUrlWithItsParagraphs() {
        val book = Book("Truyện Một")
        val found = withDatabase { db ->
            db.chapterDao().save(page(book, 1))
            db.chapterDao().findByUrl("https://truyen.example/${book.titleHash}/chuong-1")
        }!!
        assertEquals("Chương 1", found.title)
        assertEquals(book.titleHash, found.bookHash)
        assertEquals(listOf("Đoạn một của chương 1, Truyện Một.", "Đoạn hai."), found.contentList)
        // An unknown URL yields null rather than throwing.
        assertNull(withDatabase { it.chapterDao().findByUrl("https://truyen.example/khong-co") })
    }

    @Test
    fun neighbourChaptersAreFoundByIndexWithinTheirBook() {
        val book = Book("Truyện Hai")
        val other = Book("Truyện Ba")
        // Both books have a chapter 3, so the lookups below show that findByIndex filters by book
        // hash as well as by index.
        withDatabase { db -> db.chapterDao().save(page(book, 1), page(book, 2), page(book, 3), page(other, 3)) }
        // Neighbours of chapter 2 are looked up at 2 ± 1: index 3 is the next chapter and index 1
        // the previous one.
        val next = withDatabase { it.chapterDao().findByIndex(book.titleHash, 2 + 1) }!!
        val previous = withDatabase { it.chapterDao().findByIndex(book.titleHash, 2 - 1) }!!
        assertEquals("Chương 3", next.title)
        assertEquals(book.bookTitle, next.chapter)
        assertEquals(other.bookTitle, withDatabase { it.chapterDao().findByIndex(other.titleHash, 3) }!!.chapter)
        assertEquals("Chương 1", previous.title)
        // Index 4 was never saved for this book, so a lookup past the last chapter gives null.
        assertNull(withDatabase { it.chapterDao().findByIndex(book.titleHash, 4) })
    }

    @Test
    fun bookIsAddedListedAndDeletedWithItsChapters() {
        val book = Book("Truyện Bốn")
        withDatabase { db ->
            db.bookDao().insert(book)
            // Saved as 2 then 1, so the expected order "Chương 1", "Chương 2" shows that the list
            // is not returned in insertion order.
            db.chapterDao().save(page(book, 2), page(book, 1))
        }
        assertEquals(listOf("Truyện Bốn"), withDatabase { it.bookDao().getBooks() }.map { it.bookTitle })
        val chapters = withDatabase { it.chapterDao().getChaptersOfBook(book.titleHash) }
        assertEquals(listOf("Chương 1", "Chương 2"), chapters.map { it.title })

        // The book and its chapters are removed by two separate calls, one keyed by the Book and
        // one by its titleHash.
        withDatabase { db ->
            db.bookDao().delete(book)
            db.chapterDao().deleteByTitleHash(book.titleHash)
        }
        assertTrue(withDatabase { it.bookDao().getBooks() }.isEmpty())
        assertTrue(withDatabase { it.chapterDao().getChaptersOfBook(book.titleHash) }.isEmpty())
    }

    @Test
    fun databaseOfTheFirstVersionIsMigratedWithItsChapters() {
        // The version-1 schema is written straight into the file Room will open, under the same
        // name that withDatabase uses.
        val file = app.getDatabasePath("novel-reader-database")
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE `ChapterEntity` (`pKey` INTEGER NOT NULL, `url` TEXT, `bookHash` INTEGER NOT NULL, `title` TEXT, `chapter` TEXT, `progress` INTEGER NOT NULL, `contentList` TEXT, `nextChapter` TEXT, `preChapter` TEXT, `index` INTEGER NOT NULL, PRIMARY KEY(`pKey`))")
            old.execSQL("CREATE TABLE `BookEntity` (`bookTitle` TEXT NOT NULL, `titleHash` INTEGER NOT NULL, PRIMARY KEY(`bookTitle`))")
            // One row with pKey 7 and its paragraphs stored as a JSON array; the assertions below
            // expect both to survive the migration.
            old.execSQL("INSERT INTO `ChapterEntity` VALUES (7, 'https://truyen.example/cu/chuong-1', 5, 'Chương 1', 'Truyện Cũ', 2, '[\"Đoạn cũ.\"]', NULL, NULL, 1)")
            // Room reads SQLite's user_version, so setting it to 1 makes Room run its migration
            // from version 1 when the file is opened.
            old.version = 1
        }
        val migrated = withDatabase { it.chapterDao().findByUrl("https://truyen.example/cu/chuong-1") }!!
        assertEquals(7, migrated.pKey)
        assertEquals(listOf("Đoạn cũ."), migrated.contentList)
        // The old table has no timestamp column, so 0 is the value expected once the migration has
        // run.
        assertEquals(0L, migrated.timestamp)
    }
}
