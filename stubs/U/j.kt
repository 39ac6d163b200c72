// Stand-in name for androidx.compose.runtime.Composer (U.j) and its members under the shrinker's short names.
@file:OptIn(InternalComposeApi::class)

package U

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

typealias j = Composer

/** `U.j.a_2.a` is Composer.Empty. */
val Composer.Companion.a_2: EmptyHolder get() = EmptyHolder

object EmptyHolder {
    @JvmField
    val a: Any = Composer.Empty
}

fun Composer.A(): Boolean = skipping
fun Composer.e() = skipToGroupEnd()
fun Composer.v(key: Int): Composer = startRestartGroup(key)
fun Composer.X(): ScopeUpdateScope? = endRestartGroup()
fun Composer.J(value: Any?): Boolean = changed(value)
fun Composer.j(value: Int): Boolean = changed(value)
fun Composer.m(value: Any?): Boolean = changedInstance(value)
fun Composer.K(key: Int) = startReplaceGroup(key)
fun Composer.x() = endReplaceGroup()
@Suppress("DEPRECATION")
fun Composer.f(key: Int) = startReplaceableGroup(key)
/** ComposerImpl.end(isNode): a node group ends with endNode, any other with endReplaceableGroup. */
@Suppress("DEPRECATION")
fun Composer.T(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
fun Composer.h(): Any? = rememberedValue()
fun Composer.y(value: Any?) = updateRememberedValue(value)
fun <T> Composer.G(local: CompositionLocal<T>): T = consume(local)
fun Composer.B(): Int = compoundKeyHash
/** The field P and the function P() of ComposerImpl: the compound key hash and the local map. */
val Composer.P: Int get() = compoundKeyHash
fun Composer.P(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.r(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.I(): Applier<*> = applier
val Composer.a: Applier<*> get() = applier
fun Composer.z() = startReusableNode()
fun Composer.p(): Boolean = inserting
val Composer.O: Boolean get() = inserting
fun <T> Composer.D(factory: () -> T) = createNode(factory)
fun Composer.s() = useNode()
fun Composer.H() = endNode()

/** RecomposeScopeImpl.block, set through ScopeUpdateScope.updateScope. */
var ScopeUpdateScope.d: (Composer, Int) -> Any?
    get() = throw UnsupportedOperationException()
    set(block) = updateScope(bridge.composable(block))
