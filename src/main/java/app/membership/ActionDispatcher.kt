/*
 * Runs one of three actions, chosen by the kind code fixed at construction, and casts the untyped
 * payload to whatever that action needs. Kind 0 opens a web address through the payload Activity.
 * Kind 1 groups the payload's entries by key and wraps the resulting map with l0_2. Every other
 * kind stores a Density-based value on a gesture node. A payload of the wrong type fails with a
 * cast exception only when invoke runs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.membership

import G0.w0_2
import U.W_2
import U.X_2
import U.l0_2
import U.v0_2
import android.app.Activity
import android.content.Intent
import android.net.Uri
import v.M_2
import U.a
import U.b
import androidx.compose.foundation.gestures.a

internal class ActionDispatcher(
    private val kind: Int,
    private val payload: Any?
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // The standard view action with a web Uri lets the system choose an app that can
                // show the address; payload must be an Activity.
                val intent = Intent("android.intent.action.VIEW", Uri.parse("https://messenger.example/page"))
                (payload as Activity).startActivity(intent)
                Unit
            }
            1 -> {
                val source = payload as v0_2
                val grouped = t.D_2<Any, Any>(source.a.size)
                val entries: List<X_2> = source.a
                val count = entries.size
                // Group entries by key; repeated keys collect their entries in a list
                for (i in 0 until count) {
                    val entry = entries[i]
                    var value: Any = entry
                    // An entry with non-null b is keyed by the pair of a and b, so entries sharing
                    // a but differing in b go to separate groups.
                    val key: Any = if (entry.b != null) W_2(entry.a, entry.b) else entry.a
                    // A negative index means the key is absent, and its bitwise inverse is the
                    // slot to insert at; for example, -3 inverts to slot 2.
                    val index = grouped.e(key)
                    val inserting = index < 0
                    val existing = if (inserting) null else grouped.c[index]
                    // The second hit on a key turns the stored entry into a two-element list, and
                    // later hits append to that list; for example, keys k, k, m give k to [e1, e2]
                    // and m to e3.
                    if (existing != null) {
                        value = if (existing is MutableList<*>) {
                            @Suppress("UNCHECKED_CAST")
                            val list = existing as MutableList<Any?>
                            list.add(value)
                            list
                        } else {
                            mutableListOf(existing, value)
                        }
                    }
                    if (inserting) {
                        val slot = index.inv()
                        grouped.b[slot] = key
                        grouped.c[slot] = value
                    } else {
                        grouped.c[index] = value
                    }
                }
                l0_2(grouped)
            }
            else -> {
                // This branch also covers any kind other than 0 and 1, not only kind 2.
                val localKey = w0_2.f_4
                val node = payload as androidx.compose.foundation.gestures.l_2
                val localValue = F0.i_2.a(node, localKey) as androidx.compose.ui.unit.Density
                node.a0.a = w.w_2<Float>(M_2(localValue))
                Unit
            }
        }
    }
}
