// Stand-in for kotlin.jvm.functions.Function2 under the shrinker's short name: g(a, b) is invoke(a, b).
package B7

interface o_2 : (Any?, Any?) -> Any? {
    fun g(p1: Any?, p2: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?): Any? = g(p1, p2)
}
