// Stand-in for kotlin.jvm.functions.Function3 under the shrinker's short name: e(a, b, c) is invoke(a, b, c).
package B7

interface p_2 : (Any?, Any?, Any?) -> Any? {
    fun e(p1: Any?, p2: Any?, p3: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = e(p1, p2, p3)
}
