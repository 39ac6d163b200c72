// Stand-in for org.greenrobot.eventbus.PendingPost (package-private in EventBus) under the shrinker's short name: c is next.
package m8

class g_2 {
    @JvmField
    var c: g_2? = null
}
