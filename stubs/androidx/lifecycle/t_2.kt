// Stand-in for androidx.lifecycle.LifecycleOwnerKt under the shrinker's short name: h(owner) is owner.lifecycleScope.
// R8 merged an app helper into this class: g(url) gives the number N of a "chuong-N" chapter URL, or null.
package androidx.lifecycle

object t_2 {
    @JvmStatic
    fun h(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun g(url: String): String? = Regex("chuong-(\\d+)").find(url)?.groupValues?.get(1)
}
