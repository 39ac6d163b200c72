// Stand-in for kotlin.UNINITIALIZED_VALUE (internal in the stdlib) under the shrinker's short name: a is the object itself.
package o7

object n_2 {
    @JvmField
    val a: Any = this
}
