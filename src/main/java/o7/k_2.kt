package o7

import java.io.Serializable

class k_2<T> : Serializable {

    /**
     * Equality and hash follow the wrapped throwable.
     */
    class a_2(exception: Throwable) : Serializable {
        val z: Throwable = exception

        override fun equals(other: Any?): Boolean =
            other is a_2 && z == other.z

        override fun hashCode(): Int =
            z.hashCode()

        override fun toString(): String =
            "Failure($z)"
    }

    companion object {
        // Returns the wrapped exception of a failure value, else null
        @JvmStatic
        fun a(o: Any?): Throwable? = if (o is a_2) o.z else null
    }
}
