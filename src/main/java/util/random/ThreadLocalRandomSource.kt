/*
 * Gives each thread its own java.util.Random, created on that thread's first random() call.
 */
package util.random

import java.util.Random

class ThreadLocalRandomSource : RandomSource() {
    val threadLocal = object : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }

    override fun random(): Random {
        return threadLocal.get()
    }
}
