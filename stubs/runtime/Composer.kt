// Stand-in names for androidx.compose.runtime.Composer under readable names: isSkipping() skipping, skipToEnd() skipToGroupEnd(), changedObject/changedFloat changed, startGroup/endGroup start/endReplaceGroup, keyHash() compoundKeyHash, localMap() currentCompositionLocalMap, applier(), isInserting() inserting, remembered() rememberedValue(), ScopeUpdateScope.block updateScope.
@file:OptIn(InternalComposeApi::class)

package runtime

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

typealias Composer = androidx.compose.runtime.Composer

fun Composer.isSkipping(): Boolean = skipping
fun Composer.skipToEnd() = skipToGroupEnd()
fun Composer.changedObject(value: Any?): Boolean = changed(value)
fun Composer.changedFloat(value: Float): Boolean = changed(value)
fun Composer.startGroup(key: Int) = startReplaceGroup(key)
fun Composer.endGroup() = endReplaceGroup()
fun Composer.keyHash(): Int = compoundKeyHash
fun Composer.localMap(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.applier(): androidx.compose.runtime.Applier<*> = applier
fun Composer.isInserting(): Boolean = inserting
fun Composer.remembered(): Any? = rememberedValue()
var ScopeUpdateScope.block: (Composer, Int) -> Any?
    get() = throw UnsupportedOperationException()
    set(block) = updateScope(bridge.composable(block))
