package o7

import java.io.Serializable

/**
 * Two-value holder; serialization needs both values serializable.
 */
data class i_2<out A, out B>(val z: A, val A: B) : Serializable {

    override fun toString(): String = "($z, $A)"
}
