/*
 * Wraps the given modifier in a ModifierBody inside a c0.a_2 with a fixed key.
 */
package ui.layout

object ModifierFactory {

    @JvmStatic
    fun createModifier(modifier: g0.h_2): c0.a_2 {
        return c0.a_2(-1586257396, true, ModifierBody(modifier))
    }
}
