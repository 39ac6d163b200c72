// Stand-in for kotlin.Lazy under the shrinker's short name, as the repo's lazy classes (m_2, p_2) implement it.
package o7

interface f_2<out T> {
    val value: T
}
