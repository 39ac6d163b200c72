// Readable-name stand-in for androidx.compose.runtime.collection.MutableVector; Vector(array) is its constructor over that array, empty.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package collection

import androidx.compose.runtime.collection.MutableVector

typealias Vector<T> = MutableVector<T>

fun <T> Vector(content: Array<T?>): MutableVector<T> = MutableVector(content, 0)
