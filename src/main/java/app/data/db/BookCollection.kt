/*
 * Contract for listing, inserting any number of, and deleting Book records.
 */
package app.data.db

interface BookCollection {
    fun delete(book: Book)
    fun insert(vararg book: Book)
    fun getBooks(): ArrayList<Book>
}
