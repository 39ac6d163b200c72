package o7

import java.io.Serializable

/**
 * Runs the initializer at most once across threads.
 */
class m_2<T>(initializer: () -> T) : f_2<T>, Serializable {
    var z: (() -> T)? = initializer
    /**
     * Volatile so the unlocked first read sees a fully published value.
     */
    @Volatile var A: Any? = n_2
    val B: Any = this

    override val value: T
        get() {
            val o = A
            if (o !== n_2) {
                @Suppress("UNCHECKED_CAST")
                return o as T
            }

            // Checked again under the lock so the initializer runs only once
            return synchronized(B) {
                val o1 = A
                if (o1 !== n_2) {
                    @Suppress("UNCHECKED_CAST") (o1 as T)
                }
                else {
                    // If the initializer throws, A and z stay unchanged and the next read retries.
                    val result = z!!()
                    A = result
                    // Releases the initializer and what it captures.
                    z = null
                    result
                }
            }
        }

    /**
     * Reports without forcing initialization.
     */
    override fun toString(): String = if (A !== n_2) value.toString() else "Lazy value not initialized yet."
}
