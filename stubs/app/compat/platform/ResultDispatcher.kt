// Readable-name stand-in for the result lambda of Compose foundation's Api34LegacyPerformHandwritingGestureImpl (consumer.accept(code)).
package app.compat.platform

import java.util.function.IntConsumer

internal object ResultDispatcher {
    fun dispatch(consumer: IntConsumer, resultCode: Int) = consumer.accept(resultCode)
}
