/*
 * The first read of value calls the initializer once, caches the result in _value and drops the
 * initializer; later reads return the cache.
 */
package o7

import java.io.Serializable

/**
 * No lock or volatile field; meant for single-thread use.
 */
class UnsafeLazyImpl<T> : Lazy<T>, Serializable {
    /**
     * UNINITIALIZED_VALUE marks the empty state, so a null result is still cached.
     */
    var _value: Any? = UNINITIALIZED_VALUE
    var initializer: (() -> T)? = null

    override val value: T
        get() {
            if (_value === UNINITIALIZED_VALUE) {
                // The initializer must be set before the first read; the !! throws otherwise.
                _value = initializer!!()
                initializer = null
            }
            @Suppress("UNCHECKED_CAST")
            return _value as T
        }

    override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE

    /**
     * Reports without forcing initialization.
     */
    override fun toString(): String = if (_value !== UNINITIALIZED_VALUE) value.toString() else "Lazy value not initialized yet."
}
