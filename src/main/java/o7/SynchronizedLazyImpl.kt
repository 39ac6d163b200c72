package o7

import java.io.Serializable

/**
 * Runs the initializer at most once across threads.
 */
class SynchronizedLazyImpl<T>(initializer: () -> T) : Lazy<T>, Serializable {
    var initializer: (() -> T)? = initializer
    /**
     * Volatile so the unlocked first read sees a fully published value.
     */
    @Volatile var _value: Any? = UNINITIALIZED_VALUE
    val lock: Any = this

    override val value: T
        get() {
            val o = _value
            if (o !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return o as T
            }

            // Checked again under the lock so the initializer runs only once
            return synchronized(lock) {
                val value1 = _value
                if (value1 !== UNINITIALIZED_VALUE) {
                    @Suppress("UNCHECKED_CAST") (value1 as T)
                }
                else {
                    // If the initializer throws, _value and initializer stay unchanged and the next read retries.
                    val result = initializer!!()
                    _value = result
                    // Releases the initializer and what it captures.
                    initializer = null
                    result
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE

    /**
     * Reports without forcing initialization.
     */
    override fun toString(): String = if (_value !== UNINITIALIZED_VALUE) value.toString() else "Lazy value not initialized yet."
}
