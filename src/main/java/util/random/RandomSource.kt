/*
 * A RandomHolder that hands out a java.util.Random through random().
 */
package util.random

import java.util.Random

abstract class RandomSource : RandomHolder() {
    abstract fun random(): Random
}
