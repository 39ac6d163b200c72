package app.data.db

interface PageDao {

    fun insertPages(vararg pages: PageEntity)

    fun getPagesForBook(bookId: Int): ArrayList<PageEntity>

    /**
     * Returns a non-null page, unlike findPageByTitle.
     */
    fun findPage(bookId: Int, pageNumber: Int): PageEntity

    /**
     * Null when no page has that title.
     */
    fun findPageByTitle(title: String): PageEntity?

    fun deleteBook(bookId: Int)

    fun deletePage(pageId: Int)

}
