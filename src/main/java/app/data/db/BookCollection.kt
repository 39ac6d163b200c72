package app.data.db

/**
 * Book storage; getBooks returns a mutable ArrayList.
 */
interface BookCollection {
    fun addBook(book: Book)
    fun addBooks(vararg book: Book)
    fun getBooks(): ArrayList<Book>
}
