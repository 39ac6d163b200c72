// Stand-in for kotlin.random.jdk8.PlatformThreadLocalRandom under the shrinker's short name.
package G7

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

import util.random.RandomSource

/**
 * The platform source chosen from SDK 34 on (kotlin.random.jdk8.PlatformThreadLocalRandom): each
 * call draws from the calling thread's ThreadLocalRandom.
 */
class a_2 : RandomSource() {
    override fun random(): Random = ThreadLocalRandom.current()
}
