// Stand-in for a foundation text function under the shrinker's short name: a is its offset check on an L.T_2, which nothing here creates (SwitchLambda's library branch).
package L

object U_2 {
    @JvmStatic
    fun a(state: T_2, offset: Long): Boolean = state.accepts(offset)
}
