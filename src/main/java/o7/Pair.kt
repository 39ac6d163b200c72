/*
 * A serializable pair of read-only values: equals compares both values, and toString prints
 * "(first, second)".
 */
package o7

import java.io.Serializable

data class Pair<out A, out B>(val first: A, val second: B) : Serializable {

    override fun toString(): String = "($first, $second)"
}
