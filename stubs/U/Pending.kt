// Stand-in names for the Compose runtime's internal Pending (v0_2: a keyInfos), KeyInfo (X_2: a key, b objectKey), JoinedKey (W_2) and MultiValueMap (l0_2, over the t.D_2 stand-in map) under the shrinker's short names.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package U

import androidx.compose.runtime.JoinedKey
import androidx.compose.runtime.KeyInfo
import androidx.compose.runtime.Pending

typealias v0_2 = Pending

typealias X_2 = KeyInfo

typealias W_2 = JoinedKey

val Pending.a: List<KeyInfo> get() = keyInfos

val KeyInfo.a: Int get() = key

val KeyInfo.b: Any? get() = objectKey

/** MultiValueMap: for each key, one value or a list of the values in the order they were added. */
class l0_2(@JvmField val a: t.D_2<Any, Any>)
