// Stand-in for org.greenrobot.eventbus.EventBus under the shrinker's short name: b() is getDefault(), i register, k unregister, e post.
package m8

import org.greenrobot.eventbus.EventBus

class b_2 private constructor(private val bus: EventBus) {
    fun i(subscriber: Any) = bus.register(subscriber)

    fun k(subscriber: Any) = bus.unregister(subscriber)

    fun e(event: Any?) = bus.post(event)

    companion object {
        @JvmStatic
        fun b(): b_2 = b_2(EventBus.getDefault())
    }
}
