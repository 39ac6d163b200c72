/*
 * Holds a book title with an integer key derived from it, and writes both to a Parcel field by
 * field so the pair can pass between Android components.
 */
package app.data.db

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

class Book(
    @JvmField var bookTitle: String = "",
    @JvmField var titleHash: Int = bookTitle.trim().lowercase(Locale.getDefault()).hashCode()
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bookTitle)
        out.writeInt(titleHash)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Book> = BookCreator()
    }

    class BookCreator : Parcelable.Creator<Book> {
        override fun createFromParcel(parcel: Parcel): Book {
            // Reads back in writeToParcel's order; a null title throws here.
            return Book(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<Book?> {
            return arrayOfNulls(size)
        }
    }
}
