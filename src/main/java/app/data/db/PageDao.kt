package app.data.db

interface PageDao {

    fun save(vararg pages: PageEntity)

    fun getChaptersOfBook(bookHash: Int): ArrayList<PageEntity>

    /**
     * Null when the book has no page at that index.
     */
    fun findByIndex(bookHash: Int, index: Int): PageEntity?

    /**
     * Null when no page has that URL.
     */
    fun findByUrl(url: String): PageEntity?

    fun deleteByKey(pKey: Int)

    fun deleteByTitleHash(bookHash: Int)

}
