// Stand-in for androidx.datastore.core.SimpleActor under the shrinker's short name: wraps a real actor; c is its private messageQueue (read once by reflection).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package O1

import androidx.datastore.core.SimpleActor
import kotlinx.coroutines.channels.Channel

class h0_2(actor: SimpleActor<*>) {
    @JvmField
    val c: Queue = SimpleActor::class.java.getDeclaredField("messageQueue").let {
        it.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        Queue(it.get(actor) as Channel<Any?>)
    }

    /** The actor's queue: e() is tryReceive() as R8 left it, the message or a ChannelResult.Failed. */
    class Queue(private val channel: Channel<Any?>) {
        fun close(cause: Throwable?): Boolean = channel.close(cause)

        fun e(): Any? = channel.tryReceive().holder
    }
}
