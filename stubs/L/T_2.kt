// Stand-in for a foundation text class under the shrinker's short name that nothing here creates: the state that L.U_2.a checks an offset against (SwitchLambda's library branch).
package L

abstract class T_2 {
    abstract fun accepts(offset: Long): Boolean
}
