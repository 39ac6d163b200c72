// Stand-in for kotlin.jvm.functions.Function0 under the shrinker's short name: b() is invoke().
package B7

interface a_2 : () -> Any? {
    fun b(): Any?

    override fun invoke(): Any? = b()
}
