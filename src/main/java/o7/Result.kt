/*
 * A failure is stored as a Failure wrapping its exception, so one Any? slot can hold either a
 * plain value or a failure, and exceptionOrNull tells the two apart.
 */
package o7

import java.io.Serializable

class Result<T> : Serializable {

    class Failure(exception: Throwable) : Serializable {
        val exception: Throwable = exception

        /**
         * Equality follows the exceptions' equals, which is identity unless the exception class
         * overrides it.
         */
        override fun equals(other: Any?): Boolean =
            other is Failure && exception == other.exception

        override fun hashCode(): Int =
            exception.hashCode()

        override fun toString(): String =
            "Failure($exception)"
    }

    companion object {
        // Returns the wrapped exception of a failure value, else null
        @JvmStatic
        fun exceptionOrNull(o: Any?): Throwable? = if (o is Failure) o.exception else null
    }
}
