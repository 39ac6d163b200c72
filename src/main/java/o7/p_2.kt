package o7

import java.io.Serializable

/**
 * No lock or volatile field; meant for single-thread use.
 */
class p_2<T> : f_2<T>, Serializable {
    var A: Any? = n_2
    var z: (() -> T)? = null

    override val value: T
        get() {
            if (A === n_2) {
                A = z!!()
                z = null
            }
            @Suppress("UNCHECKED_CAST")
            return A as T
        }

    /**
     * Reports without forcing initialization.
     */
    override fun toString(): String = if (A !== n_2) value.toString() else "Lazy value not initialized yet."
}
